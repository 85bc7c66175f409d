/*
 * Builds a vertically scrolling recycler list for one section and fills it with one card per row
 * of the section's model. getLayout sets up the list view from the bound SectionContent: its
 * attach listener, its logging parameters, no scrollbars and no focus. populateLayoutListAdapter
 * walks the section's rows in order and wraps each one in an ItemWrapper, drawn by a
 * PaddedItemLayout whose margins depend on the row's position. Both methods cast the view model to
 * SectionContent, so this binder must be bound to one.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.localstream.model.SectionContent;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.VerticalLinearLayoutManagerProvider;

import java.util.List;

class ItemListLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        LayoutBinding layoutBinding = new LayoutBinding(this, 0);
        Node[] nodeArr = new Node[7];
        nodeArr[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodeArr[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // A vertical linear layout manager stacks the rows top to bottom.
        nodeArr[2] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, new VerticalLinearLayoutManagerProvider(), NoOpBindingListener.noOpListener);
        nodeArr[3] = LayoutFactory.onAttachStateChange(((SectionContent) getViewModel()).getAttachListener());
        nodeArr[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ((SectionContent) getViewModel()).getLoggingParams(), NoOpBindingListener.noOpListener);
        // This one false value turns off both the scrollbars and focusability.
        Boolean disabled = false;
        nodeArr[5] = LayoutFactory.scrollbars(disabled);
        nodeArr[6] = LayoutFactory.focusable(disabled);
        return GmmRecyclerView.createView(layoutBinding, nodeArr);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        List rows = ((SectionContent) viewModel).getRows();
        for (int index = 0; index < rows.size(); index++) {
            // The first row gets a wider start margin, the last row an end margin.
            int startMargin = 20;
            // For three rows the margins come out as start 20 and end 0, then start 10 and end 0,
            // then start 10 and end 20. A lone row gets 20 on both sides.
            int endMargin = index == rows.size() - 1 ? 20 : 0;
            if (index != 0) {
                startMargin = 10;
            }
            // Each row is wrapped so that PaddedItemLayout can read it back through
            // ListItem.getItem. The single flag is true only when the list has exactly one row.
            BindingSpec binding = LayoutFactory.createBinding(new PaddedItemLayout(startMargin, endMargin, rows.size() == 1), new ItemWrapper((BindingSpec) rows.get(index)));
            bindingContext2.bindings.add(binding);
        }
    }
}
