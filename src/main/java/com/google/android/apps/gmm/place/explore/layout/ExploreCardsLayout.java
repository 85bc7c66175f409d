/*
 * Binds an ExploreModel to a GmmRecyclerView that fills its parent's width (-1, MATCH_PARENT) and
 * wraps its content height (-2, WRAP_CONTENT). The list adapter is filled with the model's cards.
 */
package com.google.android.apps.gmm.place.explore.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.place.explore.api.ExploreModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.PropertyNode;

public class ExploreCardsLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    return GmmRecyclerView.createView(new LayoutBinding(this, 0),
        LayoutFactory.layoutWidth(-1),
        LayoutFactory.layoutHeight(-2));
  }

  @Override
  protected final void populateLayoutListAdapter(int listId, ViewModel data, Context context, BindingContext2 binding) {
    // listId is ignored, and getCards runs on every populate. A model that is not an ExploreModel
    // throws ClassCastException.
    binding.bindCards(((ExploreModel) data).getCards());
  }
}
