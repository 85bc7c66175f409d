/*
 * Shows the commute setup items in a full-size recycler view on a white background, wrapped in a
 * shadow frame. The recycler's item binding points back to this layout with category 0.
 * populateLayoutListAdapter answers it by binding CommuteSetupLayout to each entry of the list
 * view model's getItems().
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.CommuteSetupListViewModel;
import com.google.android.apps.gmm.directions.views.ShadowFrameLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.dsl.Attribute;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * Curvular layout for Commute Setup List.
 */
public class CommuteSetupListLayout2 extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    // Category 0 is the only one used here, and populateLayoutListAdapter ignores the index
    // anyway.
    LayoutBinding itemsBinding = new LayoutBinding(this, 0);
    Attribute[] attributes = new Attribute[3];
    Integer matchParent = -1;
    attributes[0] = LayoutFactory.layoutWidth(matchParent);
    attributes[1] = LayoutFactory.layoutHeight(matchParent);
    attributes[2] = LayoutFactory.background(AndroidResource.color(R.color.google_white));
    return ShadowFrameLayout.withShadow(GmmRecyclerView.recyclerView(itemsBinding, attributes));
  }

  /**
   * Binds the commute setup layout to each item of the list view model.
   */
  @Override
  protected final void populateLayoutListAdapter(
      int categoryIndex, ViewModel model, Context context,
      BindingContext2 layoutBindings) {
    // The model must be a CommuteSetupListViewModel; any other type fails the cast with
    // ClassCastException.
    CommuteSetupListViewModel commuteSetupModel = (CommuteSetupListViewModel) model;
    layoutBindings.addLayout(
        new CommuteSetupLayout(),
        commuteSetupModel.getItems());
  }
}
