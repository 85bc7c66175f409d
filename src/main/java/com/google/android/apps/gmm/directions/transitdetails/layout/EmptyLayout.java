/*
 * Binds any ViewModel to a fixed layout with no data-driven properties.
 * TransitSegmentStyles.matchParentLayout wraps two frame layouts, one holding centeredSegment and
 * one carrying marginRight and rightMarginWrapper. TransitDetailsLayout inserts it as a list row
 * next to TransitDetailsModel rows.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import com.google.android.apps.gmm.directions.transitdetails.layout.styles.TransitSegmentStyles;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

final class EmptyLayout extends ViewModelBinder<ViewModel> {
  @Override
  protected final PropertyNode getLayout() {
    return TransitSegmentStyles.matchParentLayout(
        LayoutFactory.frameLayoutBinder(new Node[] {TransitSegmentStyles.centeredSegment()}),
        LayoutFactory.frameLayoutBinder(TransitSegmentStyles.marginRight(),
            TransitSegmentStyles.rightMarginWrapper()));
  }
}
