/*
 * Wraps the explore cards presenter as a list-mode component that adds a single ExploreCardsLayout
 * bound to the presenter's model.
 */
package com.google.android.apps.gmm.place.explore;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.explore.api.ExploreModel;
import com.google.android.apps.gmm.place.explore.impl.ExploreCardsPresenter;
import com.google.android.apps.gmm.place.explore.layout.ExploreCardsLayout;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;

/** Binds the explore cards layout to its view model. */
public final class ExploreFragmentBinder extends ComponentPresenter<ExploreModel> {
  @f.b.a_2
  public ExploreFragmentBinder(ExploreCardsPresenter cardsPresenter) {
    // The presenter becomes the model that addLayouts later binds; MODE_LIST is passed for both
    // mode arguments.
    super(cardsPresenter, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 builder) {
    ExploreCardsLayout layout = new ExploreCardsLayout();
    // Reads the model field that the superclass holds.
    ExploreModel viewModel = model;
    // A null model throws before anything is added, so the builder's bindings stay unchanged.
    if (viewModel == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    // Appends exactly one binding per call; calling this twice adds two bindings.
    builder.bindings.add(LayoutFactory.viewBinding(layout, viewModel));
  }
}
