package com.google.android.apps.gmm.car.placedetails;

import com.google.android.apps.gmm.car.placedetails.state.RouteTextFormatter;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.maps.routing2.DistanceUnit;

/** PlaceDetailsStrings supplies the formatted route texts of the place details card. */
final class PlaceDetailsStrings implements RouteTextFormatter {
  private final PlaceDetailsPresenter controller;

  PlaceDetailsStrings(PlaceDetailsPresenter controller) {
    this.controller = controller;
  }

  @Override
  public final String getString(int stringId) {
    // The argument is handed to the duration formatter as the duration value, so the result is a
    // formatted duration rather than a resource lookup.
    return TimeFormatter.formatDurationSpanned(
            controller.viewFactory.context.getResources(), stringId, DayCodes.DAY_2)
        .toString();
  }

  @Override
  public final String getFormattedString(int stringId, DistanceUnit distanceUnit) {
    // Not supported here; an empty string is returned instead.
    return "";
  }
}
