/*
 * Builds a vertical recycler view whose adapter holds one row binding for each item of a
 * PlaceListModel. getLayout sets the size, scrollbars, a linear layout manager and a list adapter,
 * and the binder framework then fills that adapter through populateLayoutListAdapter, which walks
 * the model's items in order.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placelist.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.model.PlaceListItem;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.model.PlaceListModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;

public class PlaceListLayout extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    LayoutBinding $layoutBinding = new LayoutBinding(this, 0);
    Node[] $nodes = new Node[5];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the list fills its parent's width
    // and is as tall as its content.
    $nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    $nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    $nodes[2] = LayoutFactory.scrollbars(true);
    $nodes[3] = Evaluators.createExpression(
        CompatProperty.LAYOUT_MANAGER, new LinearLayoutManagerProvider(),
        NoOpBindingListener.INSTANCE);
    // The adapter's rows are not listed here; populateLayoutListAdapter below supplies them.
    $nodes[4] =
        LayoutFactory.listAdapter(
            new LayoutBinding(this, 0));
    return GmmRecyclerView.createView($layoutBinding, $nodes);
  }

  @Override
  protected final void populateLayoutListAdapter(int start, ViewModel viewModel, Context context,
      BindingContext2 target) {
    // Any other view model type fails here with a ClassCastException.
    PlaceListModel model = (PlaceListModel) viewModel;

    for (int i = 0; i < model.getItems().size(); i++) {
      // Each item layout gets its 1-based position, so the item at i = 2 gets 3.
      PlaceListItemLayout $layout = new PlaceListItemLayout(i + 1);
      PlaceListItem $viewModel = (PlaceListItem) model.getItems().get(i);
      // A null entry stops the loop with an exception after bindings for the earlier items have
      // already been added to target.
      if ($viewModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      target.bindings.add(LayoutFactory.viewBinding($layout, $viewModel));
    }
  }
}
