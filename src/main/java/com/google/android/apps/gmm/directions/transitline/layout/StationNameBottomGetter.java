/*
 * Maps a list row view to the bottom edge of its station name view, found by
 * TransitLineLayout.itemBinding; linkStopsListToSchematic hands this single shared instance to the
 * schematic view.
 */
package com.google.android.apps.gmm.directions.transitline.layout;

import android.view.View;

import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.a.ao;

/** Returns the bottom edge of the station name view inside the given item view. */
final class StationNameBottomGetter implements ao {
  public static final ao bottomGetter = new StationNameBottomGetter();

  private StationNameBottomGetter() {
  }

  @Override
  public final Object a(Object item) {
    View stationNameView = CurvularViews.findViewOfType((View) item, TransitLineLayout.itemBinding,
        View.class);
    // A row with no station name view is logged and yields 0 instead of failing.
    if (stationNameView == null) {
      Logger.logMessage("Failed to find stationNameView");
      return 0;
    }
    return Integer.valueOf(stationNameView.getBottom());
  }
}
