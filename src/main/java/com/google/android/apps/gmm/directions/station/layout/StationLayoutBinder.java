/*
 * Binds a view to a thin grey divider: getLayout returns StationLayoutViews.buildDividerLayout()
 * with no extra attributes.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class StationLayoutBinder extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    return StationLayoutViews.buildDividerLayout();
  }
}
