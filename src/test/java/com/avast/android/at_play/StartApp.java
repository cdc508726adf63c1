package com.avast.android.at_play;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (tools/start.sh): starts the app under Robolectric as a phone would and prints what the
 * screen shows. Not a test: surefire runs it only when asked by name. Options come as system properties
 * (start.activity, start.action, start.data, start.extras, start.broadcast, start.sms.from, start.sms.text,
 * start.wait, start.png); see tools/start.sh.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + app.getClass().getName());
        settle();
        String broadcast = System.getProperty("start.broadcast", "");
        String smsText = System.getProperty("start.sms.text", "");
        Activity shown = null;
        if (!broadcast.isEmpty()) {
            Intent intent = withExtras(new Intent(broadcast));
            System.out.println("Broadcast: " + intent);
            app.sendBroadcast(intent);
        } else if (!smsText.isEmpty()) {
            String from = System.getProperty("start.sms.from", "+420123456789");
            System.out.println("SMS from " + from + ": " + smsText);
            app.sendBroadcast(Sms.deliverIntent(from, smsText));
        } else {
            shown = open(launchIntent());
        }
        settle();
        shown = follow(shown);
        report(shown);
    }

    private Intent launchIntent() {
        String activity = System.getProperty("start.activity", "");
        Intent intent;
        if (activity.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
        } else {
            intent = new Intent().setClassName(app, activity);
        }
        String action = System.getProperty("start.action", "");
        if (!action.isEmpty()) {
            intent.setAction(action);
        }
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        return withExtras(intent);
    }

    private static Intent withExtras(Intent intent) {
        for (String pair : System.getProperty("start.extras", "").split("\n")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        System.out.println("Opening: " + intent.getComponent().getClassName());
        String name = intent.getComponent().getClassName();
        try {
            // An activity-alias opens the activity it targets, as on a phone.
            ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            name = info.targetActivity != null ? info.targetActivity : name;
        } catch (PackageManager.NameNotFoundException e) {
            // not declared: opened by class name
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Opens what the shown screen (or the broadcast) started, as the phone would bring it to the front. */
    private Activity follow(Activity shown) throws Exception {
        for (int i = 0; i < 8; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            if (next.getComponent() == null) {
                // An intent without a class opens the activity that declares it, as on a phone.
                ResolveInfo found = app.getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
                if (found == null) {
                    System.out.println("No activity for: " + next);
                    break;
                }
                next.setClassName(found.activityInfo.packageName, found.activityInfo.name);
            }
            shown = open(next);
            settle();
        }
        return shown;
    }

    /** Lets the main looper and the app's background work run for start.wait seconds (default 2). */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (Double.parseDouble(System.getProperty("start.wait", "2")) * 1000);
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void report(Activity shown) throws Exception {
        if (shown != null) {
            System.out.println("Screen: " + shown.getClass().getName() + " \"" + shown.getTitle() + "\"");
            View root = shown.getWindow().getDecorView();
            for (String text : texts(root, new ArrayList<String>())) {
                System.out.println("  " + text);
            }
            png(root);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            for (String text : texts(dialog.getWindow().getDecorView(), new ArrayList<String>())) {
                System.out.println("  " + text);
            }
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            System.out.println("Notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " - " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        for (Intent service = shadowOf(app).getNextStartedService(); service != null;
             service = shadowOf(app).getNextStartedService()) {
            System.out.println("Service started: " + service);
        }
        Sms.printSent();
    }

    private static List<String> texts(View view, List<String> out) {
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out);
            }
        }
        return out;
    }

    private static void png(View root) throws Exception {
        String path = System.getProperty("start.png", "target/screen.png");
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path);
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + file.getPath());
    }
}
