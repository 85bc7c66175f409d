/*
 * Supplies the directions state machine with duration and distance text, using the controller's
 * resources and distance formatter.
 */
package com.google.android.apps.gmm.car.stopover;

import com.google.android.apps.gmm.car.placedetails.state.RouteTextFormatter;
import com.google.android.apps.gmm.shared.util.time.DayCodes;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.gmm.shared.util.time.TimeFormatter;
import com.google.maps.routing2.DistanceUnit;

final class StopoverStringFormatter implements RouteTextFormatter {

  private final StopoverController controller;

  StopoverStringFormatter(StopoverController controller) {
    this.controller = controller;
  }

  @Override
  public final String getString(int duration) {
    // The spanned duration text is converted to a plain String, which drops any styling.
    return TimeFormatter.formatDurationSpanned(
        this.controller.context.getResources(), duration, DayCodes.DAY_2).toString();
  }

  @Override
  public final String getFormattedString(int value, DistanceUnit unit) {
    DistanceFormatter distanceFormatter = this.controller.stringFormatter;
    RoundedDistance2 rounded = distanceFormatter.roundDistance(value, unit, true);
    CharSequence distanceText;
    // If rounding yields null, the result is an empty string rather than formatted text.
    if (rounded == null) {
      distanceText = "";
    } else {
      distanceText = distanceFormatter.formatRounded(rounded, true, null, null);
    }
    String result = distanceText.toString();
    return result;
  }
}
