/*
 * Builds the declarative layout for a standalone progress bar, a horizontally padded-free
 * container with small top and bottom padding that holds a square spinner sized from shared
 * dimension values.
 */
package com.google.android.apps.gmm.gsashared.common.views.progressbar;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;

public class ProgressBarLayout extends ViewModelBinder<ViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // The spec lives in the public static createSpec, so the same node tree can be built
        // without a binder instance; each call builds a new tree.
        return createSpec();
    }

    public static PropertyNode createSpec() {
        return LayoutFactory.container(
                LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-2),
                LayoutFactory.paddingTop(Dimensions.tinySize()),
                LayoutFactory.paddingBottom(Dimensions.tinySize()),
                LayoutFactory.progressBar(
                        LayoutFactory.layoutGravity(17),
                        LayoutFactory.width((Sizeable) Dimensions.smallSpacing()),
                        LayoutFactory.height((Sizeable) Dimensions.smallSpacing())));
    }
}
