/*
 * Broadcast receiver for the snooze actions of to-do review notifications. onReceive injects the
 * dependencies, calls goAsync() to keep the broadcast alive, and hands the intent to a
 * SnoozeButtonActionRunnable on the injected executor. That runnable reads the public fields below
 * and finishes the pending result.
 */
package com.google.android.apps.gmm.ugc.clientnotification.todoreview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.gmm.cloudmessage.handler.CloudMessageNotifier;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import dagger.Lazy;
import dagger.android.AndroidInjection;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public class TodoReviewNotificationSnoozeButtonActionReceiver extends BroadcastReceiver {

	/**
	 * Prefixed with the canonical class name so the action string is unique to this receiver; it
	 * selects the branch that schedules the snooze alarm.
	 */
	public static final String SCHEDULE_SNOOZED_ACTION = 
			TodoReviewNotificationSnoozeButtonActionReceiver.class.getCanonicalName() +
			".ACTION_SCHEDULE_SNOOZED_NOTIFICATION";
	
	/**
	 * Action carried by the alarm intent; it selects the branch that shows the stored notification
	 * again.
	 */
	public static final String REPOST_SNOOZED_ACTION = 
			TodoReviewNotificationSnoozeButtonActionReceiver.class.getCanonicalName() +
			".ACTION_REPOST_SNOOZED_NOTIFICATION";
	
	/**
	 * Public so that SnoozeButtonActionRunnable in the same package can read it; the Lazy wrapper
	 * defers creation until that runnable needs it.
	 */
	@Inject
	public Lazy<AnalyticsLogger> eventLogger;
	
	@Inject
	public Lazy<CloudMessageNotifier> notificationHandler;
	
	@Inject
	public Lazy<PreferenceStore> experimentsProvider;
	
	@Inject
	public Executor executor;
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		// Injection must come first, because the executor used below is an injected field.
		AndroidInjection.inject(this, context);
		if (intent == null) {
			return;
		}
		// goAsync lets the work outlive onReceive; the runnable is responsible for calling finish
		// on the result.
		final PendingResult pendingResult = goAsync();
		executor.execute(new SnoozeButtonActionRunnable(this, context, intent, pendingResult));
	}
}
