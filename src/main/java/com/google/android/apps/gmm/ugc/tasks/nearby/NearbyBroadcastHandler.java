/*
 * Runs the work for one nearby-task broadcast off the receiver's callback. It reads the position,
 * timestamp and feature-id extras from the intent, then compares the intent's action against each
 * known action in turn. The nearby-need action tears everything down: it cancels the notification,
 * removes the stored nearby-need settings, broadcasts a stop to AtAPlaceService and resets the
 * saved task statuses. Other actions check status, cancel the notification, ask the notifier to
 * maybe notify at the trigger position, or send a place-reminder RPC. Whatever happens, the
 * pending result is finished at the end.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.notification.api.ids.NotificationIds;
import com.google.android.apps.gmm.shared.net.v2.rpc.UgcTaskPlaceReminderRpc;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.ataplace.AtAPlaceIntents;
import com.google.android.apps.gmm.ugc.ataplace.AtAPlaceService;
import com.google.android.apps.gmm.ugc.tasks.nearby.proto.ExpirationPolicy;
import com.google.android.apps.gmm.ugc.tasks.status.TaskStatusListBuilder;
import com.google.android.apps.gmm.ugc.tasks.status.TaskStatusList;
import com.google.android.apps.gmm.ugc.tasks.store.TaskSubmitter;
import com.google.maps.fuel.UgcTaskPlaceReminderRequest;
import com.google.maps.fuel.UgcTaskPlaceReminderRequestBuilder;

final class NearbyBroadcastHandler implements Runnable {

  private final com.google.android.apps.gmm.ugc.tasks.nearby.UgcTasksNearbyBroadcastReceiver receiver;
  private final Context context;
  private final Intent intent;
  /**
   * Keeps the broadcast open while this runnable works. It must be finished exactly once, which
   * run does in its finally block.
   */
  private final BroadcastReceiver.PendingResult pendingResult;

  NearbyBroadcastHandler(
      com.google.android.apps.gmm.ugc.tasks.nearby.UgcTasksNearbyBroadcastReceiver receiver,
      Context context,
      Intent intent,
      BroadcastReceiver.PendingResult pendingResult) {
    this.receiver = receiver;
    this.context = context;
    this.intent = intent;
    this.pendingResult = pendingResult;
  }

  @Override
  public final void run() {
    com.google.android.apps.gmm.ugc.tasks.nearby.UgcTasksNearbyBroadcastReceiver receiver = this.receiver;
    Context context = this.context;
    Intent intent = this.intent;
    BroadcastReceiver.PendingResult pendingResult = this.pendingResult;

    try {
      // With no intent there is nothing to dispatch, but the pending result is still finished.
      if (intent != null) {
        // Missing LAT or LNG extras default to 0, so an intent without them yields a trigger
        // position of 0,0. Only the enter and dwell branches use this position.
        LatLng2 triggerPosition =
            new LatLng2(
                intent.getDoubleExtra(
                    "LAT",
                    0),
                intent.getDoubleExtra(
                    "LNG",
                    0));
        long timestamp =
            intent.getLongExtra(
                "TIMESTAMP_MS",
                0);
        // May be null. Only the place-reminder branch needs it, and that branch is skipped when it
        // is absent.
        String featureId =
            intent.getStringExtra(
                "FEATURE_ID");
        String action = intent.getAction();
        // An action that matches no branch, or a place reminder without a feature id, does
        // nothing.
        if (action.equals(UgcTasksNearbyBroadcastReceiver.NEARBY_NEED_ACTION)) {
          // Clear the nearby-need notification and its stored state.
          NearbyNeedNotifier notifier = receiver.nearbyNeedNotifier;
          notifier.tasksDependencies.notificationPolicy.cancel(NotificationIds.UGC_TASKS_NEARBY_NEED);
          // Each removal clears one stored piece of nearby-need data: the state, the geofences,
          // the last location, the last fetch time, the last notification time and the dismissed
          // features.
          notifier.preferences.remove(SettingKey.ugcTasksNearbyNeedState);
          notifier.preferences.remove(SettingKey.ugcTasksNearbyNeedGeofences);
          notifier.preferences.remove(SettingKey.ugcTasksNearbyNeedLastLocation);
          notifier.preferences.remove(SettingKey.ugcTasksNearbyNeedLastFetchTime);
          notifier.preferences.remove(SettingKey.ugcTasksNearbyNeedLastNotificationTime);
          notifier.preferences.remove(SettingKey.ugcTasksNearbyNeedDismissedFeatures);
          NearbyTaskController controller = receiver.taskController;
          Application application = controller.application;
          Context applicationContext = application.getApplicationContext();
          // An explicit broadcast, addressed by class to AtAPlaceService through the application
          // context, that carries the stop action.
          Intent atAPlaceIntent = new Intent();
          atAPlaceIntent.setAction(AtAPlaceIntents.STOP_ACTION);
          atAPlaceIntent.setClass(applicationContext, AtAPlaceService.class);
          application.sendBroadcast(atAPlaceIntent);
          TaskSubmitter taskSubmitter = controller.taskSubmitter;
          ThreadType.UI_THREAD.verifyThread(false);
          // The edit, change and save of the status store all happen under the submitter's lock,
          // so other code locking the same submitter never sees a half-applied edit.
          synchronized (taskSubmitter) {
            TaskStatusListBuilder statusBuilder =
                (TaskStatusListBuilder) taskSubmitter.statusStore.edit();
            statusBuilder.G();
            ((TaskStatusList) statusBuilder.b_3).statuses = TaskStatusList.O();
            taskSubmitter.statusStore.save();
          }
        } else if (action.equals(UgcTasksNearbyBroadcastReceiver.NEARBY_NEED_CHECK_STATUS_ACTION)) {
          NearbyTaskController controller = receiver.taskController;
          ThreadType.UI_THREAD.verifyThread(false);
          NearbyTaskStatus status = controller.checkStatus(context);
          if (status != NearbyTaskStatus.OK) {
            new StringBuilder(23 + String.valueOf(status).length())
                .append("UGC Tasks Nearby Need: ")
                .append(status);
          }
        } else if (action.equals(UgcTasksNearbyBroadcastReceiver.NEARBY_NEED_IGNORED_ACTION)) {
          // Ignore.
        } else if (action.equals(UgcTasksNearbyBroadcastReceiver.NEARBY_NEED_DELETE_NOTIFICATION_ACTION)) {
          NearbyTaskController controller = receiver.taskController;
          ThreadType.UI_THREAD.verifyThread(false);
          // Only the notification is cancelled here. Unlike the nearby-need action, stored state
          // and task statuses are left intact.
          controller.notifier.tasksDependencies.notificationPolicy.cancel(
              NotificationIds.UGC_TASKS_NEARBY_NEED);
        } else if (action.equals(
            UgcTasksNearbyBroadcastReceiver.TRIGGER_NEARBY_NEED_ENTER_ACTION)) {
          // Entering notifies with a policy that expires on leaving. A dwell, below, uses NEVER
          // instead, and an exit is ignored.
          receiver.nearbyNeedNotifier.maybeNotify(triggerPosition, ExpirationPolicy.EXPIRE_ON_LEAVE);
        } else if (action.equals(UgcTasksNearbyBroadcastReceiver.TRIGGER_NEARBY_NEED_EXIT_ACTION)) {
          // Ignore.
        } else if (action.equals(UgcTasksNearbyBroadcastReceiver.TRIGGER_NEARBY_NEED_DWELL_ACTION)) {
          receiver.nearbyNeedNotifier.maybeNotify(triggerPosition, ExpirationPolicy.NEVER);
        } else if (action.equals(UgcTasksNearbyBroadcastReceiver.PLACE_REMINDER_ACTION)
            && featureId != null) {
          NearbyTaskDependencies deps = receiver.dependencies;
          UgcTaskPlaceReminderRpc requestQueue = deps.requestQueue;
          // A new builder is made from the default request instance. G() is called on it before
          // the feature id is written into the instance it holds.
          UgcTaskPlaceReminderRequestBuilder requestBuilder =
              (UgcTaskPlaceReminderRequestBuilder)
                  UgcTaskPlaceReminderRequest.DEFAULT_INSTANCE.a(br.e, null);
          requestBuilder.G();
          UgcTaskPlaceReminderRequest requestInstance =
              (UgcTaskPlaceReminderRequest) requestBuilder.b_3;
          if (featureId == null) {
            throw new NullPointerException();
          }
          // Setting the lowest bit marks featureId as present, alongside storing its value.
          requestInstance.bitField0 |= 1;
          requestInstance.featureId = featureId;
          UgcTaskPlaceReminderRequest request = (UgcTaskPlaceReminderRequest) requestBuilder.L();
          NoOpRequestCallback callback = new NoOpRequestCallback(featureId);
          // The callback carries the feature id, and the send is stamped with the dependencies'
          // clock time.
          requestQueue.send(request, callback, deps.clock.now());
        }
      }
    } finally {
      // Runs on every path, including exceptions, so the broadcast is always released.
      pendingResult.finish();
    }
  }
}
