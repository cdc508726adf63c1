package com.avast.android.antitheft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.antitheft.activation.activity.ActivationActivity;
import com.avast.android.antitheft.application.AppComponent;
import com.avast.android.antitheft.landing.activity.LandingActivity;
import com.avast.android.antitheft.settings.protection.ui.widget.SettingsItemView;
import com.avast.android.feed.FeedModelLoadingService;
import com.avast.android.mortarviewpresenter.dagger2.DaggerService;
import com.avast.android.sdk.antitheft.AntiTheft;
import com.avast.android.sdk.antitheft.SdkSetup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app as its user has it: the Application started the SDK; the owner signed in, set the PIN
 * and finished the activation.
 */
public final class Screens {

    private Screens() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static AppComponent appComponent() {
        return DaggerService.getService(app());
    }

    /**
     * @return the SDK once the Application's start of it has finished (its first-run defaults set)
     */
    public static AntiTheft sdk() throws Exception {
        AntiTheft antiTheft = AntiTheft.getInstance(app());
        SdkSetup.await(() -> antiTheft.isEnabled() && !appComponent().appSettingsModel().isFirstRun());
        return antiTheft;
    }

    /**
     * Signs the owner in, sets the PIN 1357, returns to the checklist from the SMS control step,
     * finishes the activation and opens the app from the launcher (what it started is dropped);
     * protection stays off.
     */
    public static AntiTheft owner() throws Exception {
        AntiTheft antiTheft = sdk();
        SdkSetup.owner(antiTheft);
        Robolectric.buildActivity(ActivationActivity.class,
                ActivationActivity.createIntent(app(), ActivationActivity.Task.SMS_FINISHED)).setup();
        appComponent().appSettingsModel().setActivationFinished(true);
        Robolectric.buildActivity(LandingActivity.class).setup();
        while (started() != null) {
            // dropped
        }
        return antiTheft;
    }

    /**
     * Runs the services that the app started, as the system would (the feed's loading service).
     */
    public static void runServices() {
        for (Intent intent = shadowOf(app()).getNextStartedService(); intent != null;
             intent = shadowOf(app()).getNextStartedService()) {
            if (intent.getComponent() != null
                    && FeedModelLoadingService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildIntentService(FeedModelLoadingService.class, intent).create().handleIntent().destroy();
            }
        }
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The battery at the given percent, as the system broadcasts it (sticky), delivered.
     */
    public static void battery(int percent) {
        app().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, percent).putExtra(BatteryManager.EXTRA_SCALE, 100));
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * The activity the screen started last, or null.
     */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The next activity that the app started, from any of its contexts, or null.
     */
    public static Intent started() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * The next activity that the app starts, once it has.
     */
    public static Intent next() throws Exception {
        Intent[] next = new Intent[1];
        SdkSetup.await(() -> (next[0] = started()) != null);
        return next[0];
    }

    /**
     * Opens the activity that the intent names, which must be the given one.
     */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Types the digits on the screen's PIN keyboard.
     */
    public static void type(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            activity.findViewById(activity.getResources().getIdentifier("keyboard_" + digit, "id", activity.getPackageName())).performClick();
        }
        idle();
        idle();
    }

    /**
     * The row of a settings list (laid out whole on the tall test screen) with the given title.
     */
    public static View row(View list, int titleRes) {
        idle();
        String title = list.getContext().getString(titleRes);
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = (TextView) rows.getChildAt(i).findViewById(com.avast.android.at_play.R.id.item_title);
            if (text != null && title.contentEquals(text.getText())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * The row of any settings list on the screen (tabs and sub-screens included) with the given
     * title.
     */
    public static View row(Activity activity, int titleRes) {
        idle();
        View row = find(activity.getWindow().getDecorView(), activity.getString(titleRes));
        if (row == null) {
            throw new AssertionError("no row " + activity.getString(titleRes));
        }
        return row;
    }

    private static View find(View view, String title) {
        if (view instanceof SettingsItemView) {
            TextView text = (TextView) view.findViewById(com.avast.android.at_play.R.id.item_title);
            return text != null && view.isShown() && title.contentEquals(text.getText()) ? view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View row = find(group.getChildAt(i), title);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    public static void toggle(View row) {
        click(row.findViewById(com.avast.android.at_play.R.id.item_switch));
    }

    /**
     * The dialog of the given type that the screen shows, or null.
     */
    public static <T> T dialog(AppCompatActivity activity, Class<T> type) {
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    public static String subtitle(View row) {
        idle();
        return ((TextView) row.findViewById(com.avast.android.at_play.R.id.item_subtitle)).getText().toString();
    }
}
