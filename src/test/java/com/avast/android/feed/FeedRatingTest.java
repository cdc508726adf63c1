package com.avast.android.feed;

import static com.avast.android.feed.FeedSetup.DASHBOARD;
import static com.avast.android.feed.FeedSetup.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avast.android.feed.cards.rating.FeedbackFeedOverlayView;
import com.avast.android.feed.cards.rating.RatingFeedOverlayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedRatingTest {

    private static final String RATING = "Do you like the app?";

    @Test
    public void thumbDownOpensFeedbackThumbUpRatesInTheStoreAndTwoAnswersUseTheCardUp() throws Exception {
        FeedSetup setup = new FeedSetup();
        // the app's feedback screen, which the card's FAQ action names
        ShadowPackageManager pm = shadowOf(setup.app.getPackageManager());
        ComponentName feedback = new ComponentName(setup.app.getPackageName(), "com.avast.android.antitheft.other.activity.SendFeedbackActivity");
        IntentFilter filter = new IntentFilter("com.avast.android.at_play.FEEDBACK");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addActivityIfNotPresent(feedback);
        pm.addIntentFilterForActivity(feedback, filter);

        setup.load(DASHBOARD, false);
        await(() -> setup.status.contains("loaded:" + DASHBOARD + ":false"));
        RecyclerView list = setup.show();

        // thumb down: the feedback overlay, whose button opens the feedback screen and closes it
        FeedSetup.card(list, RATING).findViewById(R.id.btn_thumb_down).performClick();
        View overlay = setup.overlays(FeedbackFeedOverlayView.class).get(0);
        overlay.findViewById(R.id.btn_feedback).performClick();
        assertEquals(feedback, shadowOf(setup.app).getNextStartedActivity().getComponent());
        await(() -> setup.overlays(FeedbackFeedOverlayView.class).isEmpty());
        assertTrue(FeedSetup.texts(FeedSetup.layout(list)).toString().contains(RATING));

        // thumb up: the stars light up, then the app's store page opens and the overlay closes
        FeedSetup.card(list, RATING).findViewById(R.id.btn_thumb_up).performClick();
        assertEquals(1, setup.overlays(RatingFeedOverlayView.class).size());
        await(() -> shadowOf(setup.app).peekNextStartedActivity() != null);
        assertEquals("market://details?id=com.avast.android.at_play", shadowOf(setup.app).getNextStartedActivity().getDataString());
        await(() -> setup.overlays(RatingFeedOverlayView.class).isEmpty());

        // the second answer used the card up: gone from the list, and from the feed when it loads again
        assertFalse(FeedSetup.texts(FeedSetup.layout(list)).toString().contains(RATING));
        setup.status.clear();
        setup.load(DASHBOARD, false);
        await(() -> setup.status.contains("loaded:" + DASHBOARD + ":false"));
        assertFalse(FeedSetup.texts(setup.show()).toString().contains(RATING));
    }
}
