package com.google.android.apps.gmm.car.placedetails;

import com.google.android.apps.gmm.car.entity.PlaceListItem;

/**
 * Requests a route for the current place and schedules the next refresh.
 */
final class PeriodicRefreshRunnable implements Runnable {

  /** Parent object with the accessory logic. */
  private final PlaceDetailsPresenter presenter;

  /**
   * Creates an object that acts as a runnable for updating the directions data periodically.
   *
   * @param presenter Parent object with the accessory logic.
   */
  PeriodicRefreshRunnable(final PlaceDetailsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void run() {
    PlaceDetailsPresenter owner = presenter;
    PlaceListItem place = owner.currentPlace;
    // Without a placemark no route is requested, but the next run is still scheduled.
    if (place.placemark != null) {
      // A single place attaches a route fetcher. When there are extra places, routes are requested
      // for the waypoints instead.
      if (!owner.hasPlaces) {
        owner.placeLoader.attachRouteFetcher(place, owner.routeListener, null);
      } else {
        owner.placeLoader.requestRouteForWaypoints(place, owner.routeListener, null);
      }
    }
    // Reposts itself every 30 seconds until stop() removes it.
    presenter.handler.postDelayed(presenter.refreshRunnable, PlaceDetailsPresenter.REFRESH_PERIOD);
  }
}
