package com.google.android.apps.gmm.car.directions;

import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.c.en;

import java.util.Iterator;
import java.util.Map;

/**
 * Delivers a fetched route to its pending request, then sends the next queued request if there is
 * room.
 */
final class RouteDeliveryTask implements Runnable {

  private final ManagerHolder holder;

  /**
   * The fetcher this route delivery task corresponds to.
   */
  private final DirectionsRequestBuilder2 fetcher;

  /**
   * The state of the fetching operation when it returned.
   */
  private final DirectionsResponse fetcherState;

  /**
   * The key to find the LocationRequest2 corresponding to this fetch operation.
   */
  private final en<Waypoint> key;

  RouteDeliveryTask(
      ManagerHolder holder, DirectionsRequestBuilder2 fetcher,
      DirectionsResponse fetcherState,
      en<Waypoint> key) {
    this.holder = holder;
    this.fetcher = fetcher;
    this.fetcherState = fetcherState;
    this.key = key;
  }

  /**
   * Runs on the UI thread once the delay for a still-loading result has passed.
   */
  @Override
  public final void run() {
    RouteRequestManager manager = holder.manager;
    DirectionsRequestBuilder2 fetcher = this.fetcher;
    DirectionsResponse fetcherState = this.fetcherState;
    en<Waypoint> key = this.key;
    // While still loading, the entry stays pending, so later results for the same stops are
    // delivered again. A final result removes it.
    LocationRequest2 locationRequest =
        fetcherState.isLoading()
            ? manager.pendingRequests.get(key)
            : manager.pendingRequests.remove(key);

    // Null when a final result already removed the entry.
    if (locationRequest != null) {
      PlaceListItem item = locationRequest.carInfo;

      if (fetcher == null) {
        throw new NullPointerException(String.valueOf("directionsFetcher"));
      }
      item.routeFetcher = fetcher;

      if (fetcherState == null) {
        throw new NullPointerException(String.valueOf("directionsFetcherState"));
      }
      item.directionsFetcher = fetcherState;
      RouteCallback callback = locationRequest.location;
      if (callback != null) {
        callback.onRouteReady(item);
      }
      // If we now have space in our request window, try to get (at most) the next queued request to
      // fill the request window.
      if (!manager.queuedRequests.isEmpty()
              && manager.pendingRequests.size() < manager.maxConcurrent) {
        // queuedRequests is a HashMap, so the request picked is first in hash order, not
        // necessarily the oldest.
        Iterator<Map.Entry<en<Waypoint>, LocationRequest2>> iterator =
            manager.queuedRequests.entrySet().iterator();
        Map.Entry<en<Waypoint>, LocationRequest2> firstPair = iterator.hasNext()
                ? iterator.next()
                : null;
        if (firstPair != null) {
          // It is removed first so that queueRequest can queue it again if the slots are full.
          manager.queuedRequests.remove(firstPair.getKey());

          // queueRequest drops the request if its stops are too far from the last location.
          manager.queueRequest(
              firstPair.getKey(), firstPair.getValue());
        }
      }
    }
  }
}
