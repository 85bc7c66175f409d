/*
 * Routes events from a shared event bus into one navigation-settings object, choosing the handler
 * by an integer kind fixed at construction. Each kind casts the subscriber payload to
 * NavigationSettings and the event to the type that kind expects, then reads and updates that
 * object's shared fields: activeStep, candidateSteps, pendingRouteFetch, lastTrafficUpdateMillis,
 * trafficRefreshIntervalMillis and the request slots. Most kinds are short reactions to route
 * fetch results, travel-mode changes or route-change answers. Kind 12 runs on every location fix
 * and works in a fixed order: it moves all candidate routes forward, drops or switches routes,
 * posts progress events, filters traffic reports, and suggests parking. It then shows milestone
 * dialogs and incident prompts, and finally expires stale traffic data and may send a traffic
 * refresh request with a logging context.
 */
package com.google.android.apps.gmm.navigation.service.events;

import android.accounts.Account;
import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.cz;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.directions.events.TravelModeChangeEvent;
import com.google.android.apps.gmm.directions.parking.ParkingUtils;
import com.google.android.apps.gmm.directions.requests.builders.RequestUpdater;
import com.google.android.apps.gmm.directions.request2.LongByKeyBuilder;
import com.google.android.apps.gmm.directions.request2.LongByKeyMessage;
import com.google.android.apps.gmm.location.fix.SnappedLocation;
import com.google.android.apps.gmm.location.events.SnappedLocationEvent;
import com.google.android.apps.gmm.map.base.geometry.SnappedPosition;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.map.routing.trip.LayerState;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.model.route.RouteSource;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.StepDistanceMap;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.core.NavigationStep;
import com.google.android.apps.gmm.navigation.service.events.NavigationSnapshot;
import com.google.android.apps.gmm.navigation.service.alert.types.AlertType2;
import com.google.android.apps.gmm.navigation.service.routing.events.LaneEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.PositionUpdate;
import com.google.android.apps.gmm.navigation.service.events.notifications.RouteChangeResult;
import com.google.android.apps.gmm.navigation.service.events.notifications.RouteChangeResultEvent;
import com.google.android.apps.gmm.navigation.service.events.notifications.RouteFetchFailure;
import com.google.android.apps.gmm.navigation.service.routing.events.StartEvent;
import com.google.android.apps.gmm.navigation.service.events.TimedPayload;
import com.google.android.apps.gmm.navigation.service.routing.events.TrafficEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.ViewEvent;
import com.google.android.apps.gmm.navigation.service.logging.ConsentListener;
import com.google.android.apps.gmm.navigation.service.logging.ConsentResultCallback;
import com.google.android.apps.gmm.navigation.service.logging.NavigationLogger;
import com.google.android.apps.gmm.navigation.service.logging.session.AccountInfo;
import com.google.android.apps.gmm.navigation.service.logging.session.NavigationSession;
import com.google.android.apps.gmm.navigation.service.logging.session.RefreshBudget;
import com.google.android.apps.gmm.navigation.service.logging.session.SessionState;
import com.google.android.apps.gmm.navigation.service.messages.DirectionsRequestEvent;
import com.google.android.apps.gmm.navigation.service.model.LocationPair;
import com.google.android.apps.gmm.navigation.service.model.RouteChangeEvent;
import com.google.android.apps.gmm.navigation.service.model.RouteHolder;
import com.google.android.apps.gmm.navigation.service.model.RouteTarget;
import com.google.android.apps.gmm.navigation.service.routing.RouteCancellable;
import com.google.android.apps.gmm.navigation.service.outcome.RouteOutcome;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.util.time.DifferenceClass;
import com.google.android.apps.gmm.shared.util.time.TimeDifferences;
import com.google.android.apps.gmm.util.logging.CounterMetric;
import com.google.android.apps.gmm.util.metrics.NavigationMetrics;
import com.google.android.apps.gmm.util.replay.SetStateEvent;
import com.google.common.c.en;
import com.google.common.logging.proto.PathStatus;
import com.google.common.logging.proto.nav.session.NavigationSessionLog;
import com.google.common.logging.event.NavigationType;
import com.google.common.util.a.cc;
import com.google.common.util.a.cg;
import com.google.directions.api.proto.DirectionsRequest;
import com.google.directions.api.proto.ParkingInfo;
import com.google.directions.api.proto.RefreshLogContext;
import com.google.directions.api.proto.RefreshLogContextBuilder;
import com.google.directions.api.proto.RequestPriority;
import com.google.directions.api.proto.TrafficUpdateRequest;
import com.google.directions.api.proto.UgcIncidentParameters;
import com.google.maps.api.LatLng;
import com.google.maps.api.route.AnnotationSpan;
import com.google.maps.api.route.DialogCooldown;
import com.google.maps.api.route.IncidentAnnotation;
import com.google.maps.api.route.IncidentType;
import com.google.maps.api.route.MilestoneDialog;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.api.route.PromptSettings;
import com.google.maps.api.route.RouteAnnotation;
import com.google.maps.api.route.RouteChangeResponse;
import com.google.maps.api.route.RoutingPreference;
import com.google.maps.api.route.TrafficData;
import com.google.maps.api.route.TrafficReport;
import com.google.maps.api.travel.enums.TravelMode;
import com.google.maps.fuel.AlternateCounts;
import com.google.maps.fuel.AlternateCountsBuilder;
import com.google.maps.fuel.AlternateRouteLog;
import com.google.maps.fuel.AlternateRouteLogBuilder;
import com.google.maps.fuel.GuidanceLog;
import com.google.maps.fuel.GuidanceLogBuilder;
import com.google.maps.fuel.RerouteLog;
import com.google.maps.fuel.RerouteLogBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * A typed event binding whose one handleEvent method serves many event types, picking its branch
 * from the kind value rather than from the runtime type of the event.
 */
public final class NavigationStateSubscriber2<T> extends TypedEvent<T> {
  /**
   * Selects the branch in handleEvent; it must match the eventClass given to the superclass,
   * because each branch casts the event to one fixed type and would throw ClassCastException
   * otherwise.
   */
  private final int kind;

  /**
   * Package-private; kind and eventClass are passed together so each binding knows both what it
   * receives and how to treat it.
   */
  NavigationStateSubscriber2(int kind, Class<?> eventClass, T subscriber, ThreadType threadType) {
    super(eventClass, subscriber, threadType);
    this.kind = kind;
  }

  /**
   * Handles one delivered event by casting payload to NavigationSettings and running the branch
   * for kind; any kind outside 0 to 12 falls to the default branch and throws.
   */
  @Override
  public final void handleEvent(Object event) {
    switch (kind) {
      case 0: {
        final NavigationSettings subscriber = (NavigationSettings) payload;
        SetStateEvent setStateEvent = (SetStateEvent) event;
        if (setStateEvent.getUpdateTraffic()) {
          // Backdates the last traffic update so that the elapsed time is one past the refresh
          // interval, which makes the refresh check in kind 12 (elapsed >= interval) pass on the
          // next fix. Example: interval 60000, now 1000000, so the stored time is 939999 and the
          // elapsed time is 60001.
          subscriber.lastTrafficUpdateMillis =
              subscriber.clock.elapsedMillis() - (subscriber.trafficRefreshIntervalMillis + 1);
        }
        break;
      }
      case 1: {
        final NavigationSettings subscriber = (NavigationSettings) payload;
        RouteOutcome outcome = (RouteOutcome) event;
        // A result is used only while a fetch is still pending; a late or duplicate outcome after
        // the slot was cleared is ignored.
        if (subscriber.pendingRouteFetch != null) {
          subscriber.pendingRouteFetch = null;
          if (outcome.status == PathStatus.OKAY) {
            // -1 means no failure since the last success; the failure branch below relies on it to
            // report only the first failure in a run.
            subscriber.routeFetchFailureMillis = -1L;
            Route route = outcome.route;
            if (route == null) {
              throw new NullPointerException();
            }
            subscriber.setRoutes(RouteDetails.of(route), false, false, false);
          } else {
            // Repeated failures report once: the first sets a timestamp in place of -1, so later
            // failures only refresh the time until an OKAY outcome resets it.
            if (subscriber.routeFetchFailureMillis == -1L) {
              subscriber.reportRouteFetchFailure(RouteFetchFailure.ERROR, null);
            }
            subscriber.routeFetchFailureMillis = subscriber.clock.elapsedMillis();
          }
        }
        break;
      }
      case 2: {
        final NavigationSettings subscriber = (NavigationSettings) payload;
        // Clears the retry flag, then reports NO_RESPONSE only while a route is being followed and
        // no fetch is already in flight to replace it.
        subscriber.retryPending = false;
        if (subscriber.activeStep != null) {
          if (subscriber.pendingRouteFetch == null) {
            subscriber.reportRouteFetchFailure(RouteFetchFailure.NO_RESPONSE, null);
          }
        }
        break;
      }
      case 3: {
        final NavigationSettings subscriber = (NavigationSettings) payload;
        long currentTimeMillis = subscriber.clock.elapsedMillis();
        // The refresh period comes from stored preferences combined with the client config
        // default, in seconds, and is converted to milliseconds for comparison with elapsed clock
        // time.
        long refreshPeriod = TimeUnit.SECONDS.toMillis(NavigationSettings.trafficRefreshSeconds(
            subscriber.preferences, subscriber.clientConfig.parameters.trafficRefreshPeriodSeconds));
        long timeOfLastRefresh = subscriber.lastTrafficUpdateMillis;
        // Time left until the next scheduled refresh. Example: last refresh 0, interval 300000,
        // now 100000 and period 60000 give 200000, more than 60000, so the interval becomes 160000
        // and the refresh is due at now + 60000.
        long timeToNextRefresh =
            (timeOfLastRefresh + subscriber.trafficRefreshIntervalMillis) - currentTimeMillis;
        if (timeToNextRefresh > refreshPeriod) {
          // Pull the next refresh in so that it is due within one refresh period from now.
          subscriber.trafficRefreshIntervalMillis = currentTimeMillis + refreshPeriod - timeOfLastRefresh;
        }
        break;
      }
      // Hands the request in the DirectionsRequestEvent to applyDirections with a second argument
      // of 0.
      case 4: {
        ((NavigationSettings) payload).applyDirections(((DirectionsRequestEvent) event).request, 0);
        break;
      }
      case 5: {
        final NavigationSettings subscriber = (NavigationSettings) payload;
        TravelModeChangeEvent r = (TravelModeChangeEvent) event;
        // With no active step there is nothing to reroute, so a travel-mode change is ignored when
        // not navigating.
        final NavigationStep navigationStep = subscriber.activeStep;
        if (navigationStep != null) {
          TravelMode currentMode = navigationStep.route.travelMode;
          // True only when the requested mode is DRIVE while the route is currently WALK.
          final boolean changingFromDriveToWalk =
              r.travelMode == TravelMode.DRIVE && currentMode == TravelMode.WALK;
          TravelMode newMode = r.travelMode;
          // Reroutes for a null requested mode or for the walk-to-drive case above; any other
          // change of mode is ignored here.
          if (newMode == null || changingFromDriveToWalk) {
            subscriber.rerouteWithTravelMode(newMode, r.options, false, false);
          }
        }
        break;
      }
      case 6: {
        final NavigationSettings subscriber = (NavigationSettings) payload;
        RouteChangeEvent routeChangeEvent = (RouteChangeEvent) event;

        int actionType;
        Route upcomingRoute;
        // The pending route change is consumed exactly once; the event answers it, so the slot is
        // cleared before anything else runs.
        if (subscriber.pendingRouteChange != null) {
          RouteState routeState = subscriber.pendingRouteChange;
          RouteChangeResponse settingsMessage = routeState.response;
          upcomingRoute = routeState.route;
          subscriber.pendingRouteChange = null;
          com.google.ag.q changedDuration;
          // A rejection keeps the current route and only stores the server's reject token; an
          // acceptance also switches routes through acceptRoute.
          if (!routeChangeEvent.accepted) {
            actionType = RouteChangeResult.REJECTED;
            changedDuration = settingsMessage.rejectToken;
          } else {
            // Sound needs both the client config switch and the user setting, which counts as on
            // when it is unset; the event must also be marked audible.
            if (subscriber.clientConfig.parameters.alertSoundsEnabled
                && subscriber.preferences.getBoolean(SettingKey.ALERT_SOUNDS_ENABLED, true)) {
              if (routeChangeEvent.audible) {
                subscriber.playSound(AlertType2.DING_DEE);
              }
            }

            actionType = RouteChangeResult.ACCEPTED;
            changedDuration = settingsMessage.acceptToken;
            subscriber.acceptRoute(upcomingRoute, routeChangeEvent.source);
          }

          // Read after acceptRoute, so on acceptance the token goes onto whichever step is active
          // once the switch is done.
          NavigationStep currentStep = subscriber.activeStep;
          if (currentStep != null) {
            currentStep.route.stateToken = changedDuration;
          }
        }
        else {
          // No pending change means this event answers nothing; NONE with a null route is still
          // posted so listeners always get a result.
          actionType = RouteChangeResult.NONE;
          upcomingRoute = null;
        }
        // Every route change event produces exactly one RouteChangeResultEvent, carrying the
        // automatic and audible flags from the incoming event.
        subscriber.eventBus.post(new RouteChangeResultEvent(
            actionType, routeChangeEvent.automatic, routeChangeEvent.audible, upcomingRoute));
        break;
      }
      case 7: {
        final NavigationSettings subscriber = (NavigationSettings) payload;
        final NavigationStep navigationStep = subscriber.activeStep;
        if (navigationStep != null) {
          // Waypoints include the origin, so more than 2 means at least one intermediate stop.
          // Example: 4 waypoints post RouteTarget(1, 4), aiming at the first stop after the
          // origin.
          final int numberOfStops = navigationStep.route.waypoints.length;
          if (numberOfStops > 2) {
            EventBus eventBus = subscriber.eventBus;
            if (1 >= numberOfStops) {
              throw new IllegalArgumentException();
            }
            eventBus.post(new RouteTarget(1, numberOfStops));
          }
        }
        break;
      }
      // Delegates a RouteTarget event to handleRouteTarget.
      case 8: {
        ((NavigationSettings) payload).handleRouteTarget((RouteTarget) event);
        break;
      }
      // Installs the holder's route through setRoutes with only the second flag set, unlike the
      // route-fetch result in kind 1, which passes all flags false.
      case 9: {
        ((NavigationSettings) payload).setRoutes(((RouteHolder) event).route, false, true, false);
        break;
      }
      case 10: {
        final NavigationSettings subscriber = (NavigationSettings) payload;
        // With no active step the current mode counts as null, which is not DRIVE, so an enabled
        // driving preference still triggers a reroute to DRIVE while navigating.
        if (subscriber.navigating) {
          NavigationStep c = subscriber.activeStep;
          if ((c == null ? null : c.route.travelMode) != TravelMode.DRIVE
              && subscriber.drivingPreference.isEnabled()) {
            subscriber.rerouteWithTravelMode(TravelMode.DRIVE, null, false, false);
          }
        }
        break;
      }
      // Delegates the notification to handleRouteNotification.
      case 11: {
        ((NavigationSettings) payload).handleRouteNotification((RouteNotification) event);
        break;
      }
      case 12: {
        final NavigationSettings subscriber = (NavigationSettings) payload;
        // A fix that is null skips the whole update, so lastLocation always holds the last
        // non-null fix.
        LocationFix fix = (LocationFix) ((LocationEvent) event).getLocation();
        if (fix == null) break;

        // Stored before the arrival checks, so lastLocation stays current even with no route or
        // after arrival.
        subscriber.lastLocation = fix;

        final NavigationStep currentNavigationStep = subscriber.activeStep;
        // No route, or already arrived: nothing further is tracked, and none of the events below
        // are posted.
        if (currentNavigationStep == null || currentNavigationStep.arrived) break;

        // Taken before the candidates move so the LaneEvent below can compare the new progress
        // with the state before this fix.
        final NavigationSnapshot previousSnapshot = currentNavigationStep.snapshot();
        // Every candidate route, the active one included, sees the same fix, so their remaining
        // times below are comparable.
        for (NavigationStep navigationStep : subscriber.candidateSteps) {
          navigationStep.updateLocation(fix);
        }

        // Set only when the active step itself was dropped; dropping an inactive candidate needs
        // no further action.
        boolean foundHardAlternate = false;

        // Drop candidates that have been off route too often; note whether the active one was among them.
        Iterator<NavigationStep> iter = subscriber.candidateSteps.iterator();
        // A step is dropped once it has more than 2 strikes, that is 3 or more.
        while (iter.hasNext()) {
          NavigationStep navigationStep = iter.next();
          if (navigationStep.offRouteStrikes > 2) {
            iter.remove();
            if (navigationStep != subscriber.activeStep) {
              String reason = navigationStep.route.description;
              subscriber.lastLocation.getAccuracy();
              continue;
            }
            // Reached only when the dropped step is the active one.
            foundHardAlternate = true;
          }
        }
        if (foundHardAlternate) {
          // With no candidate left, the active step is put back so there is still something to
          // track, and a reroute is asked for.
          if (subscriber.candidateSteps.isEmpty()) {
            subscriber.candidateSteps.add(subscriber.activeStep);
            subscriber.rerouteWithTravelMode(null, null, true, false);
          } else {
            NavigationStep step = subscriber.activeStep;
            NavigationStep closestAlternate = null;
            double lowestDuration = 0.0;
            // Picks the candidate with the fewest remaining seconds; on a tie the earlier one in
            // iteration order is kept.
            for (NavigationStep alternate : subscriber.candidateSteps) {
              double duration = alternate.remainingSeconds();
              if (closestAlternate == null) {
                closestAlternate = alternate;
                lowestDuration = duration;
              } else if (duration < lowestDuration) {
                closestAlternate = alternate;
                lowestDuration = duration;
              }
            }
            if (closestAlternate != null) {
              // Alternate minus active remaining time, rounded to whole seconds. Example:
              // alternate 620.4 s and active 600.0 s give 20; an alternate that TimeDifferences
              // classifies as LONGER is rejected.
              int differenceInSeconds = (int) Math.round(closestAlternate.remainingSeconds() - step.remainingSeconds());
              if (TimeDifferences.classify(differenceInSeconds, false) == DifferenceClass.LONGER) {
                closestAlternate = null;
              }
            }
            // If no acceptable or navigable alternate exists, the active step is put back and a
            // reroute is asked for, as in the empty case.
            if (closestAlternate == null || !closestAlternate.route.isNavigable()) {
              subscriber.candidateSteps.add(subscriber.activeStep);
              subscriber.rerouteWithTravelMode(null, null, true, false);
            } else {
              // Posts the position update for the new route before switching, then makes it the
              // active step.
              subscriber.eventBus.post(new PositionUpdate(closestAlternate.route));
              subscriber.switchToRoute(closestAlternate, false, false, false);
              String reason = subscriber.activeStep.route.description;
              subscriber.lastLocation.getAccuracy();
            }
          }
        }
        // Read again because the block above may have switched the active step.
        NavigationStep navigationStep = subscriber.activeStep;
        RouteStep currentStep = navigationStep.currentStep;
        RouteStep previousStep = navigationStep.previousStep;
        NavigationProgress progress = subscriber.progress();
        // Lane guidance is posted only when the current route step changed; onNewStep is true only
        // when it moved to the step directly after the previous one, not on a jump.
        if (currentStep != null && currentStep != previousStep) {
          boolean onNewStep = previousStep != null && currentStep == previousStep.next;
          subscriber.eventBus.post(new LaneEvent(progress, onNewStep, previousSnapshot));
        }
        // On arrival the sound plays, a StartEvent is posted, and every outstanding refresh,
        // traffic request and route fetch is dropped or cancelled, with the failure time reset to
        // -1.
        if (subscriber.activeStep.arrived) {
          if (subscriber.clientConfig.parameters.alertSoundsEnabled
              && subscriber.preferences.getBoolean(SettingKey.ALERT_SOUNDS_ENABLED, true)) {
            subscriber.playSound(AlertType2.TAH_LAH_LAH);
          }

          subscriber.eventBus.post(new StartEvent(progress));

          subscriber.pendingRefresh = null;
          subscriber.trafficRequest = null;
          subscriber.routeFetchFailureMillis = -1L;

          RouteCancellable routeRequest = subscriber.pendingRouteFetch;
          if (routeRequest != null) {
            routeRequest.cancel();
            subscriber.pendingRouteFetch = null;
          }
        }
        // Posted on every fix that reaches this point, arrival included.
        subscriber.eventBus.post(new ViewEvent(progress, subscriber.lastLocation));

        // Maps each candidate route id to its remaining seconds; candidates with the same id keep
        // only the last value.
        StepDistanceMap distanceMap = new StepDistanceMap();
        for (NavigationStep lp : subscriber.candidateSteps) {
          Route route = lp.route;
          distanceMap.values.put(route.id, lp.remainingSeconds());
        }
        subscriber.eventBus.post(new LayerState(distanceMap.values));

        // Only forward a traffic report once per response, and never one older than the last final report.
        TrafficReportFilter reportFilter = subscriber.trafficReportFilter;
        // A report is considered only for a GPS-sourced matched location on a step that passes
        // isConfident(0.8, 35.0).
        NavigationStep reportStep = subscriber.activeStep;
        LocationFix matchedLocation = reportStep.matchedLocation;
        TrafficReport report = null;
        if (matchedLocation != null && matchedLocation.source != null && matchedLocation.source.isGps
            && reportStep.isConfident(0.8, 35.0)) {
          report = reportStep.route.trafficReport;
          long responseTime = reportStep.route.responseTimeMillis;
          if (report != null) {
            // Bit 8 marks a report that has a history token; without it the report is logged and
            // dropped at the else branch.
            if ((report.bitField & 8) == 8) {
              FinalReport finalReport = reportFilter.finalReport;
              // Responses at or before the last final report are stale. Example: final report
              // stamped 5000 means a response stamped 5000 or 4000 is dropped.
              if (finalReport != null && responseTime <= finalReport.timestamp) {
                report = null;
              } else if (responseTime > reportFilter.lastFinalMillis) {
                LastReport lastReport = reportFilter.lastReport;
                // Drops responses older than the last forwarded report, and the same report object
                // again at the same time, so a report goes out once per response.
                if (lastReport != null && responseTime < lastReport.timestamp) {
                  report = null;
                } else if (lastReport != null && responseTime == lastReport.timestamp && report == lastReport.report) {
                  report = null;
                } else if (!report.isFinal) {
                  // A non-final report is forwarded and remembered as the newest.
                  reportFilter.lastReport = new LastReport(report, responseTime);
                } else {
                  // A final report resets the filter and records its history token and time as the
                  // new baseline, but is not forwarded itself.
                  com.google.ag.q historyToken = report.historyToken;
                  reportFilter.finalReport = null;
                  reportFilter.lastReport = null;
                  reportFilter.lastFinalMillis = -1L;
                  reportFilter.finalReport = new FinalReport(historyToken, responseTime);
                  report = null;
                }
              } else {
                // Response not newer than lastFinalMillis.
                report = null;
              }
            } else {
              // No history token means the report cannot be ordered against earlier ones, so it is
              // discarded.
              Logs.warn("Found traffic report without history token");
              report = null;
            }
          }
        }
        if (report != null) {
          long timestamp = subscriber.activeStep.route.responseTimeMillis;
          subscriber.eventBus.post(new TimedPayload(report, timestamp));
        }

        IncidentReportSettings incidentReportSettings = subscriber.parkingSuggester;
        NavigationStep parkingStep = subscriber.activeStep;
        Route parkingRoute = parkingStep.route;
        ParkingInfo parkingInfo = parkingRoute.parkingInfo;
        if (parkingInfo != null) {
          // Parking is suggested only for driving routes with exactly one destination, that is two
          // waypoints, once the value remainingAt returns for the current distance falls below the
          // route's trigger threshold.
          if ((parkingRoute.travelMode == TravelMode.DRIVE) && parkingRoute.waypoints.length == 2) {
            if (parkingRoute.remainingAt(parkingStep.progress.distanceMeters()) < parkingInfo.triggerThreshold) {
              // The suggested flag limits this to one suggestion until something clears it;
              // nothing in this handler does.
              if (!incidentReportSettings.suggested) {
                PlaceDetails parkingPlace = parkingInfo.parkingPlace;
                // A missing parking place falls back to the default instance instead of null.
                Waypoint parkingLocation = Waypoint.fromPlace(parkingPlace == null ? PlaceDetails.DEFAULT_INSTANCE : parkingPlace);
                Waypoint[] waypoints = parkingStep.route.waypoints;
                // The last waypoint is the current destination, and the parking waypoint is
                // adjusted relative to it.
                Waypoint currentDestination = waypoints[waypoints.length - 1];
                parkingLocation = ParkingUtils.adjustDestination(currentDestination, parkingLocation);
                // The callback gets the settings, step and parking info so it can act once the
                // search result comes back.
                ParkingSearchCallback rerouteCallback = new ParkingSearchCallback(
                  incidentReportSettings, parkingStep, parkingInfo);

                en waypointList = en.a(parkingLocation);
                ParkingSearchRequest r2 = new ParkingSearchRequest(
                  waypointList, rerouteCallback, TravelMode.DRIVE, parkingStep.route.request);

                // The flag is set right after posting, so later fixes within the threshold do not
                // post again.
                incidentReportSettings.eventBus.post(r2);
                incidentReportSettings.suggested = true;
              }
            }
          }
        }
        // Milestones sit in a queue in order; this loop handles them against the active step's
        // distance along the route.
        RequestMilestones requestMilestones = subscriber.milestones;
        if (requestMilestones != null) {
          while (true) {
            NavigationStep milestoneStep = requestMilestones.activeStep;
            if (milestoneStep == null) break;
            // Distance is cut to whole meters for comparison with the integer milestone offsets.
            int routeOffset = (int) milestoneStep.progress.distanceMeters();
            MilestoneEntry milestone = requestMilestones.pending.peek();
            if (milestone == null) break;

            // The next milestone is still ahead, so it and everything after it wait for a later
            // fix.
            if (milestone.offset > routeOffset) break;

            // A milestone passed by up to 500 m is handled and the loop stops; one passed by more
            // is dropped and the next is checked. Example: at 2300 m with milestones at 1500 and
            // 2000, 1500 is 800 m behind and dropped, then 2000 is 300 m behind and shown.
            if (routeOffset - milestone.offset <= 500) {
              MilestoneDialog dialogNotificationSpec = milestone.dialog;

              PreferenceStore preferenceStore = requestMilestones.preferences;
              SettingKey edVar = SettingKey.MILESTONE_DIALOG_TIMES;
              // Stored dialog times are a Base64 string of a serialized LongByKeyMessage; a key
              // that is not stored, or text that does not parse, yields the default instance.
              dp parser = (dp) LongByKeyMessage.DEFAULT_INSTANCE.a(br.d, null);
              LongByKeyMessage defaultInstance = LongByKeyMessage.DEFAULT_INSTANCE;
              df f;
              if (edVar.isStored()) {
                f = ProtoParsers.parseFromBase64(preferenceStore.readString(edVar.toString()), parser);
                if (f == null) {
                  f = defaultInstance;
                }
              } else {
                f = defaultInstance;
              }
              LongByKeyMessage read = (LongByKeyMessage) f;

              // Without a cooldown id the dialog is always shown; otherwise only once the cooldown has passed.
              boolean showDialog = true;
              // Bit 8 of the dialog's flags gates the cooldown lookup; without it the stored times
              // are neither read nor updated.
              if ((dialogNotificationSpec.bitField & 8) == 8) {
                Map<String, Long> originalTimes = Collections.unmodifiableMap(read.timestamps);
                String eventId = (dialogNotificationSpec.cooldown == null ? DialogCooldown.DEFAULT_INSTANCE : dialogNotificationSpec.cooldown).id;
                long coolDownMs = TimeUnit.SECONDS.toMillis((dialogNotificationSpec.cooldown == null ? DialogCooldown.DEFAULT_INSTANCE : dialogNotificationSpec.cooldown).cooldownSeconds);

                Long originalTime = originalTimes.get(eventId);
                // Suppressed while the last time plus the cooldown is still in the future.
                // Example: last shown at 1000000 ms with a 600 s cooldown stays hidden until the
                // clock reaches 1600000 ms.
                if (originalTime != null && (originalTime + coolDownMs) > requestMilestones.clock.currentTimeMillis()) {
                  showDialog = false;
                }
              }
              if (showDialog) {
                requestMilestones.eventBus.post(new TrafficEvent(dialogNotificationSpec));
              }

              // The id's time is set to now whenever the cooldown flag is present, whether or not
              // the dialog was shown this time.
              if ((dialogNotificationSpec.bitField & 8) == 8) {
                DialogCooldown eventIdInfo = dialogNotificationSpec.cooldown == null ? DialogCooldown.DEFAULT_INSTANCE : dialogNotificationSpec.cooldown;
                Map<String, Long> originalTimes = Collections.unmodifiableMap(read.timestamps);
                // A mutable copy, because the parsed map is wrapped unmodifiable.
                Map<String, Long> updatedTimes = new HashMap<String, Long>(originalTimes);
                updatedTimes.put(eventIdInfo.id, requestMilestones.clock.currentTimeMillis());

                PreferenceStore s = requestMilestones.preferences;
                SettingKey e = SettingKey.MILESTONE_DIALOG_TIMES;

                // Builds a new LongByKeyMessage from its default instance to hold the merged
                // times.
                LongByKeyBuilder builder = (LongByKeyBuilder) (bl) LongByKeyMessage.DEFAULT_INSTANCE.a(br.e, null);
                builder.G();

                LongByKeyMessage instance = (LongByKeyMessage) builder.b_3;
                cz<String, Long> times = instance.timestamps;
                if (!times.b) {
                  instance.timestamps = times.isEmpty() ? new cz<String, Long>() : new cz<String, Long>(times);
                }

                // The merged map keeps every earlier id and adds or overwrites this one.
                instance.timestamps.putAll(updatedTimes);
                df updated = (bk) builder.L();
                // The message is serialized, Base64-encoded with the default flags, and written
                // with apply, which stores it in SharedPreferences without blocking for the disk
                // write.
                if (e.isStored()) {
                  String key = e.toString();
                  byte[] updatedBytes = (updated == null ? null : updated.G());
                  String str = updatedBytes == null ? null : Base64.encodeToString(updatedBytes, 0);
                  s.sharedPreferences.edit().putString(key, str).apply();
                }
              }

              // Handling a milestone removes it and ends the loop, so each fix shows at most one
              // milestone dialog.
              requestMilestones.pending.poll();
              break;
            } else {
              // Milestone passed by more than 500 m; it is discarded without a dialog and the loop
              // continues.
              requestMilestones.pending.poll();
            }
          }
        }

        IncidentPrompter reportIncidents = subscriber.incidentPrompter;
        NavigationStep promptStep = subscriber.activeStep;
        double distance = promptStep.progress.distanceMeters();

        checkIncidents: {
          // The pending incident list is rebuilt only when the active route differs from the one
          // last seen; on an unchanged route it is kept and drained one incident at a time.
          if (reportIncidents.route == null || !reportIncidents.route.equals(promptStep.route)) {
            reportIncidents.route = promptStep.route;
            reportIncidents.pending.clear();
            Route newRoute = reportIncidents.route;
            if (newRoute == null) {
              throw new NullPointerException();
            }
            TrafficData journeyData = newRoute.trafficData;
            if (journeyData == null) {
              break checkIncidents;
            }
            // Keeps annotations in route order so that the first pending entry is the next
            // incident ahead.
            for (RouteAnnotation entry : journeyData.annotations) {
              // Annotations whose content case is not 22 read as the default IncidentAnnotation,
              // whose flags fail the 0x400 test, so they are skipped.
              IncidentAnnotation entryOffset = entry.contentCase == 22 ? (IncidentAnnotation) entry.content : IncidentAnnotation.DEFAULT_INSTANCE;
              if ((entryOffset.bitField & 0x400) == 1024) {
                IncidentAnnotation locationInfo = entry.contentCase == 22 ? (IncidentAnnotation) entry.content : IncidentAnnotation.DEFAULT_INSTANCE;
                PromptSettings geometryInfo = locationInfo.promptSettings == null ? PromptSettings.DEFAULT_INSTANCE : locationInfo.promptSettings;
                if (geometryInfo.promptEnabled) {
                  IncidentAnnotation timeInfo = entry.contentCase == 22 ? (IncidentAnnotation) entry.content : IncidentAnnotation.DEFAULT_INSTANCE;
                  AnnotationSpan timeRange = timeInfo.span == null ? AnnotationSpan.DEFAULT_INSTANCE : timeInfo.span;
                  // Only incidents whose span ends past the current distance are kept; ones
                  // already passed never enter the list.
                  if (timeRange.endDistanceMeters > distance) {
                    reportIncidents.pending.add(entry);
                  }
                }
              }
            }
          }

          if (!reportIncidents.pending.isEmpty()) {
            RouteAnnotation firstIncident = reportIncidents.pending.get(0);
            Route route = reportIncidents.route;
            if (route == null) {
              throw new NullPointerException();
            }
            // remainingAt at the current distance, used together with remainingAt at the span end.
            int offset = route.remainingAt(distance);

            Route route2 = reportIncidents.route;
            if (route2 == null) {
              throw new NullPointerException();
            }
            IncidentAnnotation incidentInfo = firstIncident.contentCase == 22 ? (IncidentAnnotation) firstIncident.content : IncidentAnnotation.DEFAULT_INSTANCE;
            AnnotationSpan timeRange = incidentInfo.span == null ? AnnotationSpan.DEFAULT_INSTANCE : incidentInfo.span;
            // Difference between the two remainingAt values. Example: 40 at the current distance
            // and 30 at the span end give 10, inside the 1 to 15 window, so this incident is
            // considered for a prompt.
            int stepsToIncident = offset - route2.remainingAt(timeRange.endDistanceMeters);
            if (stepsToIncident > 0 && stepsToIncident <= 15) {
              // Removed before sampling and limits are checked, so each incident is tried once
              // even if no prompt follows.
              reportIncidents.pending.remove(0);

              final long now = reportIncidents.clock.currentTimeMillis();

              // An unknown type number is treated as INCIDENT_OTHER.
              IncidentType feedbackType = IncidentType.forNumber(firstIncident.incidentType);
              if (feedbackType == null) {
                feedbackType = IncidentType.INCIDENT_OTHER;
              }
              // Types with no configured percentage are always prompted. Example: 25% with now at
              // 1234567000 ms gives 1234567 s, remainder 67, which is not under 25, so it is
              // skipped.
              Map<IncidentType, Integer> incidentSettingsSamplePercentage =
                  reportIncidents.samplePercentages;
              // Sampled by the seconds of the current time against the per-type percentage.
              if (!incidentSettingsSamplePercentage.containsKey(feedbackType)
                  || now / 1000L % 100L < incidentSettingsSamplePercentage.get(feedbackType).intValue()) {
                // Counts prompts made during this navigation; it must stay below
                // maxPromptsPerNavigation.
                int incidentsReportedInCurrentNavigation =
                    reportIncidents.promptCount;
                UgcIncidentParameters ugcParameters = reportIncidents.clientParameters.getUgcParameters().incidentParameters;
                if (incidentsReportedInCurrentNavigation < (ugcParameters == null ? UgcIncidentParameters.DEFAULT_INSTANCE : ugcParameters).maxPromptsPerNavigation) {
                  // Stored prompt times are decimal strings; only those within the last 24 hours
                  // count toward the daily limit, and a malformed entry makes Long.parseLong
                  // throw.
                  long timeIntervalMillis = (now - TimeUnit.DAYS.toMillis(1L));
                  int incidentsReportedInWindow = 0;
                  for (String time : reportIncidents.preferences.getStringList(SettingKey.INCIDENT_PROMPT_TIMES, new ArrayList<String>())) {
                    if (Long.parseLong(time) > timeIntervalMillis) {
                      incidentsReportedInWindow++;
                    }
                  }
                  UgcIncidentParameters ugcParameters2 =
                      reportIncidents.clientParameters.getUgcParameters().incidentParameters;
                  // The daily cap uses maxPromptsPerDay, falling back to the default parameters
                  // when none are configured.
                  if (incidentsReportedInWindow < (ugcParameters2 == null ? UgcIncidentParameters.DEFAULT_INSTANCE : ugcParameters2).maxPromptsPerDay) {
                    EventBus eventBus = reportIncidents.eventBus;
                    // The prompt carries the incident's entity key and its location; a missing
                    // location falls back to the default LatLng.
                    EntityKey entityKey = EntityKey.fromAnnotation(firstIncident);
                    double latitude = (firstIncident.location == null ? LatLng.DEFAULT_INSTANCE : firstIncident.location).latitude;
                    double longitude = (firstIncident.location == null ? LatLng.DEFAULT_INSTANCE : firstIncident.location).longitude;
                    WorldPoint incidentPoint = new WorldPoint();
                    incidentPoint.setLatLng(latitude, longitude);
                    eventBus.post(new LocationPair(entityKey, incidentPoint));

                    reportIncidents.promptCount++;
                    List<String> incidentDataList = reportIncidents.preferences.getStringList(SettingKey.INCIDENT_PROMPT_TIMES, new ArrayList<String>());
                    // The newest time goes first so that truncating to the front keeps the most
                    // recent entries.
                    incidentDataList.add(0, Long.toString(now));
                    PreferenceStore preferenceStore = reportIncidents.preferences;
                    SettingKey incidentSystemTimeInMillis = SettingKey.INCIDENT_PROMPT_TIMES;

                    int length = incidentDataList.size();
                    UgcIncidentParameters ugcParameters3 = reportIncidents.clientParameters.getUgcParameters().incidentParameters;
                    int limit = (ugcParameters3 == null ? UgcIncidentParameters.DEFAULT_INSTANCE : ugcParameters3).maxPromptsPerDay;

                    // The stored list is capped at maxPromptsPerDay entries. Example: limit 3 and
                    // list [now, t1, t2, t3] stores [now, t1, t2].
                    preferenceStore.putStringList(incidentSystemTimeInMillis, incidentDataList.subList(0, Math.min(length, limit)));
                  }
                }
              }
            }
          }
        }

        Route currentRoute = subscriber.activeStep.route;

        // Traffic expires when elapsed time since the last update is greater than
        // trafficExpirySeconds converted to milliseconds; nothing in this handler resets
        // lastTrafficUpdateMillis, so while it stays stale the check and counter repeat on each
        // fix.
        if (Route.TRAFFIC_MODES.contains(currentRoute.travelMode) && currentRoute.trafficData != null
            && subscriber.clock.elapsedMillis() - subscriber.lastTrafficUpdateMillis
                > subscriber.clientConfig.parameters.trafficExpirySeconds * 1000L) {
          currentRoute.setTrafficExpired(true);
          com.google.android.gms.clearcut.i_2 counter =
              ((CounterMetric) subscriber.metrics.getMetric(NavigationMetrics.TRAFFIC_DATA_EXPIRED)).counter;
          // The metric counter can be absent, in which case the expiry is applied without being
          // counted.
          if (counter != null) {
            counter.a(0L, 1L);
          }
        }
        // At most one refresh at a time: a pending refresh or an in-flight traffic request blocks
        // a new one until the field is cleared.
        if (subscriber.pendingRefresh == null && subscriber.trafficRequest == null) {
          NavigationStep step = subscriber.activeStep;
          // Steps with more than 2 off-route strikes get no refresh; they are about to be dropped
          // by the strike check above.
          if (step.offRouteStrikes <= 2) {
            Route stepRoute = step.route;
            if (Route.TRAFFIC_MODES.contains(stepRoute.travelMode)
                && subscriber.clock.elapsedMillis() - subscriber.lastTrafficUpdateMillis >= subscriber.trafficRefreshIntervalMillis) {
              // Offline-sourced routes use the offline priority, and the same flag feeds the log
              // context below.
              boolean offline = subscriber.activeStep.route.source == RouteSource.OFFLINE;
              RequestPriority priority = offline ? TrafficRequester.OFFLINE_PRIORITY : TrafficRequester.ONLINE_PRIORITY;
              RefreshLogContext logContext;
              if (subscriber.activeStep != null) {
                NavigationLogger logger = subscriber.navigationLogger;
                ThreadType.NAVIGATION_INTERNAL.isCurrentThread(true);
                ThreadType.NAVIGATION_INTERNAL.isCurrentThread(true);
                NavigationSession session = logger.session;
                // When consent checking is on, any earlier consent future is cancelled and both
                // connections are released before consent is asked for again.
                if (session != null && logger.consentCheckEnabled) {
                  cc<List<Boolean>> consentFuture = logger.consentFuture;
                  if (consentFuture != null) {
                    consentFuture.cancel(false);
                    logger.consentFuture = null;
                  }
                  com.google.android.libraries.gcoreclient.common.a.h_2<com.google.android.libraries.gcoreclient.n.i_2> activityConnection = logger.activityConnection;
                  if (activityConnection != null) {
                    activityConnection.a();
                    logger.activityConnection = null;
                  }
                  com.google.android.libraries.gcoreclient.common.a.h_2<com.google.android.libraries.gcoreclient.j.b.c_2> reportingConnection = logger.reportingConnection;
                  if (reportingConnection != null) {
                    reportingConnection.a();
                    logger.reportingConnection = null;
                  }
                  // With no current account, or a current account that differs from the session's,
                  // consent resolves to true without fetching.
                  Account account = logger.accounts.currentAccount();
                  if (account == null) {
                    logger.onConsentResolved(true);
                  } else {
                    AccountInfo accountInfo = session.identity.accountInfo;
                    Account sessionAccount = accountInfo != null ? accountInfo.account : null;
                    if (sessionAccount != null && sessionAccount.equals(account)) {
                      // The generation at request time goes into the callback together with the
                      // combined future of both consent fetches, whose result is delivered on the
                      // logger's executor.
                      int generation = logger.generation;
                      cc[] consentFutures = {logger.fetchActivityConsent((ConsentListener) null),
                          logger.fetchReportingConsent(account, null)};
                      logger.consentFuture = new com.google.common.util.a.aq<>(en.a(consentFutures), true);
                      cc combined = logger.consentFuture;
                      ConsentResultCallback callback = new ConsentResultCallback(logger, generation);
                      cg executor = logger.executor;
                      combined.a(new com.google.common.util.a.bl<>(combined, callback), executor);
                    } else {
                      logger.onConsentResolved(true);
                    }
                  }
                }
                NavigationSession activeSession = logger.session;
                if (activeSession != null) {
                  ThreadType.NAVIGATION_INTERNAL.isCurrentThread(true);
                  // A session type of 0 reads as the default value; anything other than NAVIGATION
                  // throws IllegalStateException.
                  int sessionKind = NavigationType.fromValue(activeSession.state.log.sessionType);
                  if ((sessionKind == 0 ? NavigationType.DEFAULT_VALUE : sessionKind) != NavigationType.NAVIGATION) {
                    throw new IllegalStateException();
                  }

                  // An unknown travel mode number is treated as DRIVE.
                  TravelMode travelMode = TravelMode.forNumber(activeSession.state.log.travelMode);
                  if (travelMode == null) {
                    travelMode = TravelMode.DRIVE;
                  }

                  // Only DRIVE, TWO_WHEELER and TRANSIT sessions get a refresh log context; other
                  // modes and inactive sessions send null.
                  if (travelMode != TravelMode.DRIVE && travelMode != TravelMode.TWO_WHEELER && travelMode != TravelMode.TRANSIT) {
                    logContext = null;
                  } else if (activeSession.isActive()) {
                    SessionState state = activeSession.state;
                    NavigationSessionLog log = state.log;
                    RefreshBudget budget = activeSession.refreshBudget;
                    // Reroute logging needs the log's eligible flag plus either an exhausted,
                    // unsuppressed budget or a reroute in this session; alternates need their
                    // flag, at least one alternate and an exhausted, unsuppressed budget.
                    boolean rerouteEligible = log.rerouteEligible && ((budget.exhausted && !budget.suppressed) || state.rerouted);
                    boolean alternatesEligible = log.alternatesEligible && log.alternateCount > 0 && budget.exhausted && !budget.suppressed;
                    if (rerouteEligible || alternatesEligible) {
                      int pendingIndex;
                      // The budget's pending index is used when it has a pending entry, otherwise
                      // -1.
                      if (budget.pending != null) {
                        if (budget.pending == null) {
                          throw new IllegalStateException();
                        }
                        pendingIndex = budget.pendingIndex;
                      } else {
                        pendingIndex = -1;
                      }
                      activeSession.pendingRefreshIndex = pendingIndex;
                      // An offline route always marks the session offline; an online one uses the
                      // session's default.
                      activeSession.offline = !offline ? activeSession.offlineByDefault : true;

                      // Each field set on the reroute log also sets its presence bit, so the
                      // receiver can tell an explicit false or 0 from an unset field.
                      RerouteLogBuilder rerouteLog = (RerouteLogBuilder) (bl) RerouteLog.DEFAULT_INSTANCE.a(br.e, null);
                      rerouteLog.G();
                      RerouteLog reroute1 = (RerouteLog) rerouteLog.b_3;
                      reroute1.bitField |= 1;
                      reroute1.eligible = rerouteEligible;
                      boolean rerouted = activeSession.state.rerouted;
                      rerouteLog.G();
                      RerouteLog reroute2 = (RerouteLog) rerouteLog.b_3;
                      reroute2.bitField |= 2;
                      reroute2.rerouted = rerouted;
                      boolean rerouteAccepted = activeSession.state.rerouteAccepted;
                      rerouteLog.G();
                      RerouteLog reroute3 = (RerouteLog) rerouteLog.b_3;
                      reroute3.bitField |= 4;
                      reroute3.rerouteAccepted = rerouteAccepted;
                      // Offline counts one more in the total and resets consecutive misses to 0;
                      // online keeps the total and adds one miss. Example: total 4 and misses 2
                      // give 5 and 0 offline, or 4 and 3 online.
                      int rerouteTotal = activeSession.offline ? activeSession.rerouteCounter.total + 1 : activeSession.rerouteCounter.total;
                      rerouteLog.G();
                      RerouteLog reroute4 = (RerouteLog) rerouteLog.b_3;
                      reroute4.bitField |= 0x80;
                      reroute4.totalCount = rerouteTotal;
                      int rerouteMisses = !activeSession.offline ? activeSession.rerouteCounter.consecutiveMisses + 1 : 0;
                      rerouteLog.G();
                      RerouteLog reroute5 = (RerouteLog) rerouteLog.b_3;
                      reroute5.bitField |= 0x100;
                      reroute5.consecutiveMissCount = rerouteMisses;
                      long tripId = activeSession.identity.tripId;
                      rerouteLog.G();
                      RerouteLog reroute6 = (RerouteLog) rerouteLog.b_3;
                      reroute6.bitField |= 8;
                      reroute6.tripId = tripId;
                      int rerouteCount = activeSession.state.log.rerouteCount;
                      rerouteLog.G();
                      RerouteLog reroute7 = (RerouteLog) rerouteLog.b_3;
                      reroute7.bitField |= 0x10;
                      reroute7.rerouteCount = rerouteCount;
                      int offlineRerouteCount = activeSession.state.log.offlineRerouteCount;
                      rerouteLog.G();
                      RerouteLog reroute8 = (RerouteLog) rerouteLog.b_3;
                      reroute8.bitField |= 0x400;
                      reroute8.offlineRerouteCount = offlineRerouteCount;

                      // The alternate-route log uses the same offline and online counting as the
                      // reroute log.
                      AlternateRouteLogBuilder alternateLog = (AlternateRouteLogBuilder) (bl) AlternateRouteLog.DEFAULT_INSTANCE.a(br.e, null);
                      alternateLog.G();
                      AlternateRouteLog alternate1 = (AlternateRouteLog) alternateLog.b_3;
                      alternate1.bitField |= 1;
                      alternate1.eligible = alternatesEligible;
                      int alternateTotal = activeSession.offline ? activeSession.alternateCounter.total + 1 : activeSession.alternateCounter.total;
                      alternateLog.G();
                      AlternateRouteLog alternate2 = (AlternateRouteLog) alternateLog.b_3;
                      alternate2.bitField |= 4;
                      alternate2.totalCount = alternateTotal;
                      int alternateMisses = !activeSession.offline ? activeSession.alternateCounter.consecutiveMisses + 1 : 0;
                      alternateLog.G();
                      AlternateRouteLog alternate3 = (AlternateRouteLog) alternateLog.b_3;
                      alternate3.bitField |= 8;
                      alternate3.consecutiveMissCount = alternateMisses;

                      // The alternate counts are copied from the session log and nested into the
                      // alternate-route log.
                      AlternateCountsBuilder countsLog = (AlternateCountsBuilder) (bl) AlternateCounts.DEFAULT_INSTANCE.a(br.e, null);
                      int alternateCount = activeSession.state.log.alternateCount;
                      countsLog.G();
                      AlternateCounts counts1 = (AlternateCounts) countsLog.b_3;
                      counts1.bitField |= 1;
                      counts1.alternateCount = alternateCount;
                      int alternatesShown = activeSession.state.log.alternatesShown;
                      countsLog.G();
                      AlternateCounts counts2 = (AlternateCounts) countsLog.b_3;
                      counts2.bitField |= 2;
                      counts2.alternatesShown = alternatesShown;
                      int alternatesAccepted = activeSession.state.log.alternatesAccepted;
                      countsLog.G();
                      AlternateCounts counts3 = (AlternateCounts) countsLog.b_3;
                      counts3.bitField |= 4;
                      counts3.alternatesAccepted = alternatesAccepted;
                      alternateLog.G();
                      AlternateRouteLog alternate4 = (AlternateRouteLog) alternateLog.b_3;
                      alternate4.counts = (AlternateCounts) (bk) countsLog.L();
                      alternate4.bitField |= 0x10;

                      // The context records session start and last update times, a sequence
                      // number, the nested guidance log, remaining refreshes and the session
                      // index.
                      RefreshLogContextBuilder contextLog = (RefreshLogContextBuilder) (bl) RefreshLogContext.DEFAULT_INSTANCE.a(br.e, null);
                      long startTimeMillis = activeSession.state.startTimeMillis;
                      contextLog.G();
                      RefreshLogContext context1 = (RefreshLogContext) contextLog.b_3;
                      context1.bitField |= 2;
                      context1.startTimeMillis = startTimeMillis;
                      long lastUpdateMillis = activeSession.state.lastUpdateMillis;
                      contextLog.G();
                      RefreshLogContext context2 = (RefreshLogContext) contextLog.b_3;
                      context2.bitField |= 4;
                      context2.lastUpdateMillis = lastUpdateMillis;
                      // Each built context consumes one sequence number, so contexts from the same
                      // session are ordered.
                      int requestSequence = activeSession.sequence.getAndIncrement();
                      contextLog.G();
                      RefreshLogContext context3 = (RefreshLogContext) contextLog.b_3;
                      context3.bitField |= 0x20;
                      context3.requestSequence = requestSequence;

                      // The guidance log wraps the finished reroute and alternate-route logs and
                      // is placed in the context.
                      GuidanceLogBuilder guidanceLog = (GuidanceLogBuilder) (bl) GuidanceLog.DEFAULT_INSTANCE.a(br.e, null);
                      guidanceLog.G();
                      GuidanceLog guidance1 = (GuidanceLog) guidanceLog.b_3;
                      guidance1.rerouteLog = (RerouteLog) (bk) rerouteLog.L();
                      guidance1.bitField |= 1;
                      guidanceLog.G();
                      GuidanceLog guidance2 = (GuidanceLog) guidanceLog.b_3;
                      guidance2.alternateRouteLog = (AlternateRouteLog) (bk) alternateLog.L();
                      guidance2.bitField |= 2;
                      contextLog.G();
                      RefreshLogContext context4 = (RefreshLogContext) contextLog.b_3;
                      context4.guidanceLog = (GuidanceLog) (bk) guidanceLog.L();
                      context4.bitField |= 1;

                      RefreshBudget remainingBudget = activeSession.refreshBudget;
                      // No pending entry gives the full maximum; exhausted gives 0; online gives
                      // the maximum minus those used, floored at 0; offline gives the maximum.
                      // Example: maximum 5 online with 2 used gives 3, with 7 used gives 0.
                      int remainingRefreshes = remainingBudget.pending == null ? remainingBudget.config.maxRefreshes
                          : remainingBudget.exhausted ? 0
                          : !offline ? Math.max(remainingBudget.config.maxRefreshes - remainingBudget.usedRefreshes, 0)
                          : remainingBudget.config.maxRefreshes;
                      contextLog.G();
                      RefreshLogContext context5 = (RefreshLogContext) contextLog.b_3;
                      context5.bitField |= 8;
                      context5.remainingRefreshes = remainingRefreshes;
                      // The session index is the last field before the context is built.
                      int sessionIndex = activeSession.state.index;
                      contextLog.G();
                      RefreshLogContext context6 = (RefreshLogContext) contextLog.b_3;
                      context6.bitField |= 0x10;
                      context6.sessionIndex = sessionIndex;
                      logContext = (RefreshLogContext) (bk) contextLog.L();
                    } else {
                      logContext = null;
                    }
                  } else {
                    logContext = null;
                  }
                } else {
                  logContext = null;
                }
              } else {
                logContext = null;
              }

              TrafficRequester trafficRequester = subscriber.trafficRequester;
              NavigationStep requestStep = subscriber.activeStep;
              LocationFix location = subscriber.lastLocation;
              com.google.ag.q routeToken = subscriber.routeToken();
              boolean online = subscriber.connectivity.isOnline();
              Route requestRoute = requestStep.route;
              // Distance along the route measured from the route's own start offset.
              double startOffset = requestStep.progress.distanceMeters() - requestRoute.startOffset;
              SnappedPosition snapped = requestStep.snappedPosition;
              // Without a snapped position the request uses the raw fix and an offset of -1, and
              // listeners get a SnappedLocationEvent holding null.
              if (snapped == null) {
                trafficRequester.eventBus.post(new SnappedLocationEvent(null));
                startOffset = -1.0;
              } else {
                // Copies the last fix and then replaces its position and bearing with the snapped
                // ones, so accuracy and the other copied fields are kept.
                LocationFixBuilder builder = new LocationFixBuilder().copyFrom(location);
                // Inverse Mercator projection of the snapped point's y coordinate to degrees of latitude.
                double halfLatitude = Math.atan(Math.exp(snapped.point.y * 5.8516723170686385e-09))
                    + -0.7853981633974483;
                // The latitude comes from the y coordinate by the inverse projection above, and
                // the longitude from x through WorldPoint.
                LocationFixBuilder snappedBuilder = builder.setLatLng((halfLatitude + halfLatitude) * 57.29577951308232,
                    WorldPoint.xToLongitude(snapped.point.x));
                snappedBuilder.bearing = (float) snapped.bearing;
                snappedBuilder.hasBearing = true;
                // The builder must hold a position before a LocationFix can be built from it.
                if (snappedBuilder.latLng == null) {
                  throw new IllegalStateException("latitude and longitude must be set");
                }
                location = new LocationFix(snappedBuilder);
                trafficRequester.eventBus.post(new SnappedLocationEvent(new SnappedLocation(location)));
              }
              // Rebuilds the route's directions request with the current route token, the route's
              // state token and the start offset computed above.
              RequestUpdater updater = new RequestUpdater(requestRoute.request, requestRoute.travelMode);
              updater.routeToken = routeToken;
              updater.stateToken = requestRoute.stateToken;
              updater.startOffset = startOffset;
              DirectionsRequest updatedRequest = updater.build();
              PreferenceStore preferences = trafficRequester.preferences;
              SettingKey preferenceKey = SettingKey.ROUTING_PREFERENCE;
              Enum routingPreference;
              // The routing preference is read as a stored string and parsed to a
              // RoutingPreference; an unstored key gives null, and parseEnum is given null as its
              // default.
              if (preferenceKey.isStored()) {
                String value = preferenceKey.isStored() ? preferences.getString(preferenceKey.toString(), null) : null;
                routingPreference = PreferenceStore.parseEnum(RoutingPreference.class, value, null);
              } else {
                routingPreference = null;
              }
              // Builds the traffic update request from the snapped or raw location, the route, the
              // rebuilt directions request, connectivity, preference and device info, then
              // attaches the priority and the log context, which may be null.
              TrafficUpdateRequest request = TrafficRequester.withLogContext(
                  TrafficRequester.buildRequest(location, requestRoute, updatedRequest, online,
                      (RoutingPreference) routingPreference, trafficRequester.deviceInfo),
                  priority, logContext);
              // Sends the request through a handle from the factory, with the requester's response
              // callback.
              TrafficRequestHandle handle = trafficRequester.requestFactory
                  .create(null, trafficRequester.responseCallback, null).send(request, false, false);
              Route activeRoute = subscriber.activeStep.route;
              // Storing the handle with its route fills the in-flight slot that blocks further
              // requests at the check above.
              subscriber.trafficRequest = new TrafficRequest(handle, activeRoute);
            }
          }
        }
        break;
      }
      // Any kind outside 0 to 12 throws, since no branch exists for it.
      default: {
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
      }
    }
  }
}
