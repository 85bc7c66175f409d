/*
 * Error state that onDirectionsFetched enters when the first item's status is 3, the fetch-error
 * case. It shows a tinted refresh icon and the fetch-error titles, and is flagged as actionable
 * and as an error. Cancel retries the fetch and returns to RouteReadyState, so the next
 * onDirectionsFetched call goes through RouteReadyState.onNavigate; navigate goes straight to the
 * route summary.
 */
package com.google.android.apps.gmm.car.placedetails.state;

import android.graphics.PorterDuff;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class ErrorFetchingState extends PlaceDetails {

  private final DirectionsStateMachine machine;

  ErrorFetchingState(DirectionsStateMachine machine) {
    super(machine);
    this.machine = machine;
  }

  @Override
  public final DrawableValue getIcon() {
    DrawableValue dayIcon =
        AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_refresh,
            new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
    DrawableValue nightIcon =
        AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_refresh,
            new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
    return new DayNightDrawable(dayIcon, nightIcon);
  }

  @Override
  public final PlaceDetails onNavigate() {
    return new RouteSummaryState(machine);
  }

  @Override
  public final PlaceDetails onCancel() {
    // Both fetchers on the first item are cleared before the new route request is issued.
    PlaceListItem directions = machine.directions.get(0);
    directions.routeFetcher = null;
    directions.directionsFetcher = null;
    // With more than one item, the waypoints request is used; otherwise the filtered single-route
    // request is used. Both pass the first item and carActivity as the callback, with a null third
    // argument.
    if (machine.directions.size() > 1) {
      machine.carNavigator.requestRouteForWaypoints(machine.directions.get(0),
          machine.carActivity, null);
    } else {
      machine.carNavigator.requestRouteWithFilter(machine.directions.get(0),
          machine.carActivity, null);
    }
    return new RouteReadyState(machine);
  }

  @Override
  public final int getTitleId() {
    return R.string.CAR_ERROR_FETCHING_DIRECTIONS;
  }

  @Override
  public final int getShortTitleId() {
    return R.string.CAR_ERROR_FETCHING_DIRECTIONS_SHORT;
  }

  @Override
  public final boolean isActionable() {
    return true;
  }

  @Override
  public final boolean isError() {
    return true;
  }
}
