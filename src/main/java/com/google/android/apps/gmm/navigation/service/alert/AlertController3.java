/*
 * Decides whether a navigation alert may play, queues it, and plays one alert at a time. show
 * filters each request by mute policy and navigation mode, with a fallback check for vibration.
 * startAlert then drops a repeat, starts the alert at once, or holds it as the single pending
 * alert behind the active one. advanceAlert promotes the pending alert or releases audio focus. It
 * works through the AudioFocusController that attachDelegate must supply first. Most state changes
 * run under the instance lock, while playback tasks, cancellation callbacks and refreshes go to
 * the background executor on the alert-controller or UI thread types.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;

import com.google.maps.geo.GeoPoint;
import com.google.android.apps.gmm.map.route.model.GuidanceStep;
import com.google.android.apps.gmm.map.route.model.Waypoint;
import com.google.android.apps.gmm.car.base.NavigationMode;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertCallback;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertCallback2;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertConfig;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertDispatchEvent;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertEndReason;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertEvent;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertFocusState;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertManager;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertSource;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.navigation.service.alert.model.AlertType;
import com.google.android.apps.gmm.navigation.service.alert.prompts.AlertPromptFactory;
import com.google.android.apps.gmm.navigation.service.alert.prompt.AlertStrings;
import com.google.android.apps.gmm.navigation.service.alert.prompt.DistancePromptList;
import com.google.android.apps.gmm.navigation.service.alert.prompt.FixedDistancePrompt;
import com.google.android.apps.gmm.navigation.service.alert.prompt.ScaledDistancePrompt;
import com.google.android.apps.gmm.navigation.service.logging.api.NavigationLogger;
import com.google.android.apps.gmm.navigation.service.state.NavigationServiceProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.config.ClientParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor;
import com.google.android.apps.gmm.shared.util.threading.LooperThread;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.voice.synthesis.api.TtsPriority;
import com.google.android.apps.gmm.wearable.api.WearableApi;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.maps.proto.navigation.RouteStatus;

import dagger.Lazy;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Controls playing of navigation alerts.
 */
public class AlertController3 implements AlertManager {

  /**
   * Set by attachDelegate. getDelegate throws NullPointerException until then, so every method
   * that reaches getDelegate needs attachDelegate to have run first.
   */
  @f.a.a_2
  private AudioFocusController delegate;
  /**
   * Answers isMuted for an alert source. It is consulted by show, by advanceAlert through
   * shouldPlay, and by refreshActiveAlerts.
   */
  private final AlertMuteController alertPolicy;
  public final Application application;
  public final EventBus eventBus;
  /**
   * Resolved on each use through Lazy.get. It fetches speech for alerts, is cleared by resetAlerts
   * and is shut down by destroy.
   */
  public final Lazy<CachedAlertProvider> ttsManagerProvider;
  public final Lazy<? extends PendingAlertProvider> speechSessionProvider;
  public final NavigationLogger navigationLogger;
  public final PreferenceStore resources;
  public final ClientParameters ttsConfig;
  private final NavigationServiceProvider navigationState;
  /**
   * The shared executor.
   */
  public final BackgroundExecutor backgroundExecutor;
  /**
   * Its vibrationEnabled flag decides whether show keeps an alert that may not be played and
   * checks it for vibration.
   */
  private final AlertConfig alertSettings;
  public final WearableAlertFactory wearableFactory;

  public final AlertFactory soundAlertFactory;

  public final AlertFactory defaultSoundFactory;

  /**
   * The factory for vibration alerts.
   */
  public final AlertFactory vibrationFactory;
  /**
   * Shared prompt factory. resetAlerts empties its recentPrompts and cachedPrompts, and deactivate
   * also calls its reset.
   */
  private final AlertPromptFactory alertRepository;
  /**
   * Returned for requests that will never play, so show always hands back a non-null
   * AlertCallback.
   */
  private static final AlertCallback NO_OP_ALERT = new NoOpAlertListener();
  public static final Set<AlertType> ALERT_TYPES = EnumSet.of(
      AlertType.PREPARE,
      AlertType.ACT,
      AlertType.SUCCESS,
      AlertType.OTHER_WITH_LOCALIZED_NAME);

  /**
   * The event listener.
   */
  private final ServiceHolder eventListener = new ServiceHolder(this);

  @f.a.a_2
  private final UnusedReceiver unusedReceiver;

  /**
   * The alert that currently holds focus and is playing. beginPlayback sets it, and advanceAlert
   * clears it when nothing is pending. It is guarded by the instance lock.
   */
  @f.a.a_2
  private AlertController2 activeAlert;
  /**
   * At most one alert waits behind activeAlert. A newer request replaces it only after
   * cancelPendingAlert has queued the older one's cancellation.
   */
  @f.a.a_2
  private AlertController2 pendingAlert;
  /**
   * Message of the last alert that advanceAlert moved past. Repeat detection uses it when no alert
   * is active, and deactivate clears it.
   */
  @f.a.a_2
  private AlertMessage lastAlert;

  /**
   * Builds the sound, default sound, vibration and wearable factories and a prompt factory that
   * holds the distance tables. It then creates a looper thread for ALERT_CONTROLLER at that thread
   * type's own priority.
   */
  @f.b.a_2
  public AlertController3(Application application, BackgroundExecutor executorPool,
      EventBus eventBus, PreferenceStore resources, ClientParameters ttsConfig,
      Clock clock, DistanceFormatter distanceFormatter,
      NavigationServiceProvider navigationState,
      WearableApi wearableApi,
      AlertMuteController alertPolicy,
      AlertConfig alertSettings,
      NavigationLogger navigationLogger,
      Lazy<CachedAlertProvider> ttsManagerProvider,
      Lazy<PendingAlertFactory> speechSessionProvider) {
    this(new SoundAlertManager(application, executorPool, resources),
        new DefaultAlertSoundFactory(application, executorPool, resources),
        new VibrationAlertFactory((Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE)),
        application, ttsConfig, eventBus, resources,
        alertPolicy, navigationState,
        ttsManagerProvider,
        speechSessionProvider,
        new AlertPromptFactory(application,
            createAlertStrings(application, distanceFormatter), clock),
        navigationLogger, executorPool, alertSettings,
        new WearableAlertFactory(wearableApi));
    ThreadType threadType = ThreadType.ALERT_CONTROLLER;
    LooperThread.create(application, threadType, threadType.priority, executorPool);
  }

  /**
   * Only assigns fields. unusedReceiver is always null here, and delegate stays unset until
   * attachDelegate is called.
   */
  private AlertController3(AlertFactory soundAlertFactory,
      AlertFactory defaultSoundFactory,
      AlertFactory vibrationFactory,
      Application application,
      ClientParameters ttsConfig,
      EventBus eventBus,
      PreferenceStore resources,
      AlertMuteController alertPolicy,
      NavigationServiceProvider navigationState,
      Lazy<CachedAlertProvider> ttsManagerProvider,
      Lazy<? extends PendingAlertProvider> speechSessionProvider,
      AlertPromptFactory alertRepository,
      NavigationLogger navigationLogger,
      BackgroundExecutor executorPool,
      AlertConfig alertSettings,
      WearableAlertFactory wearableFactory) {
    this.application = application;
    this.resources = resources;
    this.ttsConfig = ttsConfig;
    this.backgroundExecutor = executorPool;
    this.alertRepository = alertRepository;
    this.navigationState = navigationState;

    this.soundAlertFactory = soundAlertFactory;
    this.defaultSoundFactory = defaultSoundFactory;
    this.vibrationFactory = vibrationFactory;
    this.wearableFactory = wearableFactory;
    this.navigationLogger = navigationLogger;
    this.alertPolicy = alertPolicy;
    this.eventBus = eventBus;
    this.ttsManagerProvider = ttsManagerProvider;
    this.speechSessionProvider = speechSessionProvider;
    this.unusedReceiver = null;
    this.alertSettings = alertSettings;
  }

  /**
   * Builds the spoken distance phrases for metric, feet/miles and yards/miles units.
   */
  private static AlertStrings createAlertStrings(Application application,
      DistanceFormatter distanceFormatter) {
    AlertStrings strings = new AlertStrings(application, distanceFormatter);

    // Each of the four-element arrays below lists the same phrase kinds in the same order: in,
    // continue, continue on road and destination. Index i therefore pairs a list with its matching
    // resources.
    DistancePromptList[] metricLists = {strings.metricInPrompts, strings.metricContinuePrompts,
        strings.metricContinueOnRoadPrompts, strings.metricDestinationPrompts};
    int[] meterPlurals = {R.plurals.DA_SPEECH_IN_X_METERS, R.plurals.DA_SPEECH_CONTINUE_FOR_X_METERS,
        R.plurals.DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_METERS, R.plurals.DA_YOUR_DESTINATION_IS_X_METERS_AHEAD};
    int[] kilometerPlurals = {R.plurals.DA_SPEECH_IN_X_KILOMETERS, R.plurals.DA_SPEECH_CONTINUE_FOR_X_KILOMETERS,
        R.plurals.DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_KILOMETERS,
        R.plurals.DA_YOUR_DESTINATION_IS_X_KILOMETERS_AHEAD};
    int[] oneAndAHalfKilometers = {R.string.DA_SPEECH_IN_ONE_AND_A_HALF_KILOMETERS,
        R.string.DA_SPEECH_CONTINUE_FOR_ONE_AND_A_HALF_KILOMETERS,
        R.string.DA_SPEECH_CONTINUE_ON_ROAD_FOR_ONE_AND_A_HALF_KILOMETERS,
        R.string.DA_YOUR_DESTINATION_IS_ONE_AND_A_HALF_KILOMETERS_AHEAD};
    // Entries are added in ascending order of their second argument, and the last uses
    // Integer.MAX_VALUE so the list has no upper end. Fixed entries pass the count that is spoken,
    // for example 95 pairs with 50 and 145 with 100.
    for (int i = 0; i < 4; i++) {
      metricLists[i].add(new FixedDistancePrompt(strings, 95, meterPlurals[i], 50));
      metricLists[i].add(new FixedDistancePrompt(strings, 145, meterPlurals[i], 100));
      metricLists[i].add(new FixedDistancePrompt(strings, 190, meterPlurals[i], 150));
      metricLists[i].add(new FixedDistancePrompt(strings, 280, meterPlurals[i], 200));
      metricLists[i].add(new FixedDistancePrompt(strings, 370, meterPlurals[i], 300));
      metricLists[i].add(new FixedDistancePrompt(strings, 460, meterPlurals[i], 400));
      metricLists[i].add(new FixedDistancePrompt(strings, 550, meterPlurals[i], 500));
      metricLists[i].add(new FixedDistancePrompt(strings, 750, meterPlurals[i], 600));
      metricLists[i].add(new FixedDistancePrompt(strings, 950, meterPlurals[i], 800));
      // Scaled entries use the kilometer plural with 1000.0F, the number of meters in a kilometer,
      // instead of a fixed count.
      metricLists[i].add(new ScaledDistancePrompt(strings, 1300, kilometerPlurals[i], 1000.0F));
      // A set phrase with no number, so its count argument is null.
      metricLists[i].add(new FixedDistancePrompt(strings, 1850, oneAndAHalfKilometers[i], null));
      metricLists[i].add(new ScaledDistancePrompt(strings, Integer.MAX_VALUE, kilometerPlurals[i], 1000.0F));
    }

    DistancePromptList[] feetLists = {strings.feetInPrompts, strings.feetContinuePrompts,
        strings.feetContinueOnRoadPrompts, strings.feetDestinationPrompts};
    int[] feetPlurals = {R.plurals.DA_SPEECH_IN_X_FEET, R.plurals.DA_SPEECH_CONTINUE_FOR_X_FEET,
        R.plurals.DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_FEET, R.plurals.DA_YOUR_DESTINATION_IS_X_FEET_AHEAD};
    int[] milePlurals = {R.plurals.DA_SPEECH_IN_X_MILES, R.plurals.DA_SPEECH_CONTINUE_FOR_X_MILES,
        R.plurals.DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_MILES, R.plurals.DA_YOUR_DESTINATION_IS_X_MILES_AHEAD};
    int[] quarterMile = {R.string.DA_SPEECH_IN_A_QUARTER_MILE, R.string.DA_SPEECH_CONTINUE_FOR_A_QUARTER_MILE,
        R.string.DA_SPEECH_CONTINUE_ON_ROAD_FOR_A_QUARTER_MILE,
        R.string.DA_YOUR_DESTINATION_IS_A_QUARTER_MILE_AHEAD};
    int[] halfMile = {R.string.DA_SPEECH_IN_A_HALF_MILE, R.string.DA_SPEECH_CONTINUE_FOR_A_HALF_MILE,
        R.string.DA_SPEECH_CONTINUE_ON_ROAD_FOR_A_HALF_MILE, R.string.DA_YOUR_DESTINATION_IS_A_HALF_MILE_AHEAD};
    int[] threeQuartersMile = {R.string.DA_SPEECH_IN_THREE_QUARTERS_OF_A_MILE,
        R.string.DA_SPEECH_CONTINUE_FOR_THREE_QUARTERS_OF_A_MILE,
        R.string.DA_SPEECH_CONTINUE_ON_ROAD_FOR_THREE_QUARTERS_OF_A_MILE,
        R.string.DA_YOUR_DESTINATION_IS_THREE_QUARTERS_OF_A_MILE_AHEAD};
    int[] oneAndAHalfMiles = {R.string.DA_SPEECH_IN_ONE_AND_A_HALF_MILES,
        R.string.DA_SPEECH_CONTINUE_FOR_ONE_AND_A_HALF_MILES,
        R.string.DA_SPEECH_CONTINUE_ON_ROAD_FOR_ONE_AND_A_HALF_MILES,
        R.string.DA_YOUR_DESTINATION_IS_ONE_AND_A_HALF_MILES_AHEAD};
    // Ten counted foot entries come first, from 50 to 1000. They are followed by the quarter, half
    // and three-quarter mile phrases, a scaled mile entry from the two-argument constructor, one
    // and a half miles, and a final open-ended mile entry.
    for (int i = 0; i < 4; i++) {
      feetLists[i].add(new FixedDistancePrompt(strings, 28.956001F, feetPlurals[i], 50));
      feetLists[i].add(new FixedDistancePrompt(strings, 44.196F, feetPlurals[i], 100));
      feetLists[i].add(new FixedDistancePrompt(strings, 57.912003F, feetPlurals[i], 150));
      feetLists[i].add(new FixedDistancePrompt(strings, 85.344F, feetPlurals[i], 200));
      feetLists[i].add(new FixedDistancePrompt(strings, 112.776F, feetPlurals[i], 300));
      feetLists[i].add(new FixedDistancePrompt(strings, 140.20801F, feetPlurals[i], 400));
      feetLists[i].add(new FixedDistancePrompt(strings, 167.64F, feetPlurals[i], 500));
      feetLists[i].add(new FixedDistancePrompt(strings, 225.552F, feetPlurals[i], 600));
      feetLists[i].add(new FixedDistancePrompt(strings, 289.56F, feetPlurals[i], 800));
      feetLists[i].add(new FixedDistancePrompt(strings, 396.24F, feetPlurals[i], 1000));
      feetLists[i].add(new FixedDistancePrompt(strings, 724.2048F, quarterMile[i], null));
      feetLists[i].add(new FixedDistancePrompt(strings, 1126.5408F, halfMile[i], null));
      feetLists[i].add(new FixedDistancePrompt(strings, 1528.8768F, threeQuartersMile[i], null));
      feetLists[i].add(new ScaledDistancePrompt(strings, milePlurals[i]));
      feetLists[i].add(new FixedDistancePrompt(strings, 2896.819F, oneAndAHalfMiles[i], null));
      // 1609.344F is the number of meters in a mile.
      feetLists[i].add(new ScaledDistancePrompt(strings, Integer.MAX_VALUE, milePlurals[i], 1609.344F));
    }

    DistancePromptList[] yardLists = {strings.yardsInPrompts, strings.yardsContinuePrompts,
        strings.yardsContinueOnRoadPrompts, strings.yardsDestinationPrompts};
    int[] yardPlurals = {R.plurals.DA_SPEECH_IN_X_YARDS, R.plurals.DA_SPEECH_CONTINUE_FOR_X_YARDS,
        R.plurals.DA_SPEECH_CONTINUE_ON_ROAD_FOR_X_YARDS, R.plurals.DA_YOUR_DESTINATION_IS_X_YARDS_AHEAD};
    // Counted yard entries stop at 300 yards. After that the lists reuse the same mile phrases and
    // second arguments as the feet lists.
    for (int i = 0; i < 4; i++) {
      yardLists[i].add(new FixedDistancePrompt(strings, 86.868004F, yardPlurals[i], 50));
      yardLists[i].add(new FixedDistancePrompt(strings, 132.58801F, yardPlurals[i], 100));
      yardLists[i].add(new FixedDistancePrompt(strings, 173.73601F, yardPlurals[i], 150));
      yardLists[i].add(new FixedDistancePrompt(strings, 256.032F, yardPlurals[i], 200));
      yardLists[i].add(new FixedDistancePrompt(strings, 338.328F, yardPlurals[i], 300));
      yardLists[i].add(new FixedDistancePrompt(strings, 724.2048F, quarterMile[i], null));
      yardLists[i].add(new FixedDistancePrompt(strings, 1126.5408F, halfMile[i], null));
      yardLists[i].add(new FixedDistancePrompt(strings, 1528.8768F, threeQuartersMile[i], null));
      yardLists[i].add(new ScaledDistancePrompt(strings, milePlurals[i]));
      yardLists[i].add(new FixedDistancePrompt(strings, 2896.819F, oneAndAHalfMiles[i], null));
      yardLists[i].add(new ScaledDistancePrompt(strings, Integer.MAX_VALUE, milePlurals[i], 1609.344F));
    }
    return strings;
  }

  /**
   * Attaches the {@link AudioFocusController} and registers for alert dispatch events.
   */
  public final synchronized void attachDelegate(AudioFocusController delegate) {
    // Assigned under the lock, which getDelegate also takes, so later synchronized readers see it.
    this.delegate = delegate;
    // The ShutdownTask runs asynchronously on the alert-controller thread type and may still be
    // pending when this method returns.
    backgroundExecutor.execute(
        new ShutdownTask(this),
        ThreadType.ALERT_CONTROLLER);
    // The map built here has the single entry AlertDispatchEvent, which is routed to eventListener
    // through a ServiceCallback.
    fn listeners = new gf<>();
    listeners.a(AlertDispatchEvent.class,
        new ServiceCallback(AlertDispatchEvent.class, eventListener));
    eventBus.register(eventListener, (ge) listeners.a());
  }

  /**
   * Requests an alert. Returns a no-op alert if the alert will never be played.
   */
  @Override
  public final AlertCallback show(
      @f.a.a_2 final AlertMessage alert, AlertSource alertSource,
      @f.a.a_2 final AlertCallback2 callback) {
    // An alert may not be played when its source is muted, or when it is a GUIDANCE or
    // CONNECTIVITY alert in FREE_NAV mode.
    if (!shouldPlay(alertSource)) {
      // An alert that may not be played can still be delivered by vibration.
      if (!alertSettings.vibrationEnabled) {
        notifyNeverPlayed(callback);
        return NO_OP_ALERT;
      }
      // Even with vibration enabled, the alert is dropped when there is no vibrator service or the
      // hardware has none, or when it is a GUIDANCE or CONNECTIVITY alert during FREE_NAV. For
      // example, a muted alert from another source on a device with a vibrator goes on to
      // startAlert.
      Vibrator vibrator = (Vibrator) application.getSystemService(Context.VIBRATOR_SERVICE);
      if (vibrator == null
          || !vibrator.hasVibrator()
          || (navigationState.getMode() == NavigationMode.FREE_NAV
          && (alertSource == AlertSource.GUIDANCE || alertSource == AlertSource.CONNECTIVITY))) {
        notifyNeverPlayed(callback);
        return NO_OP_ALERT;
      }
    }
    // Reached when playing is allowed or vibration can deliver the alert. startAlert then applies
    // repeat suppression and queueing.
    return startAlert(alert, alertSource, callback);
  }

  /**
   * With a non-null callback this expects to run on the UI thread, which also applies to
   * show and startAlert whenever they reach it. A null callback is ignored on any thread.
   */
  static void notifyNeverPlayed(@f.a.a_2 AlertCallback2 callback) {
    if (callback != null) {
      ThreadType.UI_THREAD.checkOnThread(true);
      callback.onAlertEnded(AlertEndReason.NEVER_PLAYED);
    }
  }

  @Override
  public final synchronized void stopAlert() {
    AlertController2 alert = activeAlert;
    if (alert != null) {
      alert.stop();
    }
  }

  /**
   * Muted sources never play. GUIDANCE and CONNECTIVITY are also refused in FREE_NAV mode even
   * when they are not muted.
   */
  private final boolean shouldPlay(AlertSource alert) {
    boolean shouldPlay = !alertPolicy.isMuted(alert);
    if (shouldPlay && navigationState.getMode() == NavigationMode.FREE_NAV
        && (alert == AlertSource.GUIDANCE || alert == AlertSource.CONNECTIVITY)) {
      shouldPlay = false;
    }
    return shouldPlay;
  }

  @Override
  public final void prefetchAlerts(List<AlertMessage> alerts) {
    if (ttsConfig.getTextToSpeechParameters().prefetchEnabled) {
      int count = alerts.size();
      for (int i = 0; i < count; i++) {
        if (i == 0) {
          ttsManagerProvider.get().
              fetch(alerts.get(i), null, TtsPriority.SOON);
        } else {
          ttsManagerProvider.get().fetch(alerts.get(i),
              null, TtsPriority.PREFETCH);
        }
      }
    }
  }

  @Override
  public final void resetAlerts() {
    // Only the speech cache is cleared under the lock. The prompt factory's two collections are
    // cleared after the lock is released.
    synchronized (this) {
      ttsManagerProvider.get().clear();
    }
    AlertPromptFactory alertRepo = alertRepository;
    alertRepo.recentPrompts.clear();
    alertRepo.cachedPrompts.clear();
  }

  private final synchronized AlertCallback startAlert(
          @f.a.a_2 AlertMessage alert, AlertSource alertType,
          @f.a.a_2 AlertCallback2 callback) {
    if (alert != null) {
      AlertController2 newAlert = new AlertController2(backgroundExecutor, this, alertPolicy, alert,
          alertType, callback, application, alertSettings);
      // Repeat detection compares against the playing alert's message, or against the last
      // finished one when nothing is playing.
      AlertMessage lastMessage = (activeAlert != null)
              ? activeAlert.message : lastAlert;
      if (!alertType.properties.allowsRepeats) {
        // Skip an alert that repeats the last one for the same step and location.
        boolean repeated = false;
        if (lastMessage != null) {
          GuidanceStep step = newAlert.message.step;
          GuidanceStep lastStep = lastMessage.step;
          // A repeat needs both steps present, a shared status other than SUCCESS, equal messages
          // and equal waypoint locations. If either step has a null waypoint at this point, a
          // NullPointerException is thrown instead.
          if (step != null && lastStep != null && step.status != RouteStatus.SUCCESS
              && step.status == lastStep.status && newAlert.message.equals(lastMessage)) {
            Waypoint waypoint = step.waypoint;
            if (waypoint == null) {
              throw new NullPointerException();
            }
            GeoPoint location = waypoint.location;
            Waypoint lastWaypoint = lastStep.waypoint;
            if (lastWaypoint == null) {
              throw new NullPointerException();
            }
            if (location.equals(lastWaypoint.location)) {
              // prepare() is called on the new step before the repeat is reported, and the step's
              // waypoint must still be non-null after it.
              newAlert.message.step.prepare();
              if (newAlert.message.step.waypoint == null) {
                throw new NullPointerException();
              }
              repeated = true;
            }
          }
        }
        if (repeated) {
          notifyNeverPlayed(callback);
          // A suppressed repeat returns the new controller, never started, rather than
          // NO_OP_ALERT, after the callback receives NEVER_PLAYED.
          return newAlert;
        }
      }
      // While an alert plays, the new one replaces any pending alert and waits. Example: A plays
      // and B is pending when C arrives, so B's callback is posted for cancellation and C becomes
      // pending until advanceAlert runs. With no active alert, C starts at once.
      if (activeAlert != null) {
        cancelPendingAlert();
        pendingAlert = newAlert;
      } else {
        beginPlayback(newAlert);
      }
      return newAlert;
    } else {
      notifyNeverPlayed(callback);
      return NO_OP_ALERT;
    }
  }

  /**
   * Clears pendingAlert before posting a CancelAlertTask for its callback to the UI thread. A
   * pending alert without a callback is dropped with no notice. Every caller holds the instance
   * lock.
   */
  private final void cancelPendingAlert() {
    AlertController2 pending = pendingAlert;
    pendingAlert = null;
    if (pending != null) {
      AlertCallback2 cancelCallback = pending.callback;
      if (cancelCallback != null) {
        backgroundExecutor.execute(new CancelAlertTask(cancelCallback), ThreadType.UI_THREAD);
      }
    }
  }

  /**
   * Categories that need REQUIRES_EXCLUSIVE get EXCLUSIVE focus and all others get TRANSIENT.
   * Focus is set synchronously before StartAlertTask is queued, and this throws if no delegate is
   * attached.
   */
  private final synchronized void beginPlayback(AlertController2 alert) {
    activeAlert = alert;
    int focusType = alert.category.properties.focusType == AlertFocusState.REQUIRES_EXCLUSIVE
            ? AlertFocusState.EXCLUSIVE : AlertFocusState.TRANSIENT;
    getDelegate().setFocusState(focusType);
    backgroundExecutor.execute(new StartAlertTask(alert),
        ThreadType.ALERT_CONTROLLER);
  }

  @Override
  public final synchronized void advanceAlert() {
    if (activeAlert != null) {
      lastAlert = activeAlert.message;
    }
    if ((pendingAlert != null && shouldPlay(pendingAlert.category))
            || getDelegate().shouldAdvance()) {
      AlertController2 pending = pendingAlert;
      if (pending != null) {
        pendingAlert = null;
        beginPlayback(pending);
      } else {
        activeAlert = null;
        getDelegate().setFocusState(AlertFocusState.NONE);
      }
    }
  }

  @Override
  public final void destroy() {
    // The speech services and the focus controller's registration are torn down under the lock,
    // and the factories and event listener after it. This requires attachDelegate to have run.
    synchronized (this) {
      ttsManagerProvider.get().shutdown();
      speechSessionProvider.get().shutdown();
      AudioFocusController focusController = getDelegate();
      focusController.registry.unregister(focusController);
    }
    soundAlertFactory.shutdown();
    defaultSoundFactory.shutdown();
    vibrationFactory.shutdown();
    eventBus.unregister(eventListener);
  }

  @Override
  public final synchronized boolean isAlerting() {
    return getDelegate().isAlerting();
  }

  @Override
  public final synchronized void deactivate(boolean graceful) {
    if (graceful) {
      AlertController2 pending = pendingAlert;
      if (pending != null && !pending.category.properties.persistent) {
        cancelPendingAlert();
      }
      AlertController2 active = activeAlert;
      if (active != null && !active.category.properties.persistent) {
        active.cancel();
      }
    }
    lastAlert = null;
    resetAlerts();
    alertRepository.reset();
  }

  @Override
  public final synchronized void reportRouteEvent() {
    // Builds an AlertEvent from preferences and passes it to the active alert's player. Nothing
    // happens without an active alert or a player. Locks are taken in this order: the instance
    // first, then that alert's playerLock.
    AlertController2 localActiveAlert = activeAlert;
    if (localActiveAlert != null) {
      AlertEvent event = AlertEvent.fromPreferences(resources);
      synchronized (localActiveAlert.playerLock) {
        AlertPlayer player = localActiveAlert.player;
        if (player != null) {
          player.handleEvent(event);
        }
      }
    }
  }

  @Override
  public final synchronized boolean tryStop(boolean shouldStop) {
    return getDelegate().requestStop(shouldStop);
  }

  @Override
  public final NavigationLogger getNavigationLogger() {
    return navigationLogger;
  }

  @Override
  public final AlertPromptFactory getPromptFactory() {
    return alertRepository;
  }

  /**
   * Throws NullPointerException when attachDelegate has not run, which makes every focus-related
   * method depend on that earlier call.
   */
  final synchronized AudioFocusController getDelegate() {
    AudioFocusController toReturn = delegate;
    if (toReturn == null) {
      throw new NullPointerException();
    }
    return toReturn;
  }

  @Override
  public final synchronized void resume() {
    if (pendingAlert != null) {
      cancelPendingAlert();
    }
    AlertController2 active = activeAlert;
    if (active != null) {
      active.cancel();
    }
  }

  @Override
  public final synchronized void onAlertFinished(AlertCallback localAlert) {
    if (localAlert == pendingAlert) {
      cancelPendingAlert();
    } else if (activeAlert == localAlert) {
      activeAlert.cancel();
    }
  }

  /**
   * Rechecks the mute policy only, not the FREE_NAV rule in shouldPlay. Muted pending alerts are
   * dropped and muted active ones are cancelled.
   */
  final synchronized void refreshActiveAlerts() {
    AlertController2 pending = pendingAlert;
    AlertController2 active = activeAlert;
    if (pending != null && alertPolicy.isMuted(pending.category)) {
      cancelPendingAlert();
    }
    if (active != null && alertPolicy.isMuted(active.category)) {
      active.cancel();
    }
  }

  @Override
  @f.a.a_2
  public final synchronized AlertSource getCurrentAlertType() {
    // Returns null when nothing plays, including when an alert is only pending.
    AlertController2 currentAlert = activeAlert;
    return (currentAlert != null) ? currentAlert.category : null;
  }

  @Override
  public final void scheduleRefresh() {
    // Posts a RefreshTask on the alert-controller thread type and returns at once without taking
    // the instance lock.
    backgroundExecutor.execute(
        new RefreshTask(this),
        ThreadType.ALERT_CONTROLLER);
  }
}
