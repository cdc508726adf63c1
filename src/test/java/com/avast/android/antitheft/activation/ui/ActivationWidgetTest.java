package com.avast.android.antitheft.activation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.avast.android.at_play.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The checklist's step widgets as the activation screen lays them out.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationWidgetTest {

    @Test
    public void aStepStartsDisabledIsOfferedAndEndsInATick() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setContentView(R.layout.screen_activation);
        ActivationWidget web = (ActivationWidget) activity.findViewById(R.id.aw_web);

        assertEquals("2.", ((TextView) web.findViewById(R.id.txt_number)).getText().toString());
        assertEquals("Web control", ((TextView) web.findViewById(R.id.txt_title)).getText().toString());
        assertFalse(web.isClickable());

        web.enableAndAnimate();
        assertTrue(web.isClickable());

        web.startArrowAnimationDelayed(150);
        assertFalse(web.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the arrow reports the end of its shrinking when a frame draws it
        View screen = activity.getWindow().getDecorView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(View.INVISIBLE, web.findViewById(R.id.arrowView).getVisibility());
        assertEquals(View.VISIBLE, web.findViewById(R.id.tickView).getVisibility());
    }
}
