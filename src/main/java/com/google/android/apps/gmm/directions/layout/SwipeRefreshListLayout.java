/*
 * Builds a vertical linear layout that holds one swipe-refresh-disabling RecyclerView. That list
 * is filled with one TaxiTripItemLayout binding for each item of a DirectionsListModel that is not
 * highlighted. getLayout declares the view tree, and the list adapter refers back to this binder,
 * whose populateLayoutListAdapter adds the entries. Entry order follows getItems().
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.views.linear.GmmLinearLayout;
import com.google.android.apps.gmm.directions.model.DirectionsListItemModel;
import com.google.android.apps.gmm.directions.model.DirectionsListModel;
import com.google.android.apps.gmm.directions.views.SwipeRefreshDisablingRecyclerView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingModes;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;

/** Layout binder for a swipe refresh list layout. */
public final class SwipeRefreshListLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    Class<GmmLinearLayout> viewClass = GmmLinearLayout.class;
    Node[] nodeArray = new Node[5];
    nodeArray[0] = LayoutFactory.orientation(Integer.valueOf(1));
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the column spans the parent's
    // width and is as tall as its content.
    Integer matchParent = -1;
    nodeArray[1] = LayoutFactory.layoutWidth(matchParent);
    nodeArray[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    nodeArray[3] = LayoutFactory.backgroundColor(AndroidResource.color(R.color.qu_grey_white_1000));
    // The RecyclerView gets four nodes: full width, no clipping to padding, a linear layout
    // manager and the adapter. No height node is set here.
    Node[] nodeArray2 = new Node[4];
    nodeArray2[0] = LayoutFactory.layoutWidth(matchParent);
    nodeArray2[1] = LayoutFactory.clipToPadding(Boolean.valueOf(false));
    LinearLayoutManagerProvider layoutManagerProvider = new LinearLayoutManagerProvider();
    nodeArray2[2] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, layoutManagerProvider,
        BindingModes.DEFAULT);
    nodeArray2[3] = LayoutFactory.listAdapter(new LayoutBinding(this, 0));
    nodeArray[4] = SwipeRefreshDisablingRecyclerView.newFactory(nodeArray2);
    return new ViewTypeNode(viewClass, nodeArray);
  }

  @Override
  protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context,
      BindingContext2 bindingContext) {
    // Highlighted items are skipped, so three items with one highlighted yield two bindings, and
    // an empty item list yields none.
    for (DirectionsListItemModel item : ((DirectionsListModel) viewModel).getItems()) {
      if (!item.isHighlighted()) {
        // A new TaxiTripItemLayout is made per item, so each binding has its own binder instance.
        TaxiTripItemLayout taxiTripItemLayout = new TaxiTripItemLayout();
        if (item == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec bindingSpec = LayoutFactory.viewBinding(taxiTripItemLayout, item);
        bindingContext.items.add(bindingSpec);
      }
    }
  }
}
