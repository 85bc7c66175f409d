/*
 * Builds the same white full-width frame as QueryShortcutsLayout around an ExploreRecyclerLayout
 * bound to a lazily created ExploreListModel, differing only in the root id and in passing no
 * extra nodes with the binding.
 */
package com.google.android.apps.gmm.explore.layout;

import com.google.android.apps.gmm.explore.viewmodels.ExploreListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.LayoutNode;
import com.google.android.libraries.curvular.node.Node;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ScavengerHuntLayout extends ViewModelBinder<ExploreListModel> {
    @Override
    protected final LayoutNode getLayout() {
        Node[] nodeArr = new Node[6];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        nodeArr[3] = LayoutFactory.id(Integer.valueOf(R.id.scavenger_hunt_layout_root));
        // Top padding is SingleLineTextLayout.combinedStyle; reading it runs that class's static
        // initializer if it has not run yet.
        nodeArr[4] = LayoutFactory.paddingTop(SingleLineTextLayout.combinedStyle);
        ExploreRecyclerLayout exploreRecyclerLayout = new ExploreRecyclerLayout();
        // The model is created once from the resolved type, using the raw class of a parameterized
        // type.
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            this.cachedViewModel = (ExploreListModel) ViewModelFactory.create((Class) viewModelType);
        }
        // An empty node array, so the recycler binding gets no padding or clipping settings of its
        // own.
        Node[] nodeArr2 = new Node[0];
        nodeArr[5] = LayoutFactory.bindingWithSource(exploreRecyclerLayout, (ExploreListModel) this.cachedViewModel, nodeArr2);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }
}
