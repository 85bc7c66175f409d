/*
 * Registers the carousel of place photos as a component of the place view. It is injected with a
 * CarouselItemsViewModel and passes MODE_LIST for both modes to ComponentPresenter. When layouts
 * are built, it pairs a fresh CarouselLayout with the view model and appends the resulting binding
 * spec to the context.
 */
package com.google.android.apps.gmm.carouselitems.section;

import com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselLayout;
import com.google.android.apps.gmm.gsashared.module.carouselitems.model.CarouselModel;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class CarouselItemsSection extends ComponentPresenter<CarouselItemsViewModel> {

  @Inject
  public CarouselItemsSection(CarouselItemsViewModel model) {
    super(model, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
  }

  @Override
  public final void addLayouts(BindingContext2 context) {
    CarouselLayout layout = new CarouselLayout();
    BindingSpec spec;
    CarouselModel model = this.viewModel;
    // A missing view model fails fast here with a NullPointerException, before any spec reaches
    // the context.
    if (model == null) {
      throw new NullPointerException(String.valueOf("Null viewModel provided"));
    }
    spec = LayoutFactory.create(layout, model);
    context.specs.add(spec);
  }
}
