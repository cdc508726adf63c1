package com.avast.android.generic.app.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.avast.android.antitheft.Screens;
import com.avast.android.at_play.R;
import com.avast.android.chilli.StringResources;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.util.VersionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The about screen of the generic library shows the app's name and version and opens the feedback
 * form.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutShowsNameAndVersionAndOpensFeedback() {
        // the old app's start-up sets up the string lookup of the generic library
        StringResources.init(Screens.app());
        Bundle args = new Bundle();
        args.putString("app_name", "Anti-Theft");
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AboutActivity.call(home, args);
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        assertEquals("Anti-Theft", Screens.text(about, R.id.generic_about_app_name));
        VersionInfo vi = VersionInfo.getInstance(about);
        assertEquals(about.getString(R.string.generic_about_version, vi.getMajor() + "." + vi.getMinor() + "." + vi.getBuild()),
                Screens.text(about, R.id.generic_about_version));

        Screens.click(about.findViewById(R.id.generic_about_feedback));
        assertEquals(FeedbackActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }
}
