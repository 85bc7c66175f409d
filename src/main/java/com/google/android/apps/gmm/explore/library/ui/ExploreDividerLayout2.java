/*
 * Creates the spacer that ExploreCarouselLayout places between consecutive items: an empty frame
 * whose width is RIGHT_BORDER, bound to the default view model because it shows no data.
 */
package com.google.android.apps.gmm.explore.library.ui;

import static com.google.android.libraries.curvular.ViewProperties.frameLayoutBinder;
import static com.google.android.libraries.curvular.ViewProperties.layoutWidthDimension;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionSpec;
import com.google.android.libraries.curvular.node.PropertyNode;

class ExploreDividerLayout2 extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    return frameLayoutBinder(
            layoutWidthDimension((DimensionSpec) ExploreCarouselLayout.RIGHT_BORDER));
  }
}
