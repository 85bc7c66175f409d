/*
 * Wraps an ExploreRecyclerLayout in a full-width white frame with a fixed root id, binding it to a
 * lazily created ExploreListModel. The frame's top padding is the combined dimension from
 * SingleLineTextLayout, and the recycler binding carries 12dp of its own top padding with
 * clipToPadding off.
 */
package com.google.android.apps.gmm.explore.layout;

import com.google.android.apps.gmm.explore.viewmodels.ExploreListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.LayoutNode;
import com.google.android.libraries.curvular.node.Node;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class QueryShortcutsLayout extends ViewModelBinder<ExploreListModel> {
    @Override
    protected final LayoutNode getLayout() {
        Node[] nodeArr = new Node[6];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodeArr[2] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        nodeArr[3] = LayoutFactory.id(Integer.valueOf(R.id.query_shortcuts_layout_root));
        // Reading combinedStyle runs SingleLineTextLayout's static block first if needed, which
        // may create the AppStyleConfig instance.
        nodeArr[4] = LayoutFactory.paddingTop(SingleLineTextLayout.combinedStyle);
        ExploreRecyclerLayout exploreRecyclerLayout = new ExploreRecyclerLayout();
        // Creates the model on first use, taking the raw class of a parameterized type, then
        // reuses it.
        if (this.cachedViewModel == null) {
            Type viewModelType = resolveViewModelType();
            if (viewModelType instanceof ParameterizedType) {
                viewModelType = ((ParameterizedType) viewModelType).getRawType();
            }
            this.cachedViewModel = (ExploreListModel) ViewModelFactory.create((Class) viewModelType);
        }
        ExploreListModel viewModel = (ExploreListModel) this.cachedViewModel;
        Node[] nodeArr2 = new Node[2];
        // 12dp, encoded as a complex dimension value
        nodeArr2[0] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        // Android's clipToPadding false lets children draw into the padding area, so list content
        // is not cut at the 12dp top edge.
        nodeArr2[1] = LayoutFactory.clipToPadding(Boolean.valueOf(false));
        // These two nodes travel with the binding, which is what sets this layout apart from
        // ScavengerHuntLayout.
        nodeArr[5] = LayoutFactory.bindingWithSource(exploreRecyclerLayout, viewModel, nodeArr2);
        return LayoutFactory.frameLayoutBinder(nodeArr);
    }
}
