/*
 * Error state that onDirectionsFetched enters when the status is 4, the no-route case. It shows a
 * tinted error icon for day and night with the no-route title, and is flagged as an error. It
 * keeps no reference to the machine and overrides no actions, so its actions are whatever
 * PlaceDetails defines.
 */
package com.google.android.apps.gmm.car.placedetails.state;

import android.graphics.PorterDuff;

import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class NoRouteFoundState extends PlaceDetails {

  NoRouteFoundState(DirectionsStateMachine machine) {
    super(machine);
  }

  @Override
  public final DrawableValue getIcon() {
    DrawableValue dayIcon =
        AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_error,
            new ColorValue(-12369085), PorterDuff.Mode.SRC_IN);
    DrawableValue nightIcon =
        AndroidResource.tintedDrawableWithMode(R.drawable.car_only_ic_error,
            new ColorValue(-2171170), PorterDuff.Mode.SRC_IN);
    return new DayNightDrawable(dayIcon, nightIcon);
  }

  @Override
  public final int getTitleId() {
    return R.string.NO_ROUTE_FOUND;
  }

  @Override
  public final boolean isError() {
    return true;
  }
}
