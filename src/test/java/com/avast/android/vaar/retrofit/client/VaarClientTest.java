package com.avast.android.vaar.retrofit.client;

import com.avast.android.ffl2.Ffl2;
import com.avast.android.ffl2.Ffl2Setup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class VaarClientTest {

    private Ffl2Setup.NotesApi api;

    @Before
    public void setUp() throws Exception {
        Ffl2Setup.freshInstall();
        Ffl2.getInstance().initialize(Ffl2Setup.config(new Ffl2Setup.Recorder()));
        // as the SDK builds its backend API: vaar around the ffl2 client
        api = new RestAdapter.Builder().setEndpoint(Ffl2Setup.endpoint())
                .setClient(new VaarClient(Ffl2.getInstance().getApiClient())).build().create(Ffl2Setup.NotesApi.class);
    }

    @Test
    public void callGoesInAnEnvelopeAndANonZeroCodeIsRaised() throws Exception {
        api.addInEnvelope(Ffl2Setup.text("first"));
        Response answer = api.addInEnvelope(Ffl2Setup.text("second"));
        // unwrapped: the envelope's body and headers, and its code as Vaar-Status
        assertEquals("first\nsecond", Ffl2Setup.text(answer));
        assertEquals("2", header(answer, "X-Notes"));
        assertEquals("0", header(answer, "Vaar-Status"));

        try {
            api.addInEnvelope(Ffl2Setup.text(""));
            fail();
        } catch (RetrofitError e) {
            assertTrue(e.getCause() instanceof VaarException);
            VaarException refused = (VaarException) e.getCause();
            assertEquals(1, refused.getStatus());
            assertEquals("empty note", Ffl2Setup.text(refused.getResponse()));
        }
    }

    private static String header(Response response, String name) {
        for (Header h : response.getHeaders()) {
            if (name.equalsIgnoreCase(h.getName())) {
                return h.getValue();
            }
        }
        return null;
    }
}
