/*
 * Builds the layout for a person card list as a RecyclerView and fills its adapter. getLayout
 * returns a view node that sets width and height, a binder property tied to this binder at index
 * 0, and a LinearLayoutManager supplied through the compat layout-manager property.
 * populateLayoutListAdapter then adds a PersonCardLayout together with the model's item list to
 * the adapter.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;

public class PersonCardListBinder extends ViewModelBinder {

    @Override
    protected final PropertyNode getLayout() {
        Class<RecyclerView> cls = RecyclerView.class;
        Node[] nodeArr = new Node[4];
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the list fills its parent in both
        // directions.
        Integer num = -1;
        nodeArr[0] = ViewProperties.layoutWidth(num);
        nodeArr[1] = ViewProperties.layoutHeight(num);
        nodeArr[2] = ViewProperties.progressBarBinder(new LayoutBinding(this, 0));
        LinearLayoutManagerProvider linearLayoutManagerProvider = new LinearLayoutManagerProvider();
        CompatProperty compatProperty = CompatProperty.LAYOUT_MANAGER;
        nodeArr[3] = Evaluators.createExpression(compatProperty, linearLayoutManagerProvider, NoOpBindingListener.noOpListener);
        return new ViewTypeNode(cls, nodeArr);
    }

    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 layoutListAdapter) {
        // The bound model must be a PersonCardListModel; any other model throws ClassCastException
        // here.
        PersonCardListModel personCardListModel = (PersonCardListModel) viewModel;
        layoutListAdapter.add(new PersonCardLayout(), personCardListModel.getItems());
    }
}
