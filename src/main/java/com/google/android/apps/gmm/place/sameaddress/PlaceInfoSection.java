/*
 * Component presenter that appends two bound layouts to the binding context in order: an
 * ImageCarouselLayout bound to the PlaceListViewModel, then a SpacerPairLayout with medium
 * trailing space. The view model goes to the superclass along with PlaceModes.MODE_OVERVIEW for
 * both mode arguments.
 */
package com.google.android.apps.gmm.place.sameaddress;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.layout.ImageCarouselLayout;
import com.google.android.apps.gmm.place.searchbox.AdListModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;

/**
 * Shows the places at the same address as a place, followed by a spacer.
 */
public final class PlaceInfoSection extends ComponentPresenter<PlaceListViewModel> {

  /**
   * @param viewModel ViewModel for the place page content.
   */
  @f.b.a_2
  public PlaceInfoSection(PlaceListViewModel viewModel) {
    super(viewModel, PlaceModes.MODE_OVERVIEW, PlaceModes.MODE_OVERVIEW);
  }

  @Override
  public final void addLayouts(BindingContext2 bindingContext) {
    ImageCarouselLayout carouselLayout = new ImageCarouselLayout();
    AdListModel model = viewModel;
    // viewModel is inherited from the superclass. A null one fails here with a message before
    // anything is added, so the context never receives the spacer without the carousel.
    if (model == null) {
      throw new NullPointerException("Null viewModel provided");
    }
    bindingContext.elements.add(LayoutFactory.bind(carouselLayout, model));
    // The spacer comes after the carousel because elements are appended in call order.
    bindingContext.elements
        .add(
            LayoutFactory.bind(
                new SpacerPairLayout(),
                SpacerPairLayout.ofTrailing(Dimensions.mediumSize())));
  }
}
