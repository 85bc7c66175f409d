/*
 * Supplies the station summary layout for the card by handing the inherited createLayout the
 * station title and subtitle styles, StationCardLayout's shared ICON_STYLE and the medium
 * dimension.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.station.layout.StationSubtitleStyle;
import com.google.android.apps.gmm.directions.station.layout.StationSummaryLayout;
import com.google.android.apps.gmm.directions.station.layout.StationTitleStyle;

/**
 * Layout for Station Card summary.
 */
public class StationCardContainerLayout extends StationSummaryLayout {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Using ICON_STYLE here keeps this summary in step with the departure and line rows.
    return createLayout(StationTitleStyle.STYLE, StationCardLayout.ICON_STYLE,
        StationSubtitleStyle.STYLE, Dimensions.mediumSize());
  }
}
