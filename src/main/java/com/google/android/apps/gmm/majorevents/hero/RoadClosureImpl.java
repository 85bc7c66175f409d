/*
 * Builds a road closure's display strings once, in the constructor, from a RouteInstruction. Its
 * iconUrl becomes the road name, and bits 4 and 8 of instructionType pick which localized extent
 * sentence describes the closure.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.app.Activity;

import com.google.android.apps.gmm.majorevents.viewmodel.RoadClosure;
import com.google.android.apps.maps.R;
import com.google.maps.fuel.RouteInstruction;

final class RoadClosureImpl implements RoadClosure {
  private final String roadName;
  private final String closureDescription;

  public RoadClosureImpl(Activity activity, RouteInstruction item) {
    this.roadName = item.iconUrl;

    int numberCommonDivisor = item.instructionType;
    // Bit 4 selects the from extent (text) and bit 8 the to extent (html). Both set, as in 12,
    // uses the to-and-from string with both values. 4 alone uses the from string, 8 alone the to
    // string, and neither, as in 0, gives an empty description.
    int first = numberCommonDivisor & 4;
    if (first == 4 && (numberCommonDivisor & 8) == 8) {
      String part1 = activity.getResources()
          .getString(R.string.ROAD_CLOSURE_TO_AND_FROM_EXTENT, item.text, item.html);
      this.closureDescription = part1;
    } else if (first == 4 && (numberCommonDivisor & 8) != 8) {
      String fromPart = activity.getResources()
          .getString(R.string.ROAD_CLOSURE_FROM_EXTENT, item.text);
      this.closureDescription = fromPart;
    } else if (first != 4 && (numberCommonDivisor & 8) == 8) {
      String toPart = activity.getResources()
          .getString(R.string.ROAD_CLOSURE_TO_EXTENT, item.html);
      this.closureDescription = toPart;
    } else {
      this.closureDescription = "";
    }
  }

  @Override
  public String getRoadName() {
    return this.roadName;
  }

  @Override
  public String getClosureDescription() {
    return this.closureDescription;
  }
}
