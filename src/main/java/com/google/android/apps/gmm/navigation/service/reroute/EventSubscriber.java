/*
 * Routes each event from the TypedEvent base to a NavigationRouteRunner target, choosing the
 * handler by the integer index fixed at construction. Many handlers take the runner's lock, check
 * isNavigating, copy progress, location or flags from the event into the shared NavigationState
 * and then call publishState. Others wrap event fields in a state object and offer it to the
 * runner's rerouteTrigger, or cancel or clear queued states by class. The reroute and arrival
 * handlers also write the trip, placemark and session log into the runner's storage owners, and
 * arrival schedules a delayed stop on the runner's handler. An index with no case throws a
 * RuntimeException.
 */
package com.google.android.apps.gmm.navigation.service.reroute;

import android.text.TextUtils;

import com.google.android.apps.gmm.analytics.api.UserEventReporter;
import com.google.android.apps.gmm.ai.logging.TripleIntEvent;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.placemark.Placemark;
import com.google.android.apps.gmm.base.placemark.PlacemarkBuilder;
import com.google.android.apps.gmm.car.navigation.guidednav.image.impl.ImageStateHolder;
import com.google.android.apps.gmm.location.updates.LocationFlags;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.features.MapFeature;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.ConnectivityMode;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.map.routing.trip.RouteStepUtil;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.speed.events.DriveStartedEvent;
import com.google.android.apps.gmm.navigation.service.logging.events.PositionSample;
import com.google.android.apps.gmm.navigation.service.model.IncidentReportState;
import com.google.android.apps.gmm.navigation.service.model.ListenerHolder;
import com.google.android.apps.gmm.navigation.service.model.LocationPair;
import com.google.android.apps.gmm.navigation.service.model.NavigationInfoHolder;
import com.google.android.apps.gmm.navigation.service.model.NavigationModeHolder;
import com.google.android.apps.gmm.navigation.service.model.RouteModeHolder;
import com.google.android.apps.gmm.navigation.service.model.SearchResultHolder;
import com.google.android.apps.gmm.navigation.service.routing.events.ActionEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.DistanceEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.MuteEvent;
import com.google.android.apps.gmm.navigation.service.reroute.events.NavigationProgressEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.PositionEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.PromptEvent;
import com.google.android.apps.gmm.navigation.service.reroute.events.RerouteEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.SessionEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.StartEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.StepEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.TimedPrompt;
import com.google.android.apps.gmm.navigation.service.routing.events.ToggleEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.TrafficEvent;
import com.google.android.apps.gmm.navigation.service.routing.events.ViewEvent;
import com.google.android.apps.gmm.navigation.service.routing.storage.StorageOwnerC;
import com.google.android.apps.gmm.navigation.service.reroute.storage.WaypointStorageOwner;
import com.google.android.apps.gmm.navigation.service.state.BetterRouteState;
import com.google.android.apps.gmm.navigation.service.state.CarGuidanceState;
import com.google.android.apps.gmm.navigation.service.state.EnrouteSearchUpgradeState;
import com.google.android.apps.gmm.navigation.service.state.IncidentState;
import com.google.android.apps.gmm.navigation.service.state.NavigationPopupState;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.NavigationState;
import com.google.android.apps.gmm.navigation.service.state.OfflineToOnlineState;
import com.google.android.apps.gmm.navigation.service.state.OptionsChangeState;
import com.google.android.apps.gmm.navigation.service.state.ParkingState;
import com.google.android.apps.gmm.navigation.service.state.RouteRefreshState;
import com.google.android.apps.gmm.navigation.service.state.SendKitEvent;
import com.google.android.apps.gmm.navigation.service.state.SeverityLevels;
import com.google.android.apps.gmm.navigation.service.state.TrafficReportState;
import com.google.android.apps.gmm.navigation.service.state.TravelModeChangeState;
import com.google.android.apps.gmm.navigation.service.state.Ue3State;
import com.google.android.apps.gmm.navigation.service.state.WaypointAlertState;
import com.google.android.apps.gmm.navigation.session.NavigationEvent;
import com.google.android.apps.gmm.navigation.session.NavigationSession;
import com.google.android.apps.gmm.navigation.ui.events.NavigationAnchor;
import com.google.android.apps.gmm.navigation.ui.events.NavigationValue;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.ErrorReporter;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.cache.EventType;
import com.google.common.c.en;
import com.google.common.logging.proto.df;
import com.google.common.logging.directions.bw;
import com.google.maps.entity.travel.TravelMode;
import com.google.maps.routing2.BetterRouteResponse;
import com.google.maps.routing2.PromptTiming;
import com.google.maps.routing2.RouteSegment;
import com.google.maps.routing2.SegmentList;
import com.google.maps.routing2.SegmentType;
import com.google.maps.routing2.StepDetail;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.routing2.transitSession;
import com.google.serverlogs.proto.ServerEventType;
import com.google.au.proto.TransitLineInfo;

import java.math.RoundingMode;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Subscriber whose single onEvent method holds every handler in one switch. Each numbered case
 * casts the target to NavigationRouteRunner, so a target of any other type fails with a
 * ClassCastException as soon as an event arrives.
 */
public final class EventSubscriber<T> extends TypedEvent<T>
{
  /**
   * Selects the switch branch that handles every event this subscriber receives. It cannot change
   * after construction, and only the values 0 to 35 have a case; any other value reaches the
   * default branch and throws.
   */
  private final int eventIndex;

  /**
   * The index must agree with eventClass, because each case casts the event to one specific type
   * and a mismatch throws ClassCastException. The class, target and thread type are handed to
   * TypedEvent unchanged.
   */
  EventSubscriber(int eventIndex, Class<?> eventClass, T target, ThreadType threadType)
  {
    super(eventClass, target, threadType);
    this.eventIndex = eventIndex;
  }

  /**
   * Runs the branch chosen by eventIndex. A break inside a synchronized block leaves the whole
   * switch and releases the runner's lock on the way out, so each case ends its work there.
   */
  @Override
  public final void onEvent(Object event)
  {
    NavigationStep missingStep = null;
    // Declared outside the switch but used only by the waypoint comparison loop in case 0, where
    // it always starts at 0.
    int waypointIndex = 0;
    switch (this.eventIndex)
    {
    case 0:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        RerouteEvent rerouteEvent = (RerouteEvent) event;
        // The lock is held across the state update, the storage writes and publishState, so other
        // handlers that synchronize on the same lock see either none of these changes or all of
        // them.
        synchronized (runner.lock)
        {
          // The counted distance is recomputed only when the runner is not yet navigating. During
          // an active session a reroute keeps the total computed earlier.
          if (!runner.isNavigating())
          {
            NavigationProgress progress = rerouteEvent.progress;
            // Fails with a NullPointerException before any field is reset when the event carries
            // no progress.
            if (progress == null)
            {
              throw new NullPointerException();
            }
            // Uses the step of the alternative that routeDetails marks as selected, so the
            // distance is measured along the chosen route only.
            NavigationStep step = progress.steps[progress.routeDetails.getSelectedIndex()];
            runner.countedSegmentDistance = 0;
            SegmentList segmentList = step.route.segmentList;
            if (segmentList != null)
            {
              List segments = segmentList.segments;
              // Stops one short of the end because a segment's length is the next segment's offset
              // minus its own, and the last segment has no successor. For example, offsets 0, 120
              // and 300 with types PRIMARY_COUNTED, DEFAULT and PRIMARY_COUNTED give 120 for the
              // first segment, skip the second, and never look at the last, for a total of 120.
              for (int segmentIndex = 0; segmentIndex < segments.size() - 1; segmentIndex++)
              {
                int type = SegmentType.fromValue(((RouteSegment) segments.get(segmentIndex)).type);
                // A converted type of 0 is treated as DEFAULT. DEFAULT is not one of the counted
                // types, so such a segment is skipped.
                if (type == 0)
                {
                  type = SegmentType.DEFAULT;
                }
                // A segment is counted when its type is PRIMARY_COUNTED or SECONDARY_COUNTED. The
                // second lookup converts the same segment's type again, with the same handling of
                // 0, to test the secondary type.
                if (type != SegmentType.PRIMARY_COUNTED)
                {
                  int otherType = SegmentType.fromValue(((RouteSegment) segments.get(segmentIndex)).type);
                  if (otherType == 0)
                  {
                    otherType = SegmentType.DEFAULT;
                  }
                  if (otherType != SegmentType.SECONDARY_COUNTED)
                  {
                    continue;
                  }
                }
                // Both offsets are cast to int before they are subtracted, and the result is added
                // to the runner's running total instead of a local sum.
                runner.countedSegmentDistance = (int) ((RouteSegment) segments.get(segmentIndex + 1)).offset
                    - (int) ((RouteSegment) segments.get(segmentIndex)).offset + runner.countedSegmentDistance;
              }
            }
          }
          NavigationState state = runner.state;
          NavigationProgress progress = rerouteEvent.progress;
          state.progress = progress;
          LocationFix location = rerouteEvent.location;
          // A null location keeps the last known location in the state rather than erasing it.
          if (location != null)
          {
            state.location = location;
          }
          // A newly received route ends any rerouting, waiting or arrived status that an earlier
          // event set.
          state.rerouting = false;
          state.waiting = false;
          state.arrived = false;
          Route route = progress.steps[progress.routeDetails.getSelectedIndex()].route;
          // Connectivity can only switch online on here. A non-ONLINE route leaves the previous
          // online flag as it was, while the offline fallback flag is always cleared.
          if (route.connectivity == ConnectivityMode.ONLINE)
          {
            runner.state.online = true;
          }
          runner.state.offlineFallback = false;
          // The stored trip is compared with this route's waypoints to decide whether the trip has
          // to be written again.
          Trip storedTrip = (Trip) runner.waypointStorage.store.get(EventType.WAYPOINTS_CHANGED_IN_NAVIGATION_DIRECTIONS);
          // Stores the route's trip when none is stored yet or when its waypoints differ from the stored ones.
          waypointCheck:
          {
            if (storedTrip == null)
            {
              WaypointStorageOwner storage = runner.waypointStorage;
              Trip trip = route.toTrip();
              // When the route cannot produce a trip, nothing is stored and a later reroute tries
              // again.
              if (trip != null)
              {
                storage.store.put(EventType.WAYPOINTS_CHANGED_IN_NAVIGATION_DIRECTIONS, trip);
                // A trip stored for the first time is recorded as not being a waypoint change.
                storage.store.put(EventType.WAYPOINTS_CHANGED_IN_NAVIGATION, Boolean.valueOf(false));
              }
            }
            else
            {
              Waypoint[] storedWaypoints = storedTrip.waypoints;
              Waypoint[] routeWaypoints = route.waypoints;
              waypointsDiffer:
              {
                // Arrays of different lengths go straight to the store path below. Equal lengths
                // with every pair equal break out of waypointCheck and leave storage as it is.
                if (storedWaypoints.length == routeWaypoints.length)
                {
                  for (; waypointIndex < storedWaypoints.length; waypointIndex++)
                  {
                    if (!storedWaypoints[waypointIndex].equals(routeWaypoints[waypointIndex]))
                    {
                      // The first pair that differs leaves the comparison and falls through to
                      // replacing the stored trip.
                      break waypointsDiffer;
                    }
                  }
                  break waypointCheck;
                }
              }
              WaypointStorageOwner storage = runner.waypointStorage;
              Trip trip = route.toTrip();
              if (trip != null)
              {
                storage.store.put(EventType.WAYPOINTS_CHANGED_IN_NAVIGATION_DIRECTIONS, trip);
                // Replacing a different stored trip marks the waypoints as changed during
                // navigation, unlike the first store, which writes false.
                storage.store.put(EventType.WAYPOINTS_CHANGED_IN_NAVIGATION, Boolean.valueOf(true));
              }
            }
          }
          // Published only after every state field and storage entry has been updated, while the
          // lock is still held.
          runner.publishState();
          break;
        }
      }
    case 1:
      {
        // Records arrival at the destination and persists the finished session's data.
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        NavigationProgressEvent startEvent = (StartEvent) event;
        synchronized (runner.lock)
        {
          NavigationState state = runner.state;
          state.progress = startEvent.progress;
          state.rerouting = false;
          state.waiting = false;
          // Unlike a reroute, this handler sets arrived and applies the event's progress whether
          // or not the runner is navigating.
          state.arrived = true;
          runner.rerouteTrigger.cancelPending(true);
          // The nested block locks the same object the thread already holds. Java monitors are
          // reentrant, so the nested block does not block.
          synchronized (runner.lock)
          {
            NavigationProgress progress = runner.state.progress;
            if (progress == null)
            {
              throw new NullPointerException();
            }
            Route route = progress.steps[progress.routeDetails.getSelectedIndex()].route;
            // The arrival waypoint is taken from index 1, so the route must carry at least two
            // waypoints or an ArrayIndexOutOfBoundsException is thrown here.
            Waypoint arrivalWaypoint = route.waypoints[1];
            Placemark placemark = new PlacemarkBuilder().setWaypoint(arrivalWaypoint).build();
            runner.placemarkStorage.store.put(EventType.ARRIVED_AT_PLACEMARK, placemark);
            Trip trip = route.toTrip();
            WaypointStorageOwner storage = runner.waypointStorage;
            if (trip != null)
            {
              storage.store.put(EventType.WAYPOINTS_CHANGED_IN_NAVIGATION_DIRECTIONS, trip);
              // The trip written on arrival always clears the waypoints-changed flag.
              storage.store.put(EventType.WAYPOINTS_CHANGED_IN_NAVIGATION, Boolean.valueOf(false));
            }
            // The route tracker's session log is wrapped in SerializableProto and stored under one
            // key, and its taken points under another, both in the session storage owner.
            df sessionLog = runner.routeTracker.buildSessionLog();
            en takenPoints = en.a(runner.routeTracker.takenPoints);
            StorageOwnerC sessionStorage = runner.sessionStorage;
            sessionStorage.store.put(EventType.COMPLETED_NAVIGATION_SESSION, new SerializableProto(sessionLog));
            sessionStorage.store.put(EventType.ROUTE_TAKEN_POINTS, takenPoints);
          }
          runner.publishState();
          // Both paths post work on the runner's handler with the same STOP_DELAY_MS delay. Only
          // the posted runnable differs, chosen by whether stopOptions is enabled.
          if (!runner.stopOptions.isEnabled())
          {
            runner.handler.postDelayed(runner.stopRunnable, NavigationRouteRunner.STOP_DELAY_MS);
          }
          else
          {
            runner.handler.postDelayed(new ChartCache(runner), NavigationRouteRunner.STOP_DELAY_MS);
          }
          break;
        }
      }
    case 2:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        // Marks the session as rerouting and takes its waiting flag from the event's visual field.
        // The event is ignored while the runner is not navigating.
        ToggleEvent toggleEvent = (ToggleEvent) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          if (runner.isNavigating())
          {
            NavigationState state = runner.state;
            state.progress = toggleEvent.progress;
            state.rerouting = true;
            state.waiting = toggleEvent.visual;
            runner.publishState();
          }
          break;
        }
      }
    case 3:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        StepEvent stepEvent = (StepEvent) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          if (runner.isNavigating())
          {
            runner.state.progress = stepEvent.progress;
            // Step index 1 marks the session offline and index 2 turns on the offline fallback.
            // Any other value only replaces the progress.
            if (stepEvent.stepIndex == 1)
            {
              runner.state.online = false;
            }
            else if (stepEvent.stepIndex == 2)
            {
              runner.state.offlineFallback = true;
            }
            runner.publishState();
          }
          break;
        }
      }
    case 4:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        // Applies a location update, refreshes the displayed route name and hands the new guidance
        // state to the reroute trigger.
        ViewEvent viewEvent = (ViewEvent) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          if (runner.isNavigating())
          {
            NavigationProgress progress = viewEvent.progress;
            NavigationState state = runner.state;
            state.progress = progress;
            // The event's view becomes the stored location and is also kept locally for the
            // route-name fallback below.
            LocationFix location = state.location = viewEvent.view;
            String routeName;
            if (progress.steps[progress.routeDetails.getSelectedIndex()] != null)
            {
              routeName = RouteStepUtil.getRouteName(progress.steps[progress.routeDetails.getSelectedIndex()].routeProto);
            }
            else
            {
              routeName = null;
            }
            // A null or empty name from the selected step leaves the name to updateRouteName,
            // which derives it from the new location.
            if (routeName != null && !TextUtils.isEmpty(routeName))
            {
              runner.state.routeName = routeName;
            }
            else
            {
              runner.state.updateRouteName(location);
            }
            NavigationRerouteTrigger rerouteTrigger = runner.rerouteTrigger;
            // Reads back the progress assigned a few lines above, so the null check applies to the
            // event's own progress.
            NavigationProgress currentProgress = runner.state.progress;
            if (currentProgress == null)
            {
              throw new NullPointerException();
            }
            // The trigger is offered the guidance state before publishState runs, all while the
            // lock is still held.
            rerouteTrigger.offer(currentProgress.guidanceState);
            runner.publishState();
          }
          break;
        }
      }
    case 5:
      {
        NavigationRerouteTrigger rerouteTrigger = ((NavigationRouteRunner) target).rerouteTrigger;
        throw new NoSuchMethodError();
      }
    case 6:
      {
        NavigationRerouteTrigger rerouteTrigger = ((NavigationRouteRunner) target).rerouteTrigger;
        throw new NoSuchMethodError();
      }
    case 7:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        // Handles a better-route prompt and queues it on the reroute trigger with a deadline built
        // from the route timestamp and the prompt delay.
        NavigationProgressEvent positionEvent = (PositionEvent) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          if (runner.isNavigating())
          {
            NavigationProgress progress = positionEvent.progress;
            int betterRouteIndex = progress.betterRouteIndex;
            // A negative index, or a better-route step that is null, is reported as an error. The
            // handler then breaks without touching state or the trigger.
            if ((betterRouteIndex >= 0 ? progress.steps[betterRouteIndex] : null) == null)
            {
              ErrorReporter.report("Received a BetterRoutePromptNavigationEvent with no betterRouteState.");
              break;
            }
            // The progress is published before the prompt state is offered, so listeners already
            // see the alternative route when the trigger receives it.
            runner.state.progress = progress;
            runner.publishState();
            NavigationRerouteTrigger rerouteTrigger = runner.rerouteTrigger;
            BetterRouteResponse response = progress.betterRouteResponse;
            // The timestamp comes from the selected route, not from the better route.
            long timestampMillis = progress.steps[progress.routeDetails.getSelectedIndex()].route.timestampMillis;
            TimeUnit unit = TimeUnit.SECONDS;
            transitSession promptSession = response.promptSession;
            // A missing prompt session or timing falls back to the DEFAULT_INSTANCE of that type,
            // so the delay read below is never taken from a null object.
            PromptTiming timing = (promptSession == null ? transitSession.DEFAULT_INSTANCE : promptSession).timing;
            // The delay is stored in seconds and converted to milliseconds. For example, a
            // timestamp of 1,000,000 ms with delaySeconds of 30 gives 30,000 ms and a deadline of
            // 1,030,000 ms.
            long delayMillis = unit.toMillis((timing == null ? PromptTiming.DEFAULT_INSTANCE : timing).delaySeconds);
            RouteDetails routeDetails = progress.routeDetails;
            int index = progress.betterRouteIndex;
            // The index was already checked as non-negative above, so the step taken here is the
            // better route's own step.
            Route betterRoute = (index >= 0 ? progress.steps[index] : missingStep).route;
            rerouteTrigger.offer(new BetterRouteState(response, routeDetails, betterRoute, timestampMillis + delayMillis));
          }
          break;
        }
      }
    case 8:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        PositionSample sample = (PositionSample) event;
        // A code of 0 logs nothing. Any other code is logged with the clock and the latitude and
        // longitude, each passed along with RoundingMode.HALF_UP. This case does not take the lock
        // or check navigation.
        int code = sample.code;
        if (code != 0)
        {
          runner.userEventReporter.logEvent(new TripleIntEvent(runner.clock,
              com.google.common.o.a_2.a(sample.latitude, RoundingMode.HALF_UP),
              com.google.common.o.a_2.a(sample.longitude, RoundingMode.HALF_UP), code));
        }
        break;
      }
    case 9:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        ActionEvent actionEvent = (ActionEvent) event;
        // A disabled action is ignored completely and does not clear the better-route state.
        if (actionEvent.enabled)
        {
          int action = actionEvent.action;
          int actionIndex = action - 1;
          // Action codes start at 1. An action of 0 throws a NullPointerException through throw
          // null, and the remaining codes are shifted down to a zero-based index.
          if (action == 0)
          {
            throw null;
          }
          switch (actionIndex)
          {
          // Action 1 logs a voice input with leaf code FX, and action 2 further down logs the same
          // input with FZ. Higher codes log nothing but still clear the prompt.
          case 0:
            {
              com.google.common.logging.aq eventCode = com.google.common.logging.aq.FX;
              ParamsBuilder2 builder = Ue3LoggingParams.builder();
              builder.clientLeafVe = eventCode;
              Ue3LoggingParams params = builder.build();
              // This check only reports an error. logInput runs in both cases.
              if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null)
              {
                ErrorReporter.report("Attempted to build invalid UE3 params.");
              }
              UserEventReporter reporter = runner.userEventReporter;
              bw inputType = bw.INPUT_VOICE;
              reporter.logInput(new UserActionEvent(inputType), params);
              break;
            }
          case 1:
            {
              com.google.common.logging.aq eventCode = com.google.common.logging.aq.FZ;
              ParamsBuilder2 builder = Ue3LoggingParams.builder();
              builder.clientLeafVe = eventCode;
              Ue3LoggingParams params = builder.build();
              if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null)
              {
                ErrorReporter.report("Attempted to build invalid UE3 params.");
              }
              UserEventReporter reporter = runner.userEventReporter;
              bw inputType = bw.INPUT_VOICE;
              reporter.logInput(new UserActionEvent(inputType), params);
              break;
            }
          default:
            break;
          }
          // Every enabled action removes any queued BetterRouteState, whether or not it was
          // logged.
          runner.rerouteTrigger.clear(BetterRouteState.class);
        }
        break;
      }
    case 10:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        PromptEvent promptEvent = (PromptEvent) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          if (runner.isNavigating())
          {
            NavigationRerouteTrigger rerouteTrigger = runner.rerouteTrigger;
            transitSession prompt = promptEvent.prompt;
            // The traffic report is tied to the route details of the current progress, and a
            // missing progress throws before anything is offered.
            NavigationProgress progress = runner.state.progress;
            if (progress == null)
            {
              throw new NullPointerException();
            }
            RouteDetails routeDetails = progress.routeDetails;
            long timestamp = promptEvent.timestamp;
            rerouteTrigger.offer(new TrafficReportState(prompt, routeDetails, timestamp));
          }
          break;
        }
      }
    case 11:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        NavigationAnchor anchor = (NavigationAnchor) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          if (runner.isNavigating())
          {
            // Queues a waypoint alert built from the anchor's step detail and timestamp, but only
            // while the runner is navigating.
            NavigationRerouteTrigger rerouteTrigger = runner.rerouteTrigger;
            StepDetail stepDetail = anchor.stepDetail;
            long timestamp = anchor.timestamp;
            rerouteTrigger.offer(new WaypointAlertState(stepDetail, timestamp));
          }
          break;
        }
      }
    case 12:
      synchronized (((NavigationRouteRunner) target).lock)
      {
        throw new IllegalStateException();
      }
    case 13:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        TimedPrompt timedPrompt = (TimedPrompt) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          // Parking prompts are also dropped while the runner's suppression is active, not only
          // when the runner is not navigating.
          if (runner.isNavigating() && !runner.suppression.isActive())
          {
            NavigationRerouteTrigger rerouteTrigger = runner.rerouteTrigger;
            com.google.android.libraries.d.a_2 clock = runner.clock;
            TransitLineInfo lineInfo = timedPrompt.lineInfo;
            RouteDetails routeDetails = timedPrompt.routeDetails;
            long timestamp = timedPrompt.timestamp;
            rerouteTrigger.offer(new ParkingState(clock, lineInfo, routeDetails, timestamp));
          }
          break;
        }
      }
    case 14:
      ((NavigationRouteRunner) target).rerouteTrigger.cancel(TrafficReportState.class);
      break;
    case 15:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        TrafficEvent trafficEvent = (TrafficEvent) event;
        // Cases 15 to 18 check isNavigating without taking the runner's lock. They only build a
        // state object from the event's fields and offer it.
        if (runner.isNavigating())
        {
          NavigationRerouteTrigger rerouteTrigger = runner.rerouteTrigger;
          TrafficInfo trafficInfo = trafficEvent.trafficInfo;
          rerouteTrigger.offer(new NavigationPopupState(trafficInfo));
        }
        break;
      }
    case 16:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        MuteEvent muteEvent = (MuteEvent) event;
        if (runner.isNavigating())
        {
          NavigationRerouteTrigger rerouteTrigger = runner.rerouteTrigger;
          boolean muted = muteEvent.muted;
          rerouteTrigger.offer(new OfflineToOnlineState(muted));
        }
        break;
      }
    case 17:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        DriveStartedEvent driveStartedEvent = (DriveStartedEvent) event;
        if (runner.isNavigating())
        {
          NavigationRerouteTrigger rerouteTrigger = runner.rerouteTrigger;
          TravelMode travelMode = driveStartedEvent.travelMode;
          rerouteTrigger.offer(new TravelModeChangeState(travelMode));
        }
        break;
      }
    case 18:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        DistanceEvent distanceEvent = (DistanceEvent) event;
        if (runner.isNavigating())
        {
          NavigationRerouteTrigger rerouteTrigger = runner.rerouteTrigger;
          String message = distanceEvent.message;
          int distanceMeters = distanceEvent.distanceMeters;
          int durationSeconds = distanceEvent.durationSeconds;
          rerouteTrigger.offer(new OptionsChangeState(message, distanceMeters, durationSeconds));
        }
        break;
      }
    case 19:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          if (runner.isNavigating())
          {
            // Sets waiting without changing progress or the rerouting flag.
            runner.state.waiting = true;
            runner.publishState();
          }
          break;
        }
      }
    case 20:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        NavigationProgressEvent sessionEvent = (SessionEvent) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          if (runner.isNavigating())
          {
            // Replaces the progress only while navigating, and the new value is published at once.
            runner.state.progress = sessionEvent.progress;
            runner.publishState();
          }
          break;
        }
      }
    case 21:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        NavigationInfoHolder infoHolder = (NavigationInfoHolder) event;
        // The event's info is offered directly, without the lock and without a navigation check.
        runner.rerouteTrigger.offer(infoHolder.info);
        break;
      }
    case 22:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        ListenerHolder listenerHolder = (ListenerHolder) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          // Only holders whose value is a NavigationModeHolder are handled. Any other value is
          // ignored while the lock is still held.
          if (listenerHolder.value instanceof NavigationModeHolder)
          {
            if (!runner.isNavigating())
            {
              break;
            }
            NavigationSession session = ((NavigationModeHolder) listenerHolder.value).navigationMode;
            // Only a confirmed session triggers logging and a route refresh.
            if (session.confirmed)
            {
              Ue3LoggingParams params = session.loggingParams;
              if (params != null)
              {
                String serverEi = params.serverEi;
                // A server event is logged only when the session is loggable and its params carry
                // a non-null serverEi. The refresh below runs either way.
                if (session.loggable && serverEi != null)
                {
                  runner.userEventReporter.logServerEvent(ServerEventType.SEARCH, serverEi, null);
                }
              }
              NavigationProgress progress = runner.state.progress;
              if (progress == null)
              {
                throw new NullPointerException();
              }
              NavigationStep step = progress.steps[progress.routeDetails.getSelectedIndex()];
              RouteRefreshState refreshState = new RouteRefreshState(session, step);
              // The refresh is applied to the runner before the same state object is offered to
              // the trigger, all while the lock is held.
              runner.applyRouteRefresh(refreshState);
              runner.rerouteTrigger.offer(refreshState);
            }
          }
          break;
        }
      }
    case 23:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        RouteModeHolder routeModeHolder = (RouteModeHolder) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          if (runner.isNavigating())
          {
            // Unlike cases 22 and 25, this path does not require the session to be confirmed
            // before it logs and refreshes.
            NavigationSession session = routeModeHolder.routeMode;
            Ue3LoggingParams params = session.loggingParams;
            if (params != null)
            {
              String serverEi = params.serverEi;
              if (session.loggable && serverEi != null)
              {
                runner.userEventReporter.logServerEvent(ServerEventType.SEARCH, serverEi, null);
              }
            }
            NavigationProgress progress = runner.state.progress;
            if (progress == null)
            {
              throw new NullPointerException();
            }
            NavigationStep step = progress.steps[progress.routeDetails.getSelectedIndex()];
            RouteRefreshState refreshState = new RouteRefreshState(session, step);
            runner.applyRouteRefresh(refreshState);
            runner.rerouteTrigger.offer(refreshState);
          }
          break;
        }
      }
    case 24:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        MapObjectSpec mapObjectSpec = (MapObjectSpec) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          if (runner.isNavigating())
          {
            MapFeature feature = mapObjectSpec.feature;
            // Only map features that are ClickablePoi instances are handed to onPoiClicked. Other
            // features are ignored.
            if (feature instanceof ClickablePoi)
            {
              runner.onPoiClicked((ClickablePoi) feature);
            }
          }
          break;
        }
      }
    case 25:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        NavigationEvent navigationEvent = (NavigationEvent) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          if (runner.isNavigating())
          {
            if (navigationEvent instanceof NavigationSession)
            {
              NavigationSession session = (NavigationSession) navigationEvent;
              if (session.confirmed)
              {
                Ue3LoggingParams params = session.loggingParams;
                if (params != null)
                {
                  String serverEi = params.serverEi;
                  if (session.loggable && serverEi != null)
                  {
                    runner.userEventReporter.logServerEvent(ServerEventType.SEARCH, serverEi, null);
                  }
                }
                NavigationProgress progress = runner.state.progress;
                if (progress == null)
                {
                  throw new NullPointerException();
                }
                NavigationStep step = progress.steps[progress.routeDetails.getSelectedIndex()];
                RouteRefreshState refreshState = new RouteRefreshState(session, step);
                runner.applyRouteRefresh(refreshState);
                runner.rerouteTrigger.offer(refreshState);
              }
            }
          }
          break;
        }
      }
    case 26:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        ClickablePoi clickablePoi = (ClickablePoi) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          // A click received while not navigating is dropped.
          if (!runner.isNavigating())
          {
            break;
          }
          runner.onPoiClicked(clickablePoi);
          break;
        }
      }
    case 27:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        LocationPair locationPair = (LocationPair) event;
        // Runs without the lock and without a navigation check. The only gate is the runner's
        // suppression.
        if (!runner.suppression.isActive())
        {
          // A new handler is created for each event from the trigger, the marker and the location.
          RouteStateHandler routeStateHandler = runner.routeStateHandlerFactory.create(runner.rerouteTrigger, locationPair.marker, locationPair.location);
          // A state with severity NEEDS_RESET is reset first. The listener is then given the state
          // read again after the reset, not the one checked here.
          if (routeStateHandler.getState().severity == SeverityLevels.NEEDS_RESET)
          {
            routeStateHandler.reset();
          }
          routeStateHandler.listener.onStateChanged(routeStateHandler.getState());
        }
        break;
      }
    case 28:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        IncidentReportState incidentReportState = (IncidentReportState) event;
        Object lock;
        lock = runner.lock;
        LocationFix location;
        synchronized (lock)
        {
          if (!runner.isNavigating())
          {
            break;
          }
          // Only reading the location needs the lock. Offering the state and writing the
          // preference happen after the lock has been released.
          location = runner.state.location;
        }
        // An incident prompt is offered only when a location is known and the report state has no
        // type set.
        if (location != null && !incidentReportState.getTypeOptional().isPresent())
        {
          NavigationRerouteTrigger rerouteTrigger = runner.rerouteTrigger;
          boolean cooloffActive = incidentReportState.isCooloffActive();
          rerouteTrigger.offer(new IncidentState(location, cooloffActive));
          PreferenceStore preferences = runner.preferences;
          SettingKey settingKey = SettingKey.INCIDENT_REPORT_OFFERED;
          // The preference is written only when the setting key is enabled. SharedPreferences
          // apply() writes the change asynchronously.
          if (settingKey.isEnabled())
          {
            String keyName = settingKey.toString();
            preferences.sharedPreferences.edit().putBoolean(keyName, true).apply();
          }
        }
        break;
      }
    case 29:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        ImageStateHolder imageStateHolder = (ImageStateHolder) event;
        // Offered on every event, without the lock or a navigation check.
        runner.rerouteTrigger.offer(new CarGuidanceState(imageStateHolder.state));
        break;
      }
    case 30:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        // Cases 30 and 31 offer their state only while location sharing is enabled in the settings
        // provider, whatever the navigation state.
        if (runner.settingsProvider.getLocationSharingParameters().sharingEnabled)
        {
          runner.rerouteTrigger.offer(new Ue3State());
        }
        break;
      }
    case 31:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        NavigationValue navigationValue = (NavigationValue) event;
        if (runner.settingsProvider.getLocationSharingParameters().sharingEnabled)
        {
          NavigationRerouteTrigger rerouteTrigger = runner.rerouteTrigger;
          int value = navigationValue.value;
          rerouteTrigger.offer(new SendKitEvent(value));
        }
        break;
      }
    case 32:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        SearchResultHolder searchResultHolder = (SearchResultHolder) event;
        NavigationRerouteTrigger rerouteTrigger = runner.rerouteTrigger;
        SearchResult searchResult = searchResultHolder.searchResult;
        // The search result is offered unconditionally, even when the runner is not navigating.
        rerouteTrigger.offer(new EnrouteSearchUpgradeState(searchResult));
        break;
      }
    case 33:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        if (runner.isNavigating())
        {
          // Pending trigger work is cancelled with true only while the runner is navigating.
          runner.rerouteTrigger.cancelPending(true);
        }
        break;
      }
    case 34:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        if (runner.isNavigating())
        {
          // Removes a queued ParkingState only while the runner is navigating.
          runner.rerouteTrigger.cancel(ParkingState.class);
        }
        break;
      }
    case 35:
      {
        NavigationRouteRunner runner = (NavigationRouteRunner) target;
        LocationFlags locationFlags = (LocationFlags) event;
        Object lock;
        lock = runner.lock;
        synchronized (lock)
        {
          // The availability value is stored even when the runner is not navigating, but it is
          // published only during navigation.
          runner.state.locationAvailability = locationFlags.value;
          if (!runner.isNavigating())
          {
            break;
          }
          runner.publishState();
          break;
        }
      }
    default:
      // Reached for any eventIndex outside 0 to 35.
      throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
