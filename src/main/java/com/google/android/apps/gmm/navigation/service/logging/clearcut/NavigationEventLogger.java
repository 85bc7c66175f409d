/*
 * Receives navigation progress, location, lane and maneuver events on the internal navigation
 * thread and turns them into logged session events. The constructor draws a random session id pair
 * and two random indices, builds NavigationParams, the two StepCounters and NavigationState, and
 * wires them into a SessionLogger with a ClientLogger and, when allowed, a LocationLogger. Each
 * handler updates the state first, then asks shouldLog whether travel mode and navigation status
 * permit logging; the first positive answer posts a one-time start timestamp on the event bus.
 * Pending alert and maneuver records, set through the public fields, are emitted with the next
 * logged location if close enough in time. The progress, lane and maneuver handlers always end
 * with sendPending on the session logger.
 */
package com.google.android.apps.gmm.navigation.service.logging.clearcut;

import android.accounts.Account;
import android.content.Context;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.flags.AppVersionInfo;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationExtras;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.service.alert.api.AlertMuteController;
import com.google.android.apps.gmm.navigation.service.model.TimestampHolder;
import com.google.android.apps.gmm.navigation.service.routing.events.LaneEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.ReadyEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.ViewEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.events.Subscribe;
import com.google.android.apps.gmm.shared.net.v2.rpc.NavigationSessionRpcServiceProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.storage.SettingsStorage;
import com.google.android.apps.gmm.shared.util.CorpusProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.common.logging.event.ak;
import com.google.common.logging.event.am;
import com.google.common.logging.event.au;
import com.google.common.logging.event.av;
import com.google.common.logging.event.bc;
import com.google.common.logging.event.bd;
import com.google.common.logging.event.cc;
import com.google.common.logging.event.ce;
import com.google.common.logging.event.ch;
import com.google.common.logging.event.co;
import com.google.common.logging.event.cp;
import com.google.common.util.a.cg;
import com.google.maps.routing.guidance.mode.TravelMode;

import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Logs navigation session events for driving, two-wheeler and transit navigation.
 */
@LocationSensorsAnnotation(threadType = ThreadType.NAVIGATION_INTERNAL)
public class NavigationEventLogger {
  public final NavigationParams params;

  /**
   * Guards sendSessionStart so the start timestamp is posted at most once per logger instance.
   */
  private boolean sessionStarted;

  /**
   * Shared with SessionLogger; onManeuverEvent advances routeCounts under a fallback route or
   * active unsuspended navigation, and clientCounts only under active unsuspended navigation.
   */
  public final StepCounter routeCounts;
  public final StepCounter clientCounts;

  public final NavigationState state;

  public final AtomicInteger nextSequence;

  public final SessionLogger logger;

  public final NavigationEventSink eventSink;

  public final EventBus eventBus;

  public final com.google.android.libraries.d.a_2 clock;

  public final LocationProvider locationProvider;

  static {
    NavigationEventLogger.class.getSimpleName();
  }

  /**
   * @param account The account of the active user, may be null.
   * @param client May be null.
   */
  public NavigationEventLogger(
      Context context,
      SettingsStorage settings,
      AlertMuteController alertHelper,
      PreferenceStore sfStorage,
      NavigationSessionRpcServiceProvider navigationSessionRpcServiceProvider,
      EventBus eventBus,
      com.google.android.libraries.d.a_2 clock,
      List<Integer> stepIndices,
      String clientId,
      String clientVersion,
      cg executor,
      AnalyticsLogger logger,
      @f.a.a_2 Account account,
      @f.a.a_2 com.google.android.libraries.gcoreclient.common.a.c_2 client,
      com.google.android.libraries.gcoreclient.j.b.a_2 apiAdapter,
      com.google.android.libraries.gcoreclient.j.b.f_2 activityRecognition,
      com.google.android.libraries.gcoreclient.j.b.i_2 fluster,
      cc config,
      boolean audioStateOn,
      boolean connectionAvailableOnInit,
      LocationProvider locationProvider) {
    this.eventBus = eventBus;
    this.clock = clock;
    this.locationProvider = locationProvider;

    nextSequence = new AtomicInteger(0);

    sessionStarted = false;

    // Keeps the version name up to the first hyphen; a name without a hyphen is kept whole.
    String clientNameVariant = AppVersionInfo.versionName.split("-")[0];
    String sessionCorpus = CorpusProvider.getCorpus();

    SecureRandom prng = new SecureRandom();
    long sessionId1 = prng.nextLong();
    long sessionId2 = prng.nextLong();

    // Two independent random values in the range [config.u, config.r].
    int rowIndex = config.u + prng.nextInt(config.r - config.u + 1);
    // nextInt needs a positive bound, so config.r must not be below config.u; e.g. u 1 and r 4
    // give a bound of 4 and values 1 to 4.
    int pageIndex = config.u + prng.nextInt(config.r - config.u + 1);

    params =
        new com.google.android.apps.gmm.navigation.service.logging.clearcut.NavigationParams(
            config,
            sessionId1,
            sessionId2,
            rowIndex,
            pageIndex,
            clientNameVariant,
            sessionCorpus,
            clientId,
            clientVersion,
            stepIndices,
            null,
            audioStateOn,
            connectionAvailableOnInit);

    ClientLogger clientLogger =
        new ClientLogger(
            account,
            logger,
            executor,
            this.params,
            navigationSessionRpcServiceProvider);

    // Without a client, an account or audioStateOn, null is handed to SessionLogger, and
    // SessionSummaryTask then skips the location logger.
    LocationLogger locationLogger = null;
    if (client != null
        && account != null
        && audioStateOn) {
      locationLogger =
          new LocationLogger(
              account, client, apiAdapter, activityRecognition, fluster, logger, executor);
    }

    routeCounts = new StepCounter();
    clientCounts = new StepCounter();

    state = new NavigationState(clock, params);

    eventSink =
        new NavigationEventSink(sfStorage, settings, context, alertHelper);

    this.logger =
        new SessionLogger(
            clock,
            executor,
            params,
            routeCounts,
            clientCounts,
            state,
            clientLogger,
            locationLogger,
            nextSequence);
  }

  private final void sendSessionStart() {
    if (!sessionStarted) {
      // A fallback route that is not resumed sends params.startTime as the start stamp; every
      // other case posts a holder with a null timestamp.
      Long timeStamp =
          params.routeFallback && !params.resumed
              ? Long.valueOf(params.startTime) : null;
      this.eventBus.post(new TimestampHolder(timeStamp));
      this.sessionStarted = true;
    }
  }

  /** Returns true if we report navigation events for this navigation type. */
  public final boolean shouldLog() {
    // Other travel modes are never logged, whatever the navigation status.
    TravelMode mode = state.travelMode;
    if (mode != TravelMode.DRIVE
        && mode != TravelMode.TWO_WHEELER
        && mode != TravelMode.TRANSIT) {
      return false;
    }

    // A config value for which ce.a returns 0 is treated as ce.c; onLocationChanged applies the
    // same default.
    int navigationType = ce.a(params.config.w);
    if (navigationType == 0) {
      navigationType = ce.c;
    }
    // Type ce.a with a fallback route logs even before any route status is known; otherwise a
    // status is required plus either active unsuspended navigation or a fallback route, e.g.
    // navigating but suspended without fallback returns false.
    if (navigationType == ce.a && params.routeFallback) {
      sendSessionStart();
    } else if (state.routeStatus == null) {
      return false;
    } else if ((state.navigating && !state.suspended) || params.routeFallback) {
      sendSessionStart();
    } else {
      return false;
    }

    return true;
  }

  /**
   * Updates the navigation state with the reported location and trip, then logs the location.
   */
  @Subscribe
  final void onNavigationProgress(ViewEvent event) {
    // Each handler asserts the navigation thread because the state, counters and pending fields it
    // updates are plain fields shared with SessionLogger.
    ThreadType.NAVIGATION_INTERNAL.assertCurrentThread(true);

    LocationFix lastReportedLocation = event.view;
    // The trip update runs as an argument, so both location and trip are in the state before
    // logLocation checks shouldLog; its result says whether the step changed.
    state.updateLocation(lastReportedLocation);
    logLocation(
        "onProgressNavigation",
        lastReportedLocation,
        state.updateTrip(event.session.tripStates[event.session.selectedTrip.getIndex()]));
  }

  /**
   * Logs each new location unless the navigation type is {@code ce.b}.
   */
  @Subscribe
  final void onLocationChanged(LocationEvent location) {
    ThreadType.NAVIGATION_INTERNAL.assertCurrentThread(true);

    int navigationType = ce.a(params.config.w);
    if (navigationType == 0) {
      navigationType = ce.c;
    }

    // For type ce.b raw location events are ignored, leaving progress events as the only source of
    // logged locations; null locations are also dropped.
    if (navigationType == ce.b) {
      return;
    }

    LocationFix lastReportedLocation = (LocationFix) location.getLocation();
    if (lastReportedLocation != null) {
      state.updateLocation(lastReportedLocation);
      logLocation("onLocationChanged", lastReportedLocation, false);
    }
  }

  /**
   * Logs the location, its debug flags and any pending alert or maneuver that is recent enough.
   *
   * @param event The event that triggered logging.
   * @param lastReportedLocation The location to record.
   * @param stepChanged true if this caused the instruction to change.
   */
  private final void logLocation(
      String event, LocationFix lastReportedLocation, boolean stepChanged) {
    // When logging is off no records are built, but sendPending at the end still runs.
    if (!shouldLog()) {
      lastReportedLocation.getLatitude();
      lastReportedLocation.getLongitude();
    } else {
      LocationExtras lastFix = lastReportedLocation.extras;

      // Fix flags and time come only from extras; a location without extras still gets its pending
      // alert, maneuver and location handling below.
      if (lastFix != null) {
        av locationBuilder = (av) (bl) au.a.a(br.e, null);
        locationBuilder.G();
        au locationInfo = (au) locationBuilder.b_3;
        locationInfo.b |= 2;
        locationInfo.d = lastFix.gpsFix;
        locationBuilder.G();
        locationInfo = (au) locationBuilder.b_3;
        locationInfo.b |= 4;
        locationInfo.e = lastFix.inRoute;
        locationBuilder.G();
        locationInfo = (au) locationBuilder.b_3;
        locationInfo.b |= 8;
        locationInfo.c = lastFix.forward;
        Long time = lastFix.fixTime;
        if (time != null) {
          long fixTime = time;
          locationBuilder.G();
          locationInfo = (au) locationBuilder.b_3;
          locationInfo.b |= 1;
          locationInfo.f = fixTime;
        }

        // Only log the fix when at least one of its flags is set.
        au debugLocationInfo = (au) locationBuilder.b_3;
        if (debugLocationInfo.d || debugLocationInfo.e || debugLocationInfo.c) {
          bd wrapperBuilder = (bd) (bl) bc.a.a(br.e, null);
          wrapperBuilder.G();
          bc wrapper = (bc) wrapperBuilder.b_3;
          wrapper.d = (bk) locationBuilder.L();
          wrapper.c = 5;
          logger.logEvent(
              wrapperBuilder, Long.valueOf(lastReportedLocation.timeMs), false, null, null);
        }
      }

      long lastReportedLocationTimestamp = lastReportedLocation.timeMs;

      // A pending alert is consumed by the next logged location, but written only if that location
      // is within config.E of lastAlertTime, e.g. with E 5000 an alert at 10000 is logged for a
      // location at 14000 and discarded for one at 16000.
      ak alert = pendingAlert;
      if (alert != null) {
        if (lastReportedLocationTimestamp - lastAlertTime <= params.config.E) {
          bd wrapperBuilder = (bd) (bl) bc.a.a(br.e, null);
          wrapperBuilder.G();
          bc wrapper = (bc) wrapperBuilder.b_3;
          wrapper.d = alert;
          wrapper.c = 20;
          logger.logEvent(wrapperBuilder, null, false, null, null);
        }
        // Clearing both the alert and its time means each pending alert is handled by exactly one
        // location.
        pendingAlert = null;
        lastAlertTime = Long.MIN_VALUE;
      }

      long maneuverLocationTimestamp = lastReportedLocation.timeMs;

      // Pending maneuvers follow the same window rule as alerts, measured from lastManeuverTime.
      am maneuver = this.pendingManeuver;
      if (maneuver != null) {
        if (maneuverLocationTimestamp - lastManeuverTime <= params.config.E) {
          bd wrapperBuilder = (bd) (bl) bc.a.a(br.e, null);
          wrapperBuilder.G();
          bc wrapper = (bc) wrapperBuilder.b_3;
          wrapper.d = maneuver;
          wrapper.c = 19;
          logger.logEvent(wrapperBuilder, null, false, null, null);
        }
        this.pendingManeuver = null;
        lastManeuverTime = Long.MIN_VALUE;
      }

      // The location itself is handed to the session logger after any fix, alert or maneuver
      // records.
      logger.logLocation(lastReportedLocation, false);
    }

    logger.sendPending(stepChanged);
  }

  /**
   * A step counts as recent while not navigating, while suspended, or when its index is below the
   * configured limit.
   */
  final boolean isRecentStep(int stepIndex) {
    // The argument is the number of steps left, e.g. while navigating unsuspended with
    // maxRecentSteps 3, a value of 2 is recent and 5 is not.
    return !state.navigating
        || state.suspended
        || stepIndex < params.maxRecentSteps;
  }

  @Subscribe
  final void onStepChanged(LaneEvent event) {
    ThreadType.NAVIGATION_INTERNAL.assertCurrentThread(true);

    // The trip update runs even when nothing is logged, so the state stays current for later
    // events.
    RouteStep currentStep =
        event.session.tripStates[event.session.selectedTrip.getIndex()].currentStep;
    boolean stepChanged =
        state.updateTrip(event.session.tripStates[event.session.selectedTrip.getIndex()]);
    if (shouldLog() && currentStep != null) {
      // Remaining steps, e.g. 10 steps at index 7 give 3; this decides the recent flag passed to
      // logEvent.
      int stepsFromEnd =
          event.session.tripStates[event.session.selectedTrip.getIndex()].stepCount
          - event.session.tripStates[event.session.selectedTrip.getIndex()].stepIndex;
      ch keyEventBuilder =
          (ch) (bl) com.google.common.logging.a.b.a.cg.a.a(br.e, null);
      boolean visible = event.visible;
      keyEventBuilder.G();
      com.google.common.logging.a.b.a.cg keyEvent =
          (com.google.common.logging.a.b.a.cg) keyEventBuilder.b_3;
      keyEvent.b |= 1;
      keyEvent.c = visible;
      bd wrapperBuilder = (bd) (bl) bc.a.a(br.e, null);
      wrapperBuilder.G();
      bc wrapper = (bc) wrapperBuilder.b_3;
      wrapper.d = (bk) keyEventBuilder.L();
      wrapper.c = 8;
      logger.logEvent(
          wrapperBuilder,
          null,
          isRecentStep(stepsFromEnd),
          null,
          null);
    }
    logger.sendPending(stepChanged);
  }

  /**
   * Tracks the maneuver index and logs maneuver events.
   */
  @Subscribe
  final void onManeuverEvent(ReadyEvent event) {
    ThreadType.NAVIGATION_INTERNAL.assertCurrentThread(true);

    boolean stepChanged =
        state.updateTrip(event.session.tripStates[event.session.selectedTrip.getIndex()]);
    int maneuverPosition =
        event.session.tripStates[event.session.selectedTrip.getIndex()].maneuverState.position;
    // A negative maneuver position logs nothing, yet sendPending and the flag reset below still
    // run.
    if (shouldLog() && maneuverPosition >= 0) {
      cp maneuverBuilder = (cp) (bl) co.a.a(br.e, null);
      maneuverBuilder.G();
      co maneuver = (co) maneuverBuilder.b_3;
      maneuver.b |= 8;
      maneuver.f = maneuverPosition;

      // Counter values before this maneuver, reported when the sequence does not simply advance by
      // one.
      int prevRouteIndex = routeCounts.count;
      int prevManeuverIndex = routeCounts.index;
      int prevCurrentStep = lastStepIndex;

      // A reroute opens a new count and resets the index to 0; otherwise the index moves one
      // maneuver ahead, e.g. count 2 index 4 becomes 3 and 0 on reroute, or 2 and 5 without.
      if (rerouting) {
        if (params.routeFallback
            || (state.navigating && !state.suspended)) {
          ++routeCounts.count;
          routeCounts.index = 0;
        }

        if (state.navigating && !state.suspended) {
          ++clientCounts.count;
          clientCounts.index = 0;
        }
      } else {
        if (params.routeFallback
            || (state.navigating && !state.suspended)) {
          ++routeCounts.index;
        }

        if (state.navigating && !state.suspended) {
          ++clientCounts.index;
        }
      }

      if (state.routeStatus == null) {
        throw new IllegalStateException();
      }
      int currentStep = state.stepIndex;

      // The previous counters are sent unless the route counters advanced by exactly one
      // maneuver on the same step.
      if (routeCounts.count != prevRouteIndex
          || routeCounts.index != (prevManeuverIndex + 1)
          || currentStep != prevCurrentStep) {
        // e.g. with previous count 2, index 4 and lastStepIndex 6, a plain advance to index 5 with
        // state step 6 sends only the position, while a reroute also sends 2, 4 and 6.
        maneuverBuilder.G();
        maneuver = (co) maneuverBuilder.b_3;
        maneuver.b |= 1;
        maneuver.e = prevRouteIndex;
        maneuverBuilder.G();
        maneuver = (co) maneuverBuilder.b_3;
        maneuver.b |= 2;
        maneuver.c = prevManeuverIndex;
        maneuverBuilder.G();
        maneuver = (co) maneuverBuilder.b_3;
        maneuver.b |= 4;
        maneuver.d = prevCurrentStep;
      }

      bd wrapperBuilder = (bd) (bl) bc.a.a(br.e, null);
      wrapperBuilder.G();
      bc wrapper = (bc) wrapperBuilder.b_3;
      wrapper.d = (bk) maneuverBuilder.L();
      wrapper.c = 10;
      logger.logEvent(wrapperBuilder, null, false, null, null);
    }

    // Runs whether or not a maneuver was logged, passing the step change from the trip update.
    logger.sendPending(stepChanged);

    // Both flags are cleared after every maneuver event, so a reroute flagged through rerouting
    // affects only the next maneuver event.
    needsUpdate = false;
    rerouting = false;
  }

  /**
   * Long.MIN_VALUE marks that no pending alert or maneuver time is set; logLocation restores it
   * after consuming each one.
   */
  public long lastAlertTime = Long.MIN_VALUE;
  public long lastManeuverTime = Long.MIN_VALUE;
  @f.a.a_2 public ak pendingAlert;
  @f.a.a_2 public am pendingManeuver;
  /**
   * Compared with the state's step index in onManeuverEvent; starts at -1.
   */
  public int lastStepIndex = -1;
  public boolean needsUpdate = false;
  public boolean rerouting = false;
}
