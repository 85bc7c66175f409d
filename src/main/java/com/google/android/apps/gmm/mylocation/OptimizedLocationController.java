/*
 * Decides when to run a location optimization request and remembers the answer. Each listener
 * entry point reads the server schedule, falling back to the default instance. It works out
 * whether to activate and whether the stored dialog time is still inside a window of days, then
 * passes both to the optimizer chosen by initialize(). Results return through an
 * OptimizationCallback, which calls saveOptimizedMode to store the time and whether the mode was
 * OPTIMIZED, and later calls read those preferences back. initialize() must run before any
 * listener call, and reset2() drops the optimizer until initialize() runs again.
 */
package com.google.android.apps.gmm.mylocation;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.location.updates.ConnectivityState;
import com.google.android.apps.gmm.location.updates.LocationAvailabilityState;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationCallback;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.navigation.ui.api.NavigationUiController;
import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.codes.ClearcutCodes;
import com.google.android.apps.gmm.util.metrics.codes.MetricKeys;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.clock.Clock;
import com.google.common.logging.aq;
import com.google.au.proto.Schedule;

import java.util.concurrent.TimeUnit;

/**
 * Veneer controller for the location optimization flow.
 */
public final class OptimizedLocationController extends VeneerBase implements MyLocationStateController {

  /**
   * Optimization strategy chosen in {@link #initialize()}.
   */
  private LocationOptimizer optimizer;

  /**
   * Only handed to LegacyOptimizer, when the feature check fails.
   */
  private final ActivityHelper currentConnectivity;

  /**
   * Supplies the gps, network and location services states read by isEnabled, removeListener and
   * isActive; also passed to LegacyOptimizer.
   */
  private final LocationProvider locationState;

  /**
   * Persists when the user last answered the "improve location" dialog and the response.
   */
  private final PreferenceStore prefs;

  /**
   * Source of the current time in ms.
   */
  private final Clock clock;

  /**
   * Host activity.
   */
  private final BaseFragmentActivity fragmentHost;

  private final EventLogger eventLogger;

  /**
   * Source of the Schedule whose firstDay, lastDay and weekendsOnly values drive the windows
   * below; the schedule may be null.
   */
  private final ServerParameters serverParams;

  /**
   * Used to log analytics.
   */
  private final AnalyticsLogger logger;

  /**
   * Passed only to LocationSettingsController.
   */
  private final NavigationUiController navController;

  @f.provide.Inject
  public OptimizedLocationController(
      BaseFragmentActivity fragmentHost,
      Clock clock,
      PreferenceStore prefs,
      LocationProvider locationState,
      ActivityHelper currentConnectivity,
      EventLogger eventLogger,
      ServerParameters serverParams,
      AnalyticsLogger logger,
      NavigationUiController navController) {
    this.fragmentHost = fragmentHost;
    this.clock = clock;
    this.prefs = prefs;
    this.locationState = locationState;
    this.currentConnectivity = currentConnectivity;
    this.eventLogger = eventLogger;
    this.serverParams = serverParams;
    this.logger = logger;
    this.navController = navController;
  }

  /**
   * {@inheritDoc}
   *
   * <p>Set the appropriate optimization algorithm if not set already.
   */
  @Override
  public final void initialize() {
    super.initialize();
    // Repeated calls keep the existing optimizer; only a null one, as after reset2(), is replaced.
    if (this.optimizer == null) {
      if (FeatureChecker.isSupported(this.fragmentHost)) {
        this.optimizer = new LocationSettingsController(this.fragmentHost, this.eventLogger, this.logger, navController);
      } else {
        this.optimizer = new LegacyOptimizer(this.fragmentHost, this.locationState, this.currentConnectivity, eventLogger);
      }
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>Clears the pointer to the current optimization algorithm.
   */
  @Override
  public final void reset2() {
    this.optimizer = null;
    super.reset2();
  }

  //
  // MyLocationStateController
  //

  @Override
  public final boolean isEnabled() {
    ConnectivityState currentLocationState = this.locationState.getLocationData();
    // True when at least one of the three states is DISABLED_BY_SETTING, so a single source turned
    // off by a setting is enough.
    return (currentLocationState.gpsState == LocationAvailabilityState.DISABLED_BY_SETTING
     || currentLocationState.networkState == LocationAvailabilityState.DISABLED_BY_SETTING
     || currentLocationState.locationServicesState == LocationAvailabilityState.DISABLED_BY_SETTING);
  }

  @Override
  public final void setListener(boolean hasActiveLocation, @f.meta.RuntimeMarker MyLocationCallback listener) {
    Schedule schedule = this.serverParams.getLocationParameters().schedule;
    if (schedule == null) {
      schedule = Schedule.DEFAULT_INSTANCE;
    }
    // Activates if the caller already has an active location, or if the last stored answer was
    // optimized and location is off by a setting; the window is schedule.firstDay days, without
    // animation.
    this.applyOptimization(hasActiveLocation
        || (this.prefs.getBoolean(SettingKey.improveLocationDialogLastResponse, false)
            && this.isEnabled()), schedule.firstDay, false, listener);
  }

  @Override
  public final void addListener(@f.meta.RuntimeMarker MyLocationCallback listener) {
    Schedule schedule = this.serverParams.getLocationParameters().schedule;
    if (schedule == null) {
      schedule = Schedule.DEFAULT_INSTANCE;
    }
    // Never asks to activate; uses the firstDay window and is the only entry point that requests
    // the animation.
    this.applyOptimization(false, schedule.firstDay, true, listener);
  }

  @Override
  public final void removeListener(@f.meta.RuntimeMarker MyLocationCallback listener) {
    Schedule schedule = this.serverParams.getLocationParameters().schedule;
    if (schedule == null) {
      schedule = Schedule.DEFAULT_INSTANCE;
    }
    int secondDay = schedule.lastDay;
    // Outside the lastDay window activation is forced; inside it, activation needs the last stored
    // answer to be optimized and location to be off. Example: lastDay 7 with a dialog time stored
    // 10 days ago gives true regardless of the stored answer.
    boolean hasActiveLocation = true;
    if (this.isWithinWindow(secondDay)) {
      hasActiveLocation = this.prefs.getBoolean(SettingKey.improveLocationDialogLastResponse, false)
          && this.locationState.getLocationData().isLocationOff();
    }
    this.applyOptimization(hasActiveLocation, secondDay, false, listener);
  }

  /**
   * Hands the request to the current optimization algorithm.
   *
   * @param shouldActivate true if the controls are being turned on
   * @param triggerThreshold number of days checked by {@link #isWithinWindow(int)}
   * @param listener Listener for the returned result
   */
  private final void applyOptimization(boolean shouldActivate, int triggerThreshold,
      boolean shouldShowAnimation, @f.meta.RuntimeMarker MyLocationCallback listener) {
    // The optimizer must be non-null here, so initialize() has to run first. Wrapping the listener
    // means every result, failures included, is stored by saveOptimizedMode before the listener
    // sees it.
    boolean wouldCountOnFirstDay = this.isWithinWindow(triggerThreshold);
    this.optimizer.optimize(shouldActivate, wouldCountOnFirstDay, shouldShowAnimation,
        new OptimizationCallback(this, listener));
  }

  /**
   * Checks whether the current time is less than the given number of days after the
   * stored dialog time.
   *
   * @param schedule Number of days
   */
  private final boolean isWithinWindow(int schedule) {
    long currentTime = this.clock.currentTimeMillis();
    PreferenceStore store = this.prefs;
    SettingKey key = SettingKey.improveLocationDialog;
    // If the key is not syncable or nothing was stored, the base is 0, so the window ends that
    // many days after the epoch and the result is false once the clock is past it. Example: stored
    // 1,000,000,000,000 ms plus 3 days (259,200,000 ms) returns true before 1,000,259,200,000.
    return currentTime < (key.isSyncable() ? store.getLong(key.toString(), 0L) : 0L)
        + TimeUnit.DAYS.toMillis(schedule);
  }

  public final void saveOptimizedMode(LocationMode mode) {
    // The same time is written for every mode, failures included, so each result restarts the
    // windows checked by isWithinWindow.
    long currentTime = this.clock.currentTimeMillis();
    PreferenceStore store = this.prefs;
    SettingKey shownKey = SettingKey.improveLocationDialog;
    // Each write happens only for a syncable key, and apply() commits in the background rather
    // than blocking.
    if (shownKey.isSyncable()) {
      String name = shownKey.toString();
      store.sharedPreferences.edit().putLong(name, currentTime).apply();
    }
    PreferenceStore responseStore = this.prefs;
    SettingKey responseKey = SettingKey.improveLocationDialogLastResponse;
    // Anything other than OPTIMIZED, such as NOT_OPTIMIZED_OR_DISABLED, is stored as false.
    boolean optimized = mode == LocationMode.OPTIMIZED;
    if (responseKey.isSyncable()) {
      String name = responseKey.toString();
      responseStore.sharedPreferences.edit().putBoolean(name, optimized).apply();
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>User interacts with optimization dialog: Yes (-1) or No
   */
  @Override
  public final void setVisibility(int visibility) {
    LocationOptimizer optimizer = this.optimizer;
    // Only the settings-based optimizer keeps a pending dialog state; with LegacyOptimizer or no
    // optimizer this does nothing.
    if (optimizer instanceof LocationSettingsController) {
      LocationSettingsController handler = (LocationSettingsController) optimizer;
      ThreadType.UI_THREAD.verifyCurrentThread(true);
      if (handler.pendingState != null) {
        if (handler.pendingState.callback != null) {
          // -1 is treated as the positive answer; any other value counts as a refusal.
          if (visibility == -1) {
            AnalyticsLogger analyticsLogger = handler.clearcut.logger;
            if (analyticsLogger != null) {
              ClearcutCounter metric =
                  (ClearcutCounter) analyticsLogger.getMetric(MetricKeys.OPTIMIZATION_DIALOG_RESULT);
              int code = ClearcutCodes.getCode(ClearcutCodes.OPTIMIZED);
              // The counter may be absent, in which case only the event log and the callback run.
              i_2 counter = metric.counter;
              if (counter != null) {
                counter.a(code, 1L);
              }
            }
            handler.logEvent(aq.vs);
            handler.pendingState.callback.onOptimizationChanged(LocationMode.OPTIMIZED);
          } else {
            AnalyticsLogger analyticsLogger = handler.clearcut.logger;
            if (analyticsLogger != null) {
              ClearcutCounter metric =
                  (ClearcutCounter) analyticsLogger.getMetric(MetricKeys.OPTIMIZATION_DIALOG_RESULT);
              int code = ClearcutCodes.getCode(ClearcutCodes.NOT_OPTIMIZED);
              i_2 counter = metric.counter;
              if (counter != null) {
                counter.a(code, 1L);
              }
            }
            handler.logEvent(aq.vr);
            handler.pendingState.callback.onOptimizationChanged(LocationMode.NOT_OPTIMIZED_OR_DISABLED);
          }
        }
        // Cleared even when there was no callback, so a repeated call for the same dialog has no
        // effect.
        handler.pendingState = null;
      }
    }
  }

  @Override
  public final boolean isActive() {
    Schedule schedule = this.serverParams.getLocationParameters().schedule;
    if (schedule == null) {
      schedule = Schedule.DEFAULT_INSTANCE;
    }
    // weekendsOnly serves as the server-side flag for the decision.
    boolean serverRequest = schedule.weekendsOnly;
    boolean locationOff = this.locationState.getLocationData().isLocationOff();
    Schedule schedule2 = this.serverParams.getLocationParameters().schedule;
    if (schedule2 == null) {
      schedule2 = Schedule.DEFAULT_INSTANCE;
    }
    boolean recorded = this.isWithinWindow(schedule2.lastDay);
    // The first input needs both the server flag and location off; the second is true once the
    // lastDay window has passed. The StringBuilder size is only a starting capacity, and the text
    // records the three flags.
    return new OptimizationDecision(serverRequest && locationOff, !recorded,
        new StringBuilder(43).append(" Ser:").append(serverRequest).append(" Loc. Off:").append(locationOff)
            .append(" Rec. Shown: ").append(recorded).toString())
        .evaluate();
  }
}
