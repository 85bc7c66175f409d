/*
 * Presents a FoodDrinkCarousel by pairing it with a new carousel layout and adding that binding to
 * the context passed to addLayouts.
 */
package com.google.android.apps.gmm.place.foodanddrink;

import f.provide.Inject;
import com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselLayout;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

/** Binds a {@link FoodDrinkCarousel} to the carousel layout. */
public final class FoodDrinkCarouselBinder extends ComponentPresenter<FoodDrinkCarousel> {

  @Inject
  public FoodDrinkCarouselBinder(FoodDrinkCarousel viewModel) {
    // The same list mode is passed for both mode arguments of the presenter.
    super(viewModel, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    CarouselLayout layout = new CarouselLayout();
    CarouselModel viewModel = this.model;
    // The presenter's model is checked before binding so that a missing model fails here with a
    // NullPointerException that names the problem.
    if (viewModel == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    // Every call creates a fresh layout and appends a new binding, so calling addLayouts twice
    // adds two bindings.
    BindingSpec bindingSpec = LayoutFactory.bind(layout, viewModel);
    bindingContext.bindings.add(bindingSpec);
  }
}
