/*
 * Binds a view model to a progress bar with layout width -1 (Android's match_parent) and height -2
 * (wrap_content), so it spans its parent's width.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class ParentSizeBinder extends ViewModelBinder<ViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        return LayoutFactory.progressBarBinder(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-2)));
    }
}
