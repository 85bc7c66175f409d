/*
 * Supplies the divider placed between steps of a route section. Unlike the last-step divider, it
 * is inset at the start by the large standard size.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

class DirectionsMiddleStepLayout extends ViewModelBinder<ViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // The start margin is handed to the divider factory as an extra property node.
        return DividerViews.horizontalDivider(LayoutFactory.layoutMarginStart(Dimensions.largeSize()));
    }
}
