/*
 * Gates and launches offline updates, one at a time. startOfflineUpdate returns null while
 * pendingResult is set. Requests with trigger ordinal 2 are checked against a battery budget when
 * not charging. A request then either launches at once through LaunchUpdateRunnable, or is parked
 * in currentRequest if the offline state is missing or disabled, or a needed location fix is
 * absent. A parked request launches from onTimeout after 30 seconds or from abandonStaleRequest,
 * whichever clears currentRequest first. finishUpdate completes the future, removes the listeners
 * registered at start and counts non-OK results.
 */
package com.google.android.apps.gmm.offline.update;

import com.google.android.apps.gmm.location.fix.EditableLocationHolder;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.offline.backends.api.NetworkStatus;
import com.google.android.apps.gmm.offline.backends.api.OfflineModule;
import com.google.android.apps.gmm.offline.backends.api.OfflineRegionIndex;
import com.google.android.apps.gmm.offline.backends.api.UpdateRequest;
import com.google.android.apps.gmm.offline.api.model.UpdateResult;
import com.google.android.apps.gmm.offline.events.OfflineEventSentinel;
import com.google.android.apps.gmm.offline.notifications.OfflineNotificationManager;
import com.google.android.apps.gmm.offline.routes.PowerStateProvider;
import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineStateSnapshot;
import com.google.android.apps.gmm.shared.device.BatteryIntents;
import com.google.android.apps.gmm.shared.device.DeviceStatus;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ResultFuture;
import com.google.android.apps.gmm.util.logging.HistogramMetric;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.OfflineStats;
import com.google.android.apps.gmm.util.logging.metrics.UpdateDeferralReason;
import com.google.au.proto.ThrottleConfig;
import com.google.common.a.cu;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.ax;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.common.util.a.cx;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Starts offline data updates once battery, connectivity and location conditions allow.
 */
public class OfflineUpdateManager {
  /**
   * Thirty seconds, or 30,000 ms: how long a parked request waits before onTimeout launches it
   * with whatever location is known.
   */
  private static final long REQUEST_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30);

  public final com.google.android.libraries.d.a_2 clock;
  /**
   * Runs the request timer and receives future callbacks here and in UpdateCallback.
   */
  public final cg scheduledExecutor;
  /**
   * Each runnable that launches a request (LaunchUpdateRunnable, RefreshStateRunnable,
   * StaleRequestRunnable) is submitted here.
   */
  public final Executor callbackExecutor;
  private final EventBus eventBus;
  public final PreferenceStore preferences;
  public final AnalyticsLogger metricsReporter;
  public final ServerParameters configProvider;
  public final DeviceStatus deviceSettings;
  public final PowerStateProvider budgetTracker;
  /**
   * UpdateCallback chooses one of these two sources by the request's update type.
   */
  public final UpdateSourcePair updateSources;
  /**
   * runWithAccount on this dispatcher invokes UpdateCallback's onLoggedIn or onNotLoggedIn.
   */
  public final OfflineRegionIndex requestDispatcher;
  public final OfflineNotificationManager notificationController;
  /**
   * UpdateCallback reads this for Wi-Fi and general connectivity.
   */
  public final cu<NetworkStatus> stateSupplier;
  private final OfflineModule offlineDataStore;
  private final LocationProvider locationProvider;
  /**
   * Tracks battery-budget usage for updates that run on battery; startUsage and stopUsage bracket
   * such an update.
   */
  public final UpdateBudgetTracker storageManager;

  // Receives location events while an update is pending.
  private final UpdateHolder locationEventListener;
  public final com.google.android.libraries.i.b.b_2<OfflineStateSnapshot> offlineStateProvider;
  /**
   * Registered on offlineStateProvider in startOfflineUpdate and removed in finishUpdate, together
   * with locationEventListener.
   */
  private final com.google.android.libraries.i.b.f_2<OfflineStateSnapshot> offlineStateListener;

  // Both pendingResult and currentRequest must be accessed from a synchronized block.
  @f.a.a_2
  private cx<UpdateResult> pendingResult;
  @f.a.a_2
  private RequestHolder currentRequest;


  @f.b.a_2
  public OfflineUpdateManager(com.google.android.libraries.d.a_2 clock, cg scheduledExecutor,
                              Executor callbackExecutor, EventBus eventBus, PreferenceStore preferences,
                              AnalyticsLogger metricsReporter, ServerParameters configProvider, DeviceStatus deviceSettings,
                              PowerStateProvider budgetTracker, UpdateSourcePair updateSources, OfflineRegionIndex requestDispatcher,
                              OfflineNotificationManager notificationController, cu<NetworkStatus> stateSupplier,
                              OfflineModule offlineDataStore, LocationProvider locationProvider, UpdateBudgetTracker storageManager,
                              com.google.android.libraries.i.b.b_2<OfflineStateSnapshot> stateProvider) {
    // Null in both means no update is pending and no request is parked.
    this.pendingResult = null;
    this.currentRequest = null;
    this.clock = clock;
    this.scheduledExecutor = scheduledExecutor;
    this.callbackExecutor = callbackExecutor;
    this.eventBus = eventBus;
    this.preferences = preferences;
    this.metricsReporter = metricsReporter;
    this.configProvider = configProvider;
    this.deviceSettings = deviceSettings;
    this.budgetTracker = budgetTracker;
    this.updateSources = updateSources;
    this.requestDispatcher = requestDispatcher;
    this.notificationController = notificationController;
    this.stateSupplier = stateSupplier;
    this.offlineDataStore = offlineDataStore;
    this.locationProvider = locationProvider;
    this.storageManager = storageManager;
    // The listeners are created once, hold this manager and are reused for every update.
    this.locationEventListener = new UpdateHolder(this);
    this.offlineStateProvider = stateProvider;
    this.offlineStateListener = new UpdateStateListener(this);
  }

  /** Starts an update for the given request; returns null if an update is already pending. */
  @f.a.a_2
  public final synchronized cc<UpdateResult> startOfflineUpdate(UpdateRequest request) {
    // Stays null when an update is already pending; that null is what a duplicate caller receives.
    cx<UpdateResult> toServiceFuture = null;
    // Only a request arriving with nothing pending gets this far; the registrations below are
    // undone in finishUpdate.
    if (pendingResult == null) {
      toServiceFuture = new cx<>();
      pendingResult = toServiceFuture;
      fn handlers = new gf<>();
      handlers.a(EditableLocationHolder.class,
          new LocationResultHandler(EditableLocationHolder.class, locationEventListener));
      eventBus.registerHandlers(locationEventListener, (ge) handlers.a());
      offlineDataStore.initialize();
      offlineStateProvider.b(offlineStateListener, scheduledExecutor);

      // Make sure we've got enough battery before starting the update.
      boolean proceed;
      // Only trigger ordinal 2 is budgeted, and only while not charging. The throttle's refresh
      // interval, or the default instance's interval, becomes the budget, with org.b.a.n.a used if
      // the budget is null. When getUsedTime().c(budget) is negative, usage starts and
      // ReportFailureRunnable, which calls stopUsage, is handed to toServiceFuture.a. Otherwise
      // the request is refused.
      switch (request.getTrigger().ordinal()) {
        case 2:
          if (!BatteryIntents.isCharging(deviceSettings.batteryIntent)) {
            ThrottleConfig throttle = configProvider.getOfflineMapsParameters().throttle;
            org.b.a.n budget = org.b.a.n.d(
                (throttle == null ? ThrottleConfig.DEFAULT_INSTANCE : throttle).refreshIntervalSeconds);
            if (storageManager.getUsedTime().c(budget == null ? org.b.a.n.a : budget) < 0) {
              storageManager.startUsage();
              toServiceFuture.a(new ReportFailureRunnable(this), ax.INSTANCE);
              proceed = true;
              break;
            }
            proceed = false;
            break;
          }
          proceed = true;
          break;
        default:
          proceed = true;
          break;
      }

      if (!proceed) {
        // A refused request finishes at once, which clears pendingResult and removes the listeners
        // registered a few lines above.
        finishUpdate(UpdateResult.BATTERY_BUDGET_EXCEEDED);
      } else {
        // Use the last known location, if any.
        LocationFix locationFix = locationProvider.getLastLocation();

        // A request that needs a location but has none waits for one.
        boolean requiresFix = request.requiresLocation() && (locationFix == null);
        OfflineStateSnapshot snapshot = offlineStateProvider.b();
        // Parks the request when the snapshot is null, the instance id is DISABLED, or a needed
        // location is missing. Only one request can be parked, because pendingResult turns away
        // new ones.
        if (snapshot == null || snapshot.getInstanceId().equals(OfflineInstanceId.DISABLED) || requiresFix) {
          // A fresh RequestHolder per parking matters because onTimeout compares by identity, so a
          // timer left from an earlier update cannot launch this one.
          RequestHolder pendingRequest = currentRequest = new RequestHolder(request);

          // Set a timer running for the new request. After the timeout expires we'll
          // launch the request with whatever location fixes we've gotten.
          Runnable onUpdateTimeout = () -> onTimeout(pendingRequest);
          // The timer runs onTimeout with this holder after REQUEST_TIMEOUT_MS on
          // scheduledExecutor.
          cc future = scheduledExecutor
              .a(onUpdateTimeout, REQUEST_TIMEOUT_MS, TimeUnit.MILLISECONDS);
          future.a(
              new bl<>(future, new ResultFuture<>()),
              scheduledExecutor);
        } else {
          // Launches with the last fix, which may be null when the request does not require a
          // location.
          callbackExecutor.execute(new LaunchUpdateRunnable(this, request, locationFix));
        }
      }
    }
    return toServiceFuture;
  }

  /**
   * Set the result for the currently pending request and clear it from our queue, if it exists.  If
   * a current request has already finished, only the sentinel event is posted.
   */
  final void finishUpdate(UpdateResult reason) {
    // Posted on every call, so a second finish for the same update only posts this event.
    eventBus.post(new OfflineEventSentinel());
    cx<UpdateResult> futureToInform;
    // pendingResult is read and cleared under the lock, so only one caller receives the future,
    // and listener removal happens only for that caller.
    synchronized (this) {
      futureToInform = pendingResult;
      pendingResult = null;
      if (futureToInform != null) {
        eventBus.unregister(locationEventListener);
        offlineStateProvider.a(offlineStateListener);
      }
    }

    if (futureToInform != null) {
      // The future is completed after leaving the synchronized block.
      futureToInform.b(reason);

      // If this update wasn't totally successful, record the reason we had to defer.
      if (reason != UpdateResult.OK) {
        HistogramMetric deferralMetric =
            (HistogramMetric) metricsReporter.getMetric(OfflineStats.updateDeferralReason);
        int deferralReason;
        // Ordinals 0 to 6 map to REASON_FOR_RESULT_0 to REASON_FOR_RESULT_6, and any other ordinal
        // maps to REASON_FOR_RESULT_0. For example, a result with ordinal 3 adds 1 to bucket
        // toNumber(REASON_FOR_RESULT_3).
        switch (reason.ordinal()) {
          case 0:
            deferralReason = UpdateDeferralReason.REASON_FOR_RESULT_0;
            break;
          case 1:
            deferralReason = UpdateDeferralReason.REASON_FOR_RESULT_1;
            break;
          case 2:
            deferralReason = UpdateDeferralReason.REASON_FOR_RESULT_2;
            break;
          case 3:
            deferralReason = UpdateDeferralReason.REASON_FOR_RESULT_3;
            break;
          case 4:
            deferralReason = UpdateDeferralReason.REASON_FOR_RESULT_4;
            break;
          case 5:
            deferralReason = UpdateDeferralReason.REASON_FOR_RESULT_5;
            break;
          case 6:
            deferralReason = UpdateDeferralReason.REASON_FOR_RESULT_6;
            break;
          default:
            deferralReason = UpdateDeferralReason.REASON_FOR_RESULT_0;
            break;
        }
        int metricValue = UpdateDeferralReason.toNumber(deferralReason);
        com.google.android.gms.clearcut.i_2 counter = deferralMetric.counter;
        // If the counter is null, the deferral is not counted.
        if (counter != null) {
          counter.a(metricValue, 1L);
        }
      }
    }
  }

  /**
   * Called by the 30-second timer. It launches only if requestToTimeOut is still the parked
   * request. If abandonStaleRequest already took it, or a newer request replaced it, nothing runs.
   * The location is read now and may be null even for a request that needs one.
   */
  final synchronized void onTimeout(final RequestHolder requestToTimeOut) {
    RequestHolder timedOut;
    LocationFix location;
    timedOut = currentRequest;
    location = locationProvider.getLastLocation();

    if (currentRequest == requestToTimeOut) {
      currentRequest = null;
      callbackExecutor.execute(new RefreshStateRunnable(this, timedOut, location));
    }
  }

  /**
   * Launches the parked request once a snapshot exists, its instance is not DISABLED, and any
   * needed location is known. Clearing currentRequest first means the pending timer later finds
   * nothing to launch. Does nothing when no request is parked.
   */
  final synchronized void abandonStaleRequest() {
    RequestHolder checking;
    LocationFix locationFix;
    checking = currentRequest;
    locationFix = locationProvider.getLastLocation();
    OfflineStateSnapshot snapshot = offlineStateProvider.b();
    if ((snapshot != null && !snapshot.getInstanceId().equals(OfflineInstanceId.DISABLED)) && checking != null && (!checking.request.requiresLocation() || locationFix != null)) {
      currentRequest = null;
      callbackExecutor.execute(new StaleRequestRunnable(this, checking, locationFix));
    }
  }

}
