/*
 * Supplies a Curvular binder for any ViewModel whose whole layout is one progress bar node, width
 * -1, height -2, padded by the shared medium size from Dimensions.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class FullWidthTemplate extends ViewModelBinder<ViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Final, so subclasses keep this layout; each call builds a fresh node tree.
    return LayoutFactory.progressBarBinder(
        LayoutFactory.layoutWidth(Integer.valueOf(-1)),
        LayoutFactory.layoutHeight(Integer.valueOf(-2)),
        LayoutFactory.padding((Object) Dimensions.mediumSize()));
  }
}
