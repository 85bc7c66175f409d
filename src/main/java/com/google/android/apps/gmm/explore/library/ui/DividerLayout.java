/*
 * Renders a spacer view between explore sections whose minimum height comes from
 * ModSpacing.dividerHeight(); it reads nothing from its model, so ExploreSectionLayout binds it to
 * BindingContext2.EMPTY_VIEW_MODEL.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

public class DividerLayout extends ViewModelBinder<ViewModel> {
    public DividerLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        return LayoutFactory.view(new Node[] {LayoutFactory.minHeight((Sizeable) ModSpacing.dividerHeight())});
    }
}
