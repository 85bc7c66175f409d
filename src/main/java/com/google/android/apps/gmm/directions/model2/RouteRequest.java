package com.google.android.apps.gmm.directions.model2;

import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.common.base.Optional;

import java.io.Serializable;

import javax.annotation.Nullable;

/**
 * The fetch state of one route: the trip once it has arrived, whether it is still loading, how
 * many times it was retried and the error of the last attempt.
 */
public final class RouteRequest implements Serializable {

  /** Nothing requested yet: no trip, not loading, no retries and no error. */
  public static final RouteRequest DEFAULT = create(null, false, 0, null);

  @Nullable private final Trip trip;
  private final boolean loading;
  private final int retryCount;
  @Nullable private final NetworkError error;

  private RouteRequest(
      @Nullable Trip trip, boolean loading, int retryCount, @Nullable NetworkError error) {
    this.trip = trip;
    this.loading = loading;
    this.retryCount = retryCount;
    this.error = error;
  }

  public static RouteRequest create(
      @Nullable Trip trip, boolean loading, int retryCount, @Nullable NetworkError error) {
    return new RouteRequest(trip, loading, retryCount, error);
  }

  /** The trip, absent while it has not arrived. */
  public Optional<Trip> getTrip() {
    return Optional.fromNullable(trip);
  }

  public boolean isLoading() {
    return loading;
  }

  public int getRetryCount() {
    return retryCount;
  }

  @Nullable
  public NetworkError getError() {
    return error;
  }

  /** The index of the selected route among the trip's alternatives; 0 before the trip arrives. */
  public int getRouteIndex() {
    return trip != null ? trip.activeIndex : 0;
  }
}
