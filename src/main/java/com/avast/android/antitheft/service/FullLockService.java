/*
 * Foreground service whose ongoing notification shows the locked state. createNotification builds
 * a notification that opens DummyActivity when tapped. applyLayout then replaces its content view
 * with a layout styled by NotificationStyler, hides the number view and marks it ongoing. The
 * texts are filled in only after the custom layout exists.
 */
package com.avast.android.antitheft.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.avast.android.antitheft.app.lock.DummyActivity;
import com.avast.android.at_play.R;
import com.avast.android.generic.service.ForegroundService;
import com.avast.android.generic.util.NotificationStyler;

public class FullLockService extends ForegroundService {
	@Override
	public int getForegroundNotificationId() {
		// The resource id itself serves as the notification id, not the integer value it names.
		return R.integer.notification_foreground;
	}

	private Notification applyLayout(NotificationCompat.Builder builder) {
		Notification notification = builder.build();

		int layoutId = NotificationStyler.getLayoutId(this);
		// This replaces the builder's content view, so all text must be set on the new RemoteViews
		// afterwards, as createNotification does.
		notification.contentView = new RemoteViews(getPackageName(), layoutId);
		NotificationStyler.applyStyle(this, notification.contentView, true, new int[]{ R.id.title }, new int[]{ R.id.text,
				R.id.number, R.id.percentage });

		notification.contentView.setViewVisibility(R.id.number, View.GONE);

		notification.flags |= Notification.FLAG_ONGOING_EVENT;

		return notification;
	}

	@Override
	public Notification createNotification() {
		Intent intentAction = new Intent(Intent.ACTION_VIEW);
		intentAction.setClass(this, DummyActivity.class);
		// NEW_TASK is needed to start an activity from outside one. CLEAR_TOP removes activities
		// above an existing DummyActivity.
		intentAction.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

		PendingIntent pi = PendingIntent.getActivity(this, 0, intentAction, PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
		builder.setSmallIcon(R.drawable.ic_notification_orange);
		builder.setContentIntent(pi);
		builder.setPriority(Notification.PRIORITY_DEFAULT);
		builder.setTicker(getText(R.string.l_anti_theft_protecting));
		Notification notification = applyLayout(builder);

		notification.contentView.setTextViewText(R.id.title, getText(R.string.l_locked));
		notification.contentView.setTextViewText(R.id.text, getText(R.string.l_anti_theft_protecting));
		// percentage is blanked with empty text, while number is hidden in applyLayout.
		notification.contentView.setTextViewText(R.id.percentage, "");

		return notification;
	}
}
