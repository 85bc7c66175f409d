/*
 * Final step of UserRescuer.checkStatus: reads the account found by ActiveSharingLookupRunnable
 * from the shared future and updates the rescue notification, asserting that it runs on the
 * background thread pool. With no account it cancels the notification. With an account and
 * foreground set, it builds and shows an ongoing notification that carries the location source
 * settings intent. With an account and foreground false it changes nothing, so any notification
 * already shown stays.
 */
package com.google.android.apps.gmm.locationsharing.user;

import android.content.Intent;

import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ImpressionProtoCodec;
import com.google.android.apps.gmm.notification.api.NotificationBuilder;
import com.google.android.apps.gmm.notification.api.NotificationBuilderFactory;
import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.common.logging.directions.b_2;
import com.google.common.logging.directions.c_2;
import com.google.common.logging.v;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

/** Shows or cancels the notification once the active sharing lookup has completed */
final class RescueNotificationRunnable implements Runnable {

  private final UserRescuer rescuer;
  /**
   * The future filled by ActiveSharingLookupRunnable; it holds null when no listed account passed
   * that runnable's share test.
   */
  private final cc result;
  /**
   * True only when called from ForegroundStatusCheckRunnable's delayed check.
   */
  private final boolean foreground;

  @Override
  public final void run() {
    UserRescuer rescuer = this.rescuer;
    cc result = this.result;
    boolean foreground = this.foreground;

    AccountId activeAccountId = (AccountId) bk.a(result);
    if (activeAccountId == null) {
      ThreadType.BACKGROUND_THREADPOOL.checkThread(true);
      // Cancelling here removes a notification left by an earlier foreground check once no account
      // qualifies, even during non-notifying checks.
      rescuer.notificationManager.cancel(NotificationTypeIds.LOCATION_SHARING_USER_RESCUE);
    } else {
      // Only the scheduled check shows the notification
      boolean shouldNotify = foreground;
      if (shouldNotify) {
        ThreadType.BACKGROUND_THREADPOOL.checkThread(true);

        // The channel preference is passed to the builder factory together with the session id and
        // the log string.
        NotificationPreferenceBase preference =
            rescuer.notificationManager.getPreference(
                NotificationType.LOCATION_SHARING_USER_RESCUE);

        NotificationBuilderFactory notificationBuilderFactory = rescuer.notificationBuilderFactory;
        String sessionId = rescuer.sessionIdProvider.getSessionId();
        int eventCode = v.r.aX;
        String logEvent;
        // A zero event code yields an empty log string; otherwise the code is stored in a newly
        // built message, which ImpressionProtoCodec encodes as the string.
        if (eventCode == 0) {
          logEvent = "";
        } else {
          c_2 routeStep = (c_2) b_2.a.a(br.e, null);
          routeStep.G();
          b_2 routeStep2 = (b_2) routeStep.b_3;
          int i = routeStep2.b | 8;
          routeStep2.b = i;
          routeStep2.i = eventCode;
          logEvent = ImpressionProtoCodec.encodeVisualElement((b_2) routeStep.L());
        }
        NotificationBuilder notificationBuilder =
            notificationBuilderFactory
                .create(
                    sessionId, logEvent, NotificationTypeIds.LOCATION_SHARING_USER_RESCUE, preference)
                .setTicker(rescuer.application.getString(R.string.USER_RESCUE_NOTIFICATION_TITLE))
                .setSubText(rescuer.application.getString(R.string.USER_RESCUE_NOTIFICATION_CONTENT))
                .setPriority(R.drawable.quantum_ic_record_voice_over_black_24)
                .setOngoing(true)
                .setIconResource(0);
        notificationBuilder.colorized = true;
        // The settings intent is attached as the dismiss intent and launched as an activity
        // without task affinity.
        NotificationBuilder rescueNotificationBuilder =
          notificationBuilder
            .setDismissIntent(
                new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                ComponentType.ACTIVITY_WITHOUT_TASK_AFFINITY);

        // Build and show the final notification object
        rescuer.notificationManager.show(rescueNotificationBuilder.build());
      }
    }
  }

  RescueNotificationRunnable(UserRescuer rescuer, cc result, boolean foreground) {
    this.rescuer = rescuer;
    this.result = result;
    this.foreground = foreground;
  }
}
