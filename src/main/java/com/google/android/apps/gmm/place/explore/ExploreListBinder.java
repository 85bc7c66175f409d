/*
 * Wraps the explore header model as a list-mode component that adds a single ExploreHeaderLayout
 * bound to that model.
 */
package com.google.android.apps.gmm.place.explore;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.explore.api.ExploreHeaderModel;
import com.google.android.apps.gmm.place.explore.impl.ExploreHeaderModelImpl;
import com.google.android.apps.gmm.place.explore.layout.ExploreHeaderLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;

/** Binds the explore header layout to its view model. */
public final class ExploreListBinder extends ComponentPresenter<ExploreHeaderModel> {
  @f.b.a_2
  public ExploreListBinder(ExploreHeaderModelImpl headerModel) {
    // The header model becomes the model field read in addLayouts; MODE_LIST is passed for both
    // mode arguments.
    super(headerModel, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 builder) {
    ExploreHeaderLayout layout = new ExploreHeaderLayout();
    // Reads the model field that the superclass holds.
    ExploreHeaderModel viewModel = model;
    // A null model throws before any binding is added, leaving the builder unchanged.
    if (viewModel == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    // Appends exactly one binding per call, so repeated calls add duplicate header bindings.
    builder.bindings.add(LayoutFactory.viewBinding(layout, viewModel));
  }
}
