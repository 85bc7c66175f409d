/*
 * Event handler registered by CommuteDirectionsFetcher.registerListeners that turns a FetchRequest
 * event into a call on the fetcher's pending callback. It acts only when the event's session is
 * the fetcher's current directionsService and a callback is pending, and it clears both fields
 * before calling, so each fetch is answered at most once. An error response yields
 * DirectionsFetchException, an incomplete one PartialDirectionsException and a missing Trip
 * NullPointerException; otherwise the Trip goes to the success method.
 */
package com.google.android.apps.gmm.directions.commute.fetch;

import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.fetch.FetchRequest;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.bj;

/**
 * Handles directions results for the commute fetcher.
 */
public final class DirectionsResultCallback<T> extends TypedEvent<T> {

  /**
   * Set to 0 by the only constructor and never read in this class.
   */
  private final int priority;

  public DirectionsResultCallback(java.lang.Class<?> dataType, T data, ThreadType threadType) {
    super(dataType, data, threadType);
    this.priority = 0;
  }

  @Override
  public final void onEvent(Object eventObject) {
    CommuteFetcherHolder ref = (CommuteFetcherHolder) this.payload;
    FetchRequest result = (FetchRequest) eventObject;
    CommuteDirectionsFetcher fetcher = ref.fetcher;
    if (fetcher.directionsService == result.fetcher) {
      bj<Trip> callback = fetcher.pendingResult;
      if (callback != null) {
        fetcher.directionsService = null;
        fetcher.pendingResult = null;
        DirectionsResponse directions = result.fetcherState;
        if (directions.hasError()) {
          callback.a((Throwable) new DirectionsFetchException("Error fetching directions"));
        } else if (!directions.isComplete()) {
          callback.a((Throwable) new PartialDirectionsException("Directions fetch partial."));
        } else {
          Trip trip = directions.getStorageItem();
          if (trip == null) {
            callback.a(new NullPointerException("getStorageItem"));
          } else {
            callback.a_(trip);
          }
        }
      }
    }
  }
}
