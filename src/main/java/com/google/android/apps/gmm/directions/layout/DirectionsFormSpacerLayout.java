/*
 * Produces an empty space node, full width (-1), whose height is the DirectionsEditTextLayout
 * spacer height, so the spacer follows any change to that shared dimension.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Full-width spacer row between stops.
 */
class DirectionsFormSpacerLayout extends ViewModelBinder<ViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    return LayoutFactory.spaceBinder(
        LayoutFactory.layoutHeightDimension((Dimension) DirectionsEditTextLayout.spacerHeight),
        LayoutFactory.layoutWidth(Integer.valueOf(-1)));
  }
}
