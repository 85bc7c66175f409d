/*
 * Renders one horizontal divider, built by ViewComponentFactory with false as its argument, inside
 * a frame layout. StationViewModelListLayout binds it between consecutive station items.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

/** Represents a separator line on the item list page of maps station. */
public class StationSeparatorLayout extends ViewModelBinder<ViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    return LayoutFactory.frameLayoutBinder(
        ViewComponentFactory.buildHorizontalDivider(false));
  }
}
