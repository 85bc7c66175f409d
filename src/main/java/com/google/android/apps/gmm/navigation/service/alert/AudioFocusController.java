package com.google.android.apps.gmm.navigation.service.alert;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.util.DeviceQuirks;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertFocusState;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertQueue;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertSource;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertEventReason;
import com.google.android.apps.gmm.navigation.service.alert.events.AlertStateEvent;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.search.model.ChartCache;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gsa.GsaAudioState;
import com.google.android.libraries.time.Clock;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;

import java.util.concurrent.TimeUnit;

/**
 * Manages audio focus and audio routing for navigation alerts.
 */
public class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {

  /**
   * How long GSA may stay in a state other than idle before it is treated as stuck.
   */
  private static final long ALERT_TIMEOUT = TimeUnit.MINUTES.toMillis(1);

  /**
   * The focus gain type requested for alerts.
   */
  private static final int focusGainType = DeviceQuirks.useExclusiveAudioFocus
      ? AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE : AudioManager.AUDIOFOCUS_GAIN_TRANSIENT;

  /**
   * The alert queue, also used as the lock for this controller's state.
   */
  public final AlertQueue alertQueue;

  /**
   * Bus on which alert state events are posted.
   */
  public final EventBus eventBus;

  public final AudioManager audioManager;

  private final Application application;

  /**
   * A data repository.
   */
  private final PreferenceStore preferences;

  private final ExecutorProvider executor;

  /**
   * Time source.
   */
  private final Clock clock;

  private final AudioRouter audioRouter;

  public final EventLogger eventLogger;

  /**
   * The current audio focus state, one of the {@link AudioFocusState} constants.
   */
  public int audioState;

  /**
   * The last reported state of the Google Search App [GSA].
   */
  @f.a.a_2
  private int gsaAudioState;

  /**
   * The pending change of the music stream volume, applied once audio is routed.
   */
  public int volumeAdjustment;

  public boolean focusHeld;

  /**
   * The time when the GSA audio state last changed.
   */
  private long gsaStateChangeTime;

  /**
   * The current alert focus state.
   */
  @f.a.a_2
  int focusState;

  /**
   * Reason for the last focus state change; AlertNotifyTask posts only while both this and
   * focusState are nonzero.
   */
  @f.a.a_2
  int pendingFocusReason;

  /**
   * The alert focus state requested by clients, restored once GSA is idle.
   */
  private int savedStream;

  /**
   * Notified of audio routing events.
   */
  private final AudioRouterListener listener = new AudioRestoreListener(this);

  /**
   * Creates a new AudioFocusController and registers its event handlers.
   */
  public static AudioFocusController create(final Application application,
      AlertQueue alertQueue,
      PreferenceStore preferences, EventBus eventBus, Clock clock,
      EventLogger eventLogger, ExecutorProvider executor) {
    // MediaRouteController's constructor checks for the UI thread, so create is called on that
    // thread.
    AudioRouter router = new MediaRouteController(preferences,
        android.support.v7.e.n.a(application));
    AudioFocusController controller =
        new AudioFocusController(application, alertQueue, preferences, eventBus, clock,
            router, eventLogger, executor);

    EventBus bus = controller.eventBus;
    // Both handlers run on the UI thread and are registered with the bus in a single call.
    fn handlers = new gf<>();
    handlers.a(ChartCache.class,
        new ChartRenderer(0, ChartCache.class,
            controller, ThreadType.UI_THREAD));
    handlers.a(NavigationTarget.class,
        new ChartRenderer(1,
            NavigationTarget.class, controller, ThreadType.UI_THREAD));
    bus.registerHandlers(controller, (ge) handlers.a());
    // Runs after the handlers are registered, so savedStream holds INITIAL and setState posts an
    // event only if INITIAL differs from the default focusState of 0.
    controller.setAlertType(AlertFocusState.INITIAL);
    // Until this call the router has no listener, and routing results would reach nobody.
    controller.audioRouter.setListener(controller.listener);

    return controller;
  }

  /**
   * Initializes a new AudioFocusController.
   *
   * @param audioRouter Router used to move alert audio to the speakers.
   */
  private AudioFocusController(Application application, AlertQueue alertQueue,
      PreferenceStore preferences, EventBus eventBus, Clock clock,
      AudioRouter audioRouter, EventLogger eventLogger, ExecutorProvider executor) {
    // application, alertQueue, preferences, eventBus and clock must be non-null; audioRouter,
    // eventLogger and executor are stored without a check.
    if (application == null) {
      throw new NullPointerException();
    }
    this.application = application;

    if (alertQueue == null) {
      throw new NullPointerException();
    }
    this.alertQueue = alertQueue;

    if (preferences == null) {
      throw new NullPointerException();
    }
    this.preferences = preferences;

    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;

    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;

    this.audioRouter = audioRouter;
    this.audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
    this.eventLogger = eventLogger;
    this.executor = executor;

    // No focus until it is requested.
    this.audioState = AudioFocusState.FOCUS_NONE;

    this.savedStream = AlertFocusState.INITIAL;
  }

  /**
   * Restoring the route comes first. While restorePreviousRoute reports a pending switch, focus is
   * kept and false is returned, and AudioRestoreListener.onUnrouted abandons it later.
   */
  public final boolean abandonFocus() {
    synchronized (alertQueue) {
      boolean focusAbandoned = !this.audioRouter.restorePreviousRoute();

      if (focusAbandoned) {
        this.audioManager.abandonAudioFocus(this);
        this.audioState = AudioFocusState.FOCUS_NONE;
      }

      return focusAbandoned;
    }
  }

  /**
   * Records a pending change of the music volume, applied once audio is routed.
   *
   * @return True if the change was recorded; false otherwise.
   */
  public final boolean duck(boolean duck) {
    // Counts a change only when the router can route and no music is playing. Example: two
    // duck(true) calls and one duck(false) leave volumeAdjustment at 1, applied as one step up in
    // onRouted.
    boolean duckingPerformed = false;

    synchronized (alertQueue) {
      if (audioRouter.canRoute()
          && !audioManager.isMusicActive()) {
        int state = focusState;
        // Focus state 1 also queues a silent GUIDANCE alert first, while 5 and 6 only count; 0 and
        // any other state change nothing.
        if (state != 0) {
          switch (state) {
            case 1:
              // Queue a silent alert.
              AlertMessage message = new AlertMessage(
                  AlertType.SILENT, /* alert type */
                  null, /* step */
                  "", /* message */
                  null, /* audioFile */
                  null, /* audioResId */
                  -1);

              alertQueue.add(message, AlertSource.GUIDANCE,
                  null);
              break;

            case 5:
            case 6:
              break;

            default:
              // Returns false without touching volumeAdjustment.
              return duckingPerformed;
          }

          // A net count: true adds one step and false takes one away.
          volumeAdjustment += duck ? 1 : -1;
          duckingPerformed = true;
        }
      }
      return duckingPerformed;
    }
  }

  /**
   * A stuck GSA yields FOCUS_NONE unless GSA is in SPACE_BETWEEN and the current source is
   * RESPONSE. isGsaStuck may reset a timed-out GSA state as a side effect. Once audioState leaves
   * FOCUS_NONE it is returned unchanged until focus is abandoned.
   */
  public final int requestFocus(AlertSource source) {
    synchronized (alertQueue) {
      int result;
      if (isGsaStuck()
          && ((GsaAudioState.SPACE_BETWEEN != gsaAudioState)
              || (AlertSource.RESPONSE != alertQueue.getCurrentSource()))) {
        audioState = AudioFocusState.FOCUS_NONE;
        result = audioState;
      } else if (audioState != AudioFocusState.FOCUS_NONE) {
        // Focus state already settled.
        result = audioState;
      } else {
        if (audioRouter.canRoute()) {
          // Route type 0 with no pending volume change requests no focus, and this early return
          // also skips the in-call check below.
          if (audioRouter.getRouteType() == 0
              && volumeAdjustment == 0) {
            audioState = AudioFocusState.FOCUS_NONE;
            return audioState;
          }

          boolean granted =
              audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, focusGainType)
                  == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;

          if (granted) {
            // Routing starts only after focus is granted; audioState stays FOCUS_DUCKED until
            // onRouted sets FOCUS_GRANTED.
            audioRouter.routeToSpeakers();
            audioState = AudioFocusState.FOCUS_DUCKED;
          } else {
            audioState = AudioFocusState.FOCUS_NONE;
          }
        } else {
          // Request focus using appropriate attributes.
          int gainType =
              !source.config.canDuck ? focusGainType : AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
          // Sources whose config allows ducking ask for MAY_DUCK; others use the transient or
          // exclusive gain that DeviceQuirks selects.
          boolean granted =
              audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, gainType)
                  == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;

          if (granted) {
            audioState = AudioFocusState.FOCUS_GRANTED;
          } else {
            audioState = AudioFocusState.FOCUS_NONE;
          }
        }

        // During a call, the settings decide whether alerts may play.
        TelephonyManager manager = (TelephonyManager) application
            .getSystemService(Context.TELEPHONY_SERVICE);

        // During a call with playNavAudioWhileInCall on (default true), the result is
        // FOCUS_GRANTED even if the request was refused, while audioState keeps the real outcome.
        // A missing TelephonyManager counts as no call.
        if (manager != null && manager.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
          result = preferences.getBoolean(
              SettingKey.playNavAudioWhileInCall, true) ? AudioFocusState.FOCUS_GRANTED : audioState;
        } else {
          result = audioState;
        }
      }
      return result;
    }
  }

  /**
   * The requested state is always saved. It is applied now only if GSA is not holding audio;
   * otherwise onGsaStateChanged applies it once GSA returns to IDLE.
   */
  public final void setAlertType(int alertType) {
    synchronized (alertQueue) {
      savedStream = alertType;

      if (!isGsaStuck() || ((GsaAudioState.SPACE_BETWEEN == gsaAudioState)
          && (AlertSource.RESPONSE == alertQueue.getCurrentSource()))) {
        setState(alertType, 1);
      }
    }
  }

  /**
   * Takes no lock itself; setAlertType calls it while holding alertQueue.
   */
  private void setState(int state, int reason) {

    /*
     * Updates the state and reason, and posts an event, only when the state changes.
     */
    if (state != focusState) {
      focusState = state;
      pendingFocusReason = reason;
      eventBus.post(
          new AlertStateEvent(focusState));
    }
  }

  /**
   * Updates the internal state when the GSA audio state changes.
   */
  final void onGsaStateChanged(int state) {
    // Takes no lock itself; it runs under alertQueue when reached through isGsaStuck.
    this.gsaAudioState = state;
    gsaStateChangeTime = clock.now();

    // Any non-idle GSA state interrupts the queue and maps to an alert focus state through
    // fromGsaState.
    if (state != GsaAudioState.IDLE) {
      alertQueue.interrupt();
      setState(AlertFocusState.fromGsaState(state),
          AlertEventReason.GSA_STOPPED);
    } else {
      // The restore writes focusState directly, bypassing setState, so no event goes out now.
      // AlertNotifyTask posts it 100 ms later on the UI thread if the state and reason are still
      // nonzero.
      if (focusState == AlertFocusState.GSA_INTERRUPTED) {
        // Restore the saved state and post the event after a short delay.
        focusState = savedStream;
        pendingFocusReason = 1;

        executor.executeDelayed(
            new AlertNotifyTask(this),
            ThreadType.UI_THREAD, 100L);
      } else {
        // Posts only if the saved state differs from the current one.
        setState(savedStream, AlertEventReason.AUDIOFOCUS_GAINED);
      }
    }
  }

  /**
   * Returns true if the GSA audio is in a non-idle state; resets it once it stayed there too long.
   */
  final boolean isGsaStuck() {
    int state = gsaAudioState;
    // State 0 counts like IDLE: a GSA state that was never reported is not stuck.
    if ((state != 0) && (state != GsaAudioState.IDLE)) {
      long gsaStateAge = clock.now() - gsaStateChangeTime;

      // Example: a non-idle state reported at 10,000 ms still counts as stuck at 69,999 ms and is
      // reset at 70,000 ms, since ALERT_TIMEOUT is 60,000 ms.
      if (gsaStateAge < ALERT_TIMEOUT) {
        return true;
      }
      // The reset restores savedStream, so this query can post an AlertStateEvent before it
      // returns false.
      onGsaStateChanged(GsaAudioState.IDLE);
      Logger.logError(
          new Exception(
              "GSA audio state is stuck in a state other than IDLE "
                  + "for too long"));
    }
    return false;
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
  }
}
