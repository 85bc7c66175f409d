/*
 * Handles the broadcasts of the driving-detection flow: activity-recognition results, and the
 * accept, decline and timeout actions of the driving prompt. Each call injects its fields and
 * loads the persisted DetectionState from settings into the shared DetectionSession's builder. It
 * also registers the session for NavigationTarget events so PromptFlagUpdater can set its prompted
 * flag. The intent then selects one branch, which may change the state, show or cancel the prompt,
 * or open the map. Afterwards the state is written back as Base64 and the session is unregistered,
 * also when a branch throws.
 */
package com.google.android.apps.gmm.navigation.service.detection;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.intent.util.SubscriberChain;
import com.google.android.apps.gmm.navigation.service.detection.proto.DetectionState;
import com.google.android.apps.gmm.navigation.service.detection.proto.DetectionStateBuilder;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.notification.channel.NotificationTypeIds;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.proto.Kind;
import com.google.maps.routing.guidance.mode.TravelMode;

public class ActivityRecognitionReceiver extends BroadcastReceiver {

  @f.b.a_2 public PreferenceStore settings;
  @f.b.a_2 public ChartCache notificationHandler;
  @f.b.a_2 public Action failureHandler;
  @f.b.a_2 public f.b.b_2<AppComponent2> stateProvider;
  @f.b.a_2 public DetectionSession detectionSession;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Must run first, because every injected field below is null until then.
    dagger.a.a_2.a(this, context);
    // restore the persisted detection state and listen for navigation changes
    DetectionSession session = detectionSession;
    PreferenceStore sessionSettings = session.settings;
    SettingKey stateKey = SettingKey.drivingModeDetectionState;
    // Parser used to turn the stored Base64 bytes back into a DetectionState.
    dp parser = (dp) DetectionState.DEFAULT_INSTANCE.a(br.d, null);
    DetectionState defaultState = DetectionState.DEFAULT_INSTANCE;
    df stored;
    if (stateKey.isSyncable()) {
      stored = ProtoParsers.parseFromBase64(sessionSettings.getString(stateKey.toString()), parser);
      // A null parse result falls back to the default instance, so the first broadcast starts from
      // default state.
      if (stored == null) {
        stored = defaultState;
      }
    } else {
      stored = defaultState;
    }
    bk storedMessage = (DetectionState) stored;
    // Makes a new builder and merges the stored message into it; the session then edits this
    // builder rather than the stored or default instance.
    bl builder = (bl) storedMessage.a(br.e, null);
    builder.G();
    bk instance = builder.b_3;
    ds.a.a(instance.getClass()).b(instance, storedMessage);
    session.state = (DetectionStateBuilder) builder;
    EventBus eventBus = session.eventBus;
    // Maps NavigationTarget to a PromptFlagUpdater bound to this session; while the session is
    // registered, each such event recomputes session.prompted.
    fn handlers = new gf<>();
    handlers.a(NavigationTarget.class, new PromptFlagUpdater<>(NavigationTarget.class, session));
    eventBus.register(session, (ge) handlers.a());
    try {
      if (intent != null) {
        // Recognition results are checked before the action strings, so an intent carrying a
        // result never reaches the accept, decline or timeout branches.
        if (ActivityRecognitionResult.a(intent)) {
          ActivityRecognitionResult result = ActivityRecognitionResult.b(intent);
          int state;
          boolean vehicle;
          // The simulation setting forces a vehicle result whatever activity was reported.
          if (settings.getBoolean(SettingKey.freeNavSimulateDrivingModeDetection, false)) {
            vehicle = true;
          } else {
            Bundle extras = result.b;
            Bundle clone = extras != null ? (Bundle) extras.clone() : null;
            int confidence = clone != null ? clone.getInt("vehicle_personal_confidence", -1) : -1;
            // Both tests must pass: the extra above 75 and result.a(0) above 50. Example:
            // confidence 80 with a(0) of 60 counts as a vehicle, while confidence 80 with a(0) of
            // 50 does not, and neither does a missing extra read as -1.
            vehicle = confidence != -1 &&
                (confidence > 75 && result.a(0) > 50);
          }
          DetectionSession current = detectionSession;
          if (vehicle) {
            // prompt only once and not within the cool-down after a decline
            if (current.clock.b() - ((DetectionState) current.state.b_3).lastDeclineTimeMs
                >= DetectionSession.TIMEOUT_MS) {
              DetectionStateBuilder stateBuilder = current.state;
              // Prompts only if no prompt is recorded as shown and no navigation event has flagged
              // the session. Setting notificationShown here stops repeated vehicle results from
              // prompting again.
              if (!((DetectionState) stateBuilder.b_3).notificationShown && !current.prompted) {
                stateBuilder.G();
                DetectionState message = (DetectionState) stateBuilder.b_3;
                // Bit 1 tracks notificationShown; the non-vehicle branch clears both together.
                message.bitField |= 1;
                message.notificationShown = true;
                state = DetectionAction.PROMPT;
              } else {
                state = DetectionAction.NONE;
              }
            } else {
              state = DetectionAction.NONE;
            }
          } else {
            // A non-vehicle result withdraws a prompt that is recorded as shown, and otherwise
            // does nothing.
            DetectionStateBuilder stateBuilder = current.state;
            if (((DetectionState) stateBuilder.b_3).notificationShown) {
              stateBuilder.G();
              DetectionState message = (DetectionState) stateBuilder.b_3;
              message.bitField &= ~1;
              message.notificationShown = false;
              state = DetectionAction.CANCEL;
            } else {
              state = DetectionAction.NONE;
            }
          }

          // handle driving detected state
          switch (state) {
            case DetectionAction.PROMPT: {
              AppComponent2 prompter = stateProvider.a();
              // The prompt is shown on the UI thread through the component's executor, not inside
              // onReceive.
              prompter.executor.execute(new ShowPromptTask(prompter), ThreadType.UI_THREAD);
              break;
            }
            case DetectionAction.CANCEL: {
              ChartCache handler = notificationHandler;
              // Cancels both the visible prompt and its pending timeout alarm; the accept and
              // timeout branches do the same pair.
              handler.notificationManager.cancel(NotificationTypeIds.DRIVING_MODE_PROMPT);
              handler.alarmManager.cancel(handler.timeoutIntent);
              break;
            }
          }
        } else if ("ACCEPT_NOTIFICATION".equals(intent.getAction())) {
          ChartCache handler = notificationHandler;
          handler.notificationManager.cancel(NotificationTypeIds.DRIVING_MODE_PROMPT);
          handler.alarmManager.cancel(handler.timeoutIntent);
          // Opens the map activity by class name with a driving free-navigation URI, after the
          // prompt and its alarm are cancelled.
          Intent launch = (new Intent())
              .setComponent(new ComponentName(context, "com.google.android.maps.MapsActivity"));
          launch.setData(
              SubscriberChain.createUri(TravelMode.DRIVE, Kind.FREE_NAV_DRIVING_NOTIFICATION));
          launch.setAction("android.intent.action.VIEW");
          launch.addFlags(268435456);
          context.startActivity(launch);
        } else if ("DECLINE_NOTIFICATION".equals(intent.getAction())) {
          DetectionSession current = detectionSession;
          DetectionStateBuilder stateBuilder = current.state;
          // One clock reading becomes the decline time that the cool-down check measures from.
          long now = current.clock.b();
          stateBuilder.G();
          DetectionState message = (DetectionState) stateBuilder.b_3;
          message.bitField |= 2;
          message.lastDeclineTimeMs = now;
          DetectionStateBuilder countBuilder = current.state;
          // The count survives between broadcasts because it is part of the persisted state.
          // Example: a count of 4 becomes 5 here, which triggers the shutdown below.
          int declines = ((DetectionState) countBuilder.b_3).declineCount;
          countBuilder.G();
          DetectionState countMessage = (DetectionState) countBuilder.b_3;
          countMessage.bitField |= 4;
          countMessage.declineCount = declines + 1;
          // stop detecting after repeated declines
          if (((DetectionState) current.state.b_3).declineCount >= 5) {
            PreferenceStore currentSettings = current.settings;
            SettingKey notificationKey = SettingKey.drivingModeDetectionNotification;
            if (notificationKey.isSyncable()) {
              String keyName = notificationKey.toString();
              currentSettings.preferences.edit().putBoolean(keyName, false).apply();
            }
            current.detector.stop();
          }
        } else if ("TIMEOUT_NOTIFICATION".equals(intent.getAction())) {
          ChartCache handler = notificationHandler;
          handler.notificationManager.cancel(NotificationTypeIds.DRIVING_MODE_PROMPT);
          handler.alarmManager.cancel(handler.timeoutIntent);
        }
      }
    } catch (Throwable t) {
      // persist the detection state and stop listening
      DetectionSession current = detectionSession;
      PreferenceStore currentSettings = current.settings;
      SettingKey key = SettingKey.drivingModeDetectionState;
      df built = (bk) current.state.L();
      if (key.isSyncable()) {
        String keyName = key.toString();
        // A null built message or null bytes leads to storing a null string under the key.
        byte[] bytes = built != null ? built.G() : null;
        String encoded = bytes != null ? Base64.encodeToString(bytes, 0) : null;
        currentSettings.preferences.edit().putString(keyName, encoded).apply();
      }
      current.eventBus.unregister(current);
      failureHandler.run();
      throw t;
    }
    // persist the detection state and stop listening
    DetectionSession current = detectionSession;
    PreferenceStore currentSettings = current.settings;
    SettingKey key = SettingKey.drivingModeDetectionState;
    df built = (bk) current.state.L();
    if (key.isSyncable()) {
      String keyName = key.toString();
      byte[] bytes = built != null ? built.G() : null;
      String encoded = bytes != null ? Base64.encodeToString(bytes, 0) : null;
      currentSettings.preferences.edit().putString(keyName, encoded).apply();
    }
    current.eventBus.unregister(current);
    failureHandler.run();
  }

}
