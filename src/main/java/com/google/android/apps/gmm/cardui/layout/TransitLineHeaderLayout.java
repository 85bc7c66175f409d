/*
 * Header card for one transit line, built by StationLayoutViews from the summary's trailing badge
 * and start badge. TransitCardBuilder uses it for lines shown by line icon or vehicle icon.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.apps.gmm.directions.station.layout.StationLayoutViews;
import com.google.android.apps.gmm.directions.station.view.StationTransitSummary;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Layout to show a transit line header.
 */
public class
    TransitLineHeaderLayout extends ViewModelBinder<StationTransitSummary> {

  @Override
  protected final PropertyNode getLayout() {
    return StationLayoutViews.buildTransitLineHeader(
        getViewModel().getTrailingBadge(), getViewModel().getStartBadge());
  }
}
