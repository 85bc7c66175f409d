/*
 * Describes a full-width progress bar with a medium margin and the enabled typography style; it
 * reads nothing from its model, which is why any ViewModel, including the shared empty one, can
 * bind it.
 */
package com.google.android.apps.gmm.directions.commute.board.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class PaddedContainerLayout extends ViewModelBinder<ViewModel> {

    @Override
    protected final PropertyNode getLayout() {
        return LayoutFactory.progressBarBinder(
                Typography.enabledStyle(),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.layoutMargin(Dimensions.mediumSize()));

    }
}
