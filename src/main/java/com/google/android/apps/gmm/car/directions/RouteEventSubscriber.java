/*
 * Applies event-bus events to the RouteRequestManager held in the ManagerHolder payload, with the
 * handling chosen by the eventType fixed at construction. A fetch result either schedules a
 * RouteDeliveryTask or is delivered at once, and then one queued request moves into the freed
 * slot. A location event records the fix and sends the requests that were waiting for one. A
 * navigation target replaces the manager's waypoint array.
 */
package com.google.android.apps.gmm.car.directions;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.location.fix.ValueHolder;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import com.google.android.apps.gmm.navigation.service.state.RerouteInfo;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.en;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public final class RouteEventSubscriber<T> extends TypedEvent<T> {

  /**
   * Picks the case in handleEvent; register uses 0 for FetchRequest, 1 for LocationEvent and 2 for
   * NavigationTarget.
   */
  private final int eventType;

  RouteEventSubscriber(int eventType, Class<?> type, T payload, ThreadType threadType) {
    super(type, payload, threadType);
    this.eventType = eventType;
  }

  @Override
  public final void handleEvent(Object t) {
    switch (eventType) {

      case 0:
      {
        ManagerHolder event = (ManagerHolder) payload;
        FetchRequest fetch = (FetchRequest) t;
        DirectionsRequestBuilder2 fetcher = fetch.fetcher;
        DirectionsResponse fetcherState = fetch.fetcherState;
        // Drops the departure from the request's waypoints, so the result matches the key the
        // request was stored under; this is null when there are fewer than two waypoints.
        en<Waypoint> key = RouteRequestManager.getRemainingStops(fetcherState);
        LocationRequest2 locationRequest = event.manager.pendingRequests.get(key);
        if (locationRequest != null) {
          if (!fetcherState.hasError()) {
            fetcherState.hasTrip();
          }
          // A still-loading result that already has routes is delivered after what remains of
          // DELAY_MILLIS since startTimeMs: a request started at 10,000 that gets its result at
          // 11,200 waits 3,000 - 1,200 = 1,800 ms, and a result after 13,000 is clamped to 0.
          if (fetcherState.isLoading() && fetcherState.hasRoutes()) {
            long arrivalTimeMillis = event.manager.clock.elapsedRealtime();
            long originTimeMillis = locationRequest.startTimeMs;
            event.manager.scheduler.executeDelayed(
                new RouteDeliveryTask(event, fetcher, fetcherState, key),
                ThreadType.UI_THREAD,
                Math.max(RouteRequestManager.DELAY_MILLIS - (arrivalTimeMillis - originTimeMillis), 0L));
            return;
          }
          RouteRequestManager manager = event.manager;
          // A loading result leaves the request pending so later updates of the same fetch still
          // find it; a finished one removes it, which frees a slot.
          LocationRequest2 deliveredRequest =
              fetcherState.isLoading()
                  ? manager.pendingRequests.get(key)
                  : manager.pendingRequests.remove(key);
          if (deliveredRequest != null) {
            PlaceListItem carInfo = deliveredRequest.carInfo;
            if (fetcher == null) {
              throw new NullPointerException(String.valueOf("directionsFetcher"));
            }
            carInfo.routeFetcher = fetcher;
            if (fetcherState == null) {
              throw new NullPointerException(String.valueOf("directionsFetcherState"));
            }
            carInfo.directionsFetcher = fetcherState;
            RouteCallback callback = deliveredRequest.location;
            if (callback != null) {
              callback.onRouteReady(carInfo);
            }
            // If we now have space in our request window, try to get (at most) the next queued
            // request to fill the request window.
            if (!manager.queuedRequests.isEmpty()
                && manager.pendingRequests.size() < manager.maxConcurrent) {
              // HashMap iteration order is unspecified, so the promoted request is not necessarily
              // the oldest one; queueRequest may queue it again or drop it.
              Iterator<Map.Entry<en<Waypoint>, LocationRequest2>> iterator =
                  manager.queuedRequests.entrySet().iterator();
              Map.Entry<en<Waypoint>, LocationRequest2> firstPair = iterator.hasNext()
                      ? iterator.next()
                      : null;
              if (firstPair != null) {
                manager.queuedRequests.remove(firstPair.getKey());

                // queueRequest drops the request if its stops are too far from the last location.
                manager.queueRequest(firstPair.getKey(), firstPair.getValue());
              }
            }
          }
        }
        return;
      }
      case 1:
      {
        ManagerHolder event = (ManagerHolder) payload;
        ValueHolder locationFixHolder = (LocationEvent) t;
        // A fix with a null value is ignored and leaves the previous lastLocation in place.
        if ((LocationFix) locationFixHolder.getValue() == null) {
          return;
        }
        event.manager.lastLocation = (LocationFix) locationFixHolder.getValue();
        if (event.manager.noLocationRequests.isEmpty()) {
          return;
        }
        for (Map.Entry<en<Waypoint>, LocationRequest2> entry :
            event.manager.noLocationRequests.entrySet()) {
          // deliverOrQueue does not check maxConcurrent, so this loop can push pendingRequests
          // above that limit.
          event.manager.deliverOrQueue(
              entry.getKey(), event.manager.lastLocation, entry.getValue());
        }
        // The map is cleared after the loop rather than entry by entry, because removing entries
        // while iterating entrySet would throw ConcurrentModificationException.
        event.manager.noLocationRequests.clear();
        return;
      }
      case 2:
      {
        ManagerHolder event = (ManagerHolder) payload;
        RerouteInfo probe = ((NavigationTarget) t).rerouteInfo;

        if (probe == null || (probe != null ? probe.finished : true)) {
          event.manager.waypoints = new Waypoint[0];
          return;
        }
        if (probe == null) {
          throw new NullPointerException();
        }
        NavigationProgress progress = probe.progress;
        Waypoint[] waypoints = progress.routes[progress.selection.getIndex()].trip.waypointArray;
        // Drops the first waypoint of the selected route's trip, so [A, B, C] becomes [B, C]; an
        // empty array makes copyOfRange(1, 0) throw IllegalArgumentException.
        event.manager.waypoints = Arrays.copyOfRange(waypoints, 1, waypoints.length);
        return;
      }
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
