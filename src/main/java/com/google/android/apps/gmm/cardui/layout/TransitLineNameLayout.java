/*
 * Card for a transit line shown by its short name, built by StationLayoutViews from the whole
 * summary. TransitCardBuilder uses it for names of one to four characters.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.directions.station.layout.StationLayoutViews;
import com.google.android.apps.gmm.directions.station.view.StationTransitSummary;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Layout to show a transit line name icon.
 */
public class
    TransitLineNameLayout extends ViewModelBinder<StationTransitSummary> {

  @Override
  protected final PropertyNode getLayout() {
    return StationLayoutViews.buildTransitLineNameLayout(getViewModel());
  }
}
