/*
 * Does the background work of the to-do review snooze receiver. It parses a notification payload
 * from the intent extras and acts on the intent action. A repost action shows that notification
 * again through the injected notifier. A schedule action sets an alarm that, after the snooze
 * delay, broadcasts a repost action carrying the same payload back to the same receiver. So one
 * schedule request turns into one later repost. Each run is wrapped in begin/end event logging and
 * finishes the receiver's PendingResult, which keeps the broadcast alive until the work is done.
 */
package com.google.android.apps.gmm.ugc.clientnotification.todoreview;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.cloudmessage.model.GunsNotification;
import com.google.android.apps.gmm.cloudmessage.model.proto.GunsStatus;
import com.google.android.apps.gmm.cloudmessage.handler.CloudMessageNotifier;
import com.google.android.apps.gmm.cloudmessage.payload.CloudMessagePayload;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.maps.gmm.proto2.Feature;
import com.google.maps.gmm.proto2.Marker;
import com.google.maps.gmm.proto2.Request;
import com.google.maps.gmm.proto2.SnoozeDuration;
import com.google.d.b.records.CompositeRecord;

import java.util.concurrent.TimeUnit;

import org.b.a.a.f_2;

final class SnoozeButtonActionRunnable implements Runnable {
	
	/**
	 * Supplies the Lazy dependencies injected into the receiver; they are resolved only when this
	 * runnable calls get() on them.
	 */
	private final TodoReviewNotificationSnoozeButtonActionReceiver receiver;
	private final Context context;
	private final Intent intent;
	/**
	 * Obtained from goAsync() in the receiver; it must be finished exactly once when the work is
	 * done.
	 */
	private final BroadcastReceiver.PendingResult pendingResult;
	
	SnoozeButtonActionRunnable(
			TodoReviewNotificationSnoozeButtonActionReceiver receiver, Context context, Intent intent,
			BroadcastReceiver.PendingResult pendingResult) {
		this.receiver = receiver;
		this.context = context;
		this.intent = intent;
		this.pendingResult = pendingResult;
	}
	
	@Override
	public final void run() {
		receiver.eventLogger.get().begin(
				ServiceName.TODO_REVIEW_NOTIFICATON_SNOOZE_BUTTON_ACTION_RECEIVER);
		String action = intent.getAction();
		// Reads the payload under the same "serializableNotification" key that the schedule branch
		// writes below, so a reposted intent round-trips the payload.
		CloudMessagePayload notificationData = ProtoParsers.parseFromBundle(
				intent.getExtras(),
				"serializableNotification",
				(dp) CloudMessagePayload.DEFAULT_INSTANCE.a(br.d, null),
				null);
		// With no parsable payload, both branches are skipped but logging still ends and the
		// pending result is still finished.
		if (notificationData != null) {
			if (action.equals(TodoReviewNotificationSnoozeButtonActionReceiver.REPOST_SNOOZED_ACTION)) {
				CloudMessageNotifier notificationHandler = receiver.notificationHandler.get();
				GunsStatus target = notificationData.target;
				// A missing target falls back to the default instance, so the title, body and
				// timestamp reads below have an object to read from.
				if (target == null) {
					target = GunsStatus.DEFAULT_INSTANCE;
				}
				GunsNotification gunsNotification = new GunsNotification(
						target.title,
						target.body,
						target.lastUpdateMillis);
				CompositeRecord details = notificationData.details;
				Marker schedule = notificationData.schedule;
				// Missing details or schedule are likewise replaced by their default instances
				// before the notification is shown.
				notificationHandler.showNotification(
						gunsNotification,
						details == null ? CompositeRecord.DEFAULT_INSTANCE : details,
						schedule == null ? Marker.DEFAULT_INSTANCE : schedule);
			} else if (action.equals(TodoReviewNotificationSnoozeButtonActionReceiver.SCHEDULE_SNOOZED_ACTION)) {
				Marker schedule = notificationData.schedule;
				// Each level of the nested schedule, feature and request is defaulted when absent,
				// so a payload without snooze data yields a zero-minute delay.
				Feature feature = (schedule == null ? Marker.DEFAULT_INSTANCE : schedule).feature;
				if (feature == null) {
					feature = Feature.DEFAULT_INSTANCE;
				}
				// Type case 34 carries the snooze request.
				SnoozeDuration snoozeDuration = (feature.typeCase == 34
						? (Request) feature.type : Request.DEFAULT_INSTANCE).snoozeDuration;
				int second = (int) TimeUnit.MINUTES.toSeconds(
						(snoozeDuration == null ? SnoozeDuration.DEFAULT_INSTANCE : snoozeDuration).minutes);
				// The setting shortens the snooze delay.
				if (receiver.experimentsProvider.get()
						.getBoolean(SettingKey.SHORT_SNOOZE_DELAY, false)) {
					// Integer division by 1200, traced: a 60-minute snooze is 3600 seconds, which
					// becomes 3 seconds; any snooze shorter than 20 minutes becomes 0.
					second /= 1200;
				}
				// Adds the delay to the current time.
				f_2 startTime = new org.b.a.b_2();
				// A zero delay leaves startTime at the current time, so the alarm fires right
				// away.
				if (second != 0) {
					long millis = startTime.a.f().a(startTime.b, second);
					// A new time object is made only when the computed millis differ from the
					// current value.
					startTime = millis != startTime.b ? new org.b.a.b_2(millis, startTime.a) : startTime;
				}
				Intent bootReceiverIntent = new Intent(context,
						TodoReviewNotificationSnoozeButtonActionReceiver.class);
				// The alarm delivers the repost action, so when it fires run() takes the branch
				// above and shows the notification.
				bootReceiverIntent.setAction(TodoReviewNotificationSnoozeButtonActionReceiver.REPOST_SNOOZED_ACTION);
				Bundle b = new Bundle();
				b.putByteArray("serializableNotification",
						notificationData.G());
				bootReceiverIntent.putExtras(b);
				// The request code is fixed at 0 and FLAG_UPDATE_CURRENT is set, so a later snooze
				// reuses the same PendingIntent with fresh extras, and AlarmManager.set with an
				// equal PendingIntent replaces any alarm already set.
				PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
						/* requestcode */0, bootReceiverIntent,
						PendingIntent.FLAG_UPDATE_CURRENT);
				AlarmManager alarmManager = (AlarmManager) context
						.getSystemService(Context.ALARM_SERVICE);
				// RTC_WAKEUP treats the time as wall-clock milliseconds and wakes the device when
				// the alarm fires.
				alarmManager.set(AlarmManager.RTC_WAKEUP,
						startTime.b, pendingIntent);
			}
		}
		receiver.eventLogger.get()
				.end(ServiceName.TODO_REVIEW_NOTIFICATON_SNOOZE_BUTTON_ACTION_RECEIVER);
		// Must remain the last step on every path; returning early would leave the asynchronous
		// broadcast unfinished.
		pendingResult.finish();
	}
}
