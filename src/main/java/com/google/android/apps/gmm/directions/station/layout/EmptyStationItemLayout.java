/*
 * Binds any view model to the shared divider layout from StationLayouts, so this item renders as
 * that divider alone with no content.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Empty station item layout.
 */
public class EmptyStationItemLayout extends ViewModelBinder<ViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    return StationLayouts.dividerLayout();
  }
}
