/*
 * Supplies the divider shown after the final step of a route section: a plain horizontal divider
 * with no inset, whatever view model it is bound to.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

class DirectionsLastStepLayout extends ViewModelBinder<ViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        return DividerViews.horizontalDivider();
    }
}
