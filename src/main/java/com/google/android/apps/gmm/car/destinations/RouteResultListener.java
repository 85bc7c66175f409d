/*
 * Forwards a place to the receiver for only one status value and throws when a callback arrives
 * while directions are still pending. Every other status is ignored.
 */
package com.google.android.apps.gmm.car.destinations;

import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.shared.util.threading.ValueReceiver;

/**
 * Forwards a place to a receiver once its directions are no longer pending.
 */
final class RouteResultListener implements RouteCallback {

  private final ValueReceiver resultCallback;

  RouteResultListener(ValueReceiver resultCallback) {
    this.resultCallback = resultCallback;
  }

  @Override
  public void onRouteReady(PlaceListItem place) {
    ValueReceiver callback = resultCallback;
    int status = place.getStatus();
    // Statuses are numbered from 1.
    if (status == 0) {
      throw new NullPointerException();
    }
    // Shifted to a zero-based case: status 1 throws because directions are pending, status 2
    // passes the place on, and any higher status returns without a call.
    switch (status - 1) {
      case 0:
        throw new IllegalStateException("Should not receive onComplete() callback while directions "
            + "pending.");
      case 1:
        callback.accept(place);
        break;
      default:
        break;
    }
  }
}
