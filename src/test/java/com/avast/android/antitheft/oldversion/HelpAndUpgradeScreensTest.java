package com.avast.android.antitheft.oldversion;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.antitheft.app.home.help.HelpActivity;
import com.avast.android.antitheft.app.home.help.HelpDetailsActivity;
import com.avast.android.antitheft.app.home.status.IssuesActivity;
import com.avast.android.antitheft.app.home.upgrades.DownloadWizardActivity;
import com.avast.android.antitheft.app.home.upgrades.SetupCheckWizardActivity;
import com.avast.android.at_play.R;
import com.avast.android.generic.AccountPreferences;
import com.avast.android.generic.ServiceLocator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.upgrade.UpgradeServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The other version's help, diagnosis, setup check and new-version download screens, each opened
 * through its intent as the manifest declares it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpAndUpgradeScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void setup(boolean protectionOn, String pin) {
        AccountPreferences settings = ServiceLocator.get(app, AccountPreferences.class);
        settings.putBoolean("enabled", protectionOn);
        settings.putString("password", pin);
        settings.save();
    }

    private static List<String> issues(Activity screen) {
        ViewGroup rows = screen.findViewById(R.id.checker_issues);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void helpListOpensTheChosenDocument() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals(app.getString(R.string.l_ta_help), help.getTitle().toString());
        help.findViewById(R.id.r_commands_help).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        HelpDetailsActivity details = Robolectric.buildActivity(HelpDetailsActivity.class, opened).setup().get();
        assertEquals(app.getString(R.string.l_commands_help), details.getTitle().toString());
        assertEquals("SMS commands", ((TextView) details.findViewById(R.id.r_help_textview)).getText().toString().trim());
    }

    @Test
    public void diagnosisListsWhatWeakensTheProtection() {
        setup(false, "0000");
        IssuesActivity screen = Robolectric.buildActivity(IssuesActivity.class).setup().get();
        assertEquals(Arrays.asList(app.getString(R.string.l_issue_protection_off), app.getString(R.string.l_issue_pin),
                app.getString(R.string.l_issue_device_admin)), issues(screen));
        screen.findViewById(R.id.b_continue).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void setupCheckOpensOnlyWithIssuesAndContinuesToTheDownload() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        setup(false, "1234");
        SetupCheckWizardActivity.call(home, null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SetupCheckWizardActivity.class.getName(), opened.getComponent().getClassName());
        SetupCheckWizardActivity check = Robolectric.buildActivity(SetupCheckWizardActivity.class, opened).setup().get();
        assertEquals(Arrays.asList(app.getString(R.string.l_issue_protection_off)), issues(check));
        check.findViewById(R.id.b_continue).performClick();
        assertTrue(check.isFinishing());
        assertEquals(DownloadWizardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        setup(true, "1234");
        SetupCheckWizardActivity.call(home, null);
        assertEquals(DownloadWizardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void downloadShowsItsProgressAndHandsTheCompletePackageToTheInstaller() throws Exception {
        DownloadWizardActivity screen = Robolectric.buildActivity(DownloadWizardActivity.class).setup().get();
        TextView title = screen.findViewById(R.id.title);
        for (int i = 0; i < 250 && title.getText().toString().equals(app.getString(R.string.l_downloading)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(app.getString(R.string.l_download_finished), title.getText().toString());
        assertEquals("100 %", ((TextView) screen.findViewById(R.id.percentage)).getText().toString());

        screen.findViewById(R.id.b_continue).performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.avast.android.at_play.upgrades", install.getData().getAuthority());
        assertArrayEquals(UpgradeServer.served(), Files.readAllBytes(new File(app.getCacheDir(), "upgrades/upgrade.apk").toPath()));
        assertTrue(screen.isFinishing());
    }
}
