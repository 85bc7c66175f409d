/*
 * Supplies the card layout for the local display mode: a station details layout under DETAILS_KEY,
 * sized with the 36 and 40 icon dimensions and the shared medium dimension from
 * TransitCardFactory.
 */
package com.google.android.apps.gmm.home.cards.transit.common;

import com.google.android.apps.gmm.directions.station.layout.StationDetailsLayout;
import com.google.android.apps.gmm.directions.station.layout.StationLayoutKeys;
import com.google.android.libraries.curvular.node.PropertyNode;

public class LocalTransitCardLayout extends StationDetailsLayout {
  @Override
  protected final PropertyNode getLayout() {
    return createDetailsLayout(StationLayoutKeys.DETAILS_KEY, TransitCardFactory.iconSize36,
        TransitCardFactory.iconSize40, TransitCardFactory.defaultDimension);
  }
}
