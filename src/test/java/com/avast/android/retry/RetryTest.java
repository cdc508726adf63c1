package com.avast.android.retry;

import android.content.Context;

import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.Ffl2Setup;
import com.avast.android.retry.data.State;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.v21.PlatformJobService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import stub.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RetryTest {

    private static final String TAG = "notes";

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> answers = new ArrayList<>();
    private Ffl2Setup.NotesApi api;

    @Before
    public void setUp() throws Exception {
        Ffl2Setup.freshInstall();
        Ffl2Setup.reset(Retry.class, "instance");
        Ffl2Setup.reset(State.class, "instance");
        Ffl2Setup.reset(JobManager.class, "instance");
        Ffl2.getInstance().initialize(Ffl2Setup.config(new Ffl2Setup.Recorder()));
        api = new RestAdapter.Builder().setEndpoint(Ffl2Setup.endpoint())
                .setClient(Ffl2.getInstance().getApiClient()).build().create(Ffl2Setup.NotesApi.class);
        Retry.getInstance().init(context);
        // the caller's retried action: send the note, and on failure ask for a retry
        Retry.getInstance().registerCallback(TAG, () -> send("note"));
    }

    @After
    public void tearDown() {
        Backend.setUnavailable(0);
    }

    private boolean send(String note) {
        try {
            answers.add(Ffl2Setup.text(api.add(Ffl2Setup.text(note))));
            return true;
        } catch (RetrofitError e) {
            Retry.getInstance().scheduleRetry(e, TAG, 30, 3);
            return false;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private JobRequest pendingRetry() {
        Set<JobRequest> jobs = JobManager.instance().getAllJobRequestsForTag("retry-" + TAG);
        assertEquals(1, jobs.size());
        return jobs.iterator().next();
    }

    private void runJob(JobRequest job) {
        PlatformJobService service = Robolectric.setupService(PlatformJobService.class);
        new JobProxy.Common(service, new JobCat("test"), job.getJobId()).executeJobRequest(job);
    }

    @Test
    public void serverErrorIsRetriedByAJobAfterRetryAfter() {
        Backend.setUnavailable(9);
        assertTrue(!send("note"));

        // a job within 2/3 of Retry-After and Retry-After (ms), on a connected network
        JobRequest job = pendingRetry();
        assertEquals(6000, job.getStartMs());
        assertEquals(9000, job.getEndMs());
        assertEquals(JobRequest.NetworkType.CONNECTED, job.requiredNetworkType());
        assertEquals(1, State.getInstance(context).getAttempts(TAG));

        Backend.setUnavailable(0);
        runJob(job);
        assertEquals("note", answers.get(0));
        assertEquals(0, State.getInstance(context).getAttempts(TAG));
    }

    @Test
    public void backoffDoublesUntilTheLastAttempt() {
        Backend.setUnavailable(4);
        send("note");
        for (int attempt = 1; attempt < 3; attempt++) {
            JobRequest job = pendingRetry();
            runJob(job);
            // each failed run schedules the next job, its window twice as far
            assertEquals(4000L << attempt, pendingRetry().getEndMs());
        }
        runJob(pendingRetry());
        assertEquals(0, JobManager.instance().getAllJobRequestsForTag("retry-" + TAG).size());
        assertTrue(answers.isEmpty());

        // the caller's next failed send is retried again
        send("note");
        assertEquals(4000, pendingRetry().getEndMs());
    }
}
