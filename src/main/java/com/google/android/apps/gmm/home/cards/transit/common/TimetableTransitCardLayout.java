/*
 * Supplies the card layout for the timetable display mode by building a station item layout with
 * FLAG_FIRST, the 48 icon dimension and the shared medium dimension from TransitCardFactory.
 */
package com.google.android.apps.gmm.home.cards.transit.common;

import com.google.android.apps.gmm.directions.station.layout.StationItemLayout3;
import com.google.android.apps.gmm.directions.station.layout.StationStateFlags;
import com.google.android.libraries.curvular.node.PropertyNode;

public class TimetableTransitCardLayout extends StationItemLayout3 {
  @Override
  protected final PropertyNode getLayout() {
    return buildLayout(StationStateFlags.FLAG_FIRST, TransitCardFactory.iconSize48,
        TransitCardFactory.defaultDimension);
  }
}
