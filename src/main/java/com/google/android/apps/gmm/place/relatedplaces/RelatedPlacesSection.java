/*
 * Binds the layouts for the related-places part of a place page. For each view model in the
 * model's items it adds a shadow divider and an image carousel. It then ends with either a spacer
 * or one more divider, depending on a server feature flag.
 */
package com.google.android.apps.gmm.place.relatedplaces;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.divider.ShadowDividerLayout;
import com.google.android.apps.gmm.base.layouts.spacer.SpacerPairLayout;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.layout.ImageCarouselLayout;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/**
 * Section presenter for displaying related places.
 */
public final class RelatedPlacesSection extends ComponentPresenter<RelatedPlacesModel> {
  private final ServerParameters serverConfig;

  @Inject
  public RelatedPlacesSection(RelatedPlacesModel model, ServerParameters serverConfig) {
    super(model, PlaceModes.MODE_OVERVIEW, PlaceModes.MODE_OVERVIEW);
    this.serverConfig = serverConfig;
  }

  @Override
  public void addLayouts(BindingContext2 context) {
    // Adds two bindings per list, in item order. With two lists this gives divider, carousel,
    // divider, carousel, then the trailing element: five bindings in all.
    for (RelatedPlacesViewModel viewModel : this.model.items) {
      ShadowDividerLayout divider = new ShadowDividerLayout();
      if (viewModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      context.bindings.add(LayoutFactory.bind(divider, viewModel));

      ImageCarouselLayout relatedPlaces = new ImageCarouselLayout();
      if (viewModel == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      context.bindings.add(LayoutFactory.bind(relatedPlaces, viewModel));
    }

    // When the divider flag is off, a trailing medium spacer is added. When it is on, the closing
    // divider is bound to the model itself rather than to a list view model.
    if (!serverConfig.getEnableFeatureParameters().relatedPlacesDividerEnabled) {
      context.bindings.add(LayoutFactory.bind(
          new SpacerPairLayout(), SpacerPairLayout.ofTrailing(Dimensions.mediumSize())));
    } else {
      ShadowDividerLayout divider = new ShadowDividerLayout();
      if (this.model == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      context.bindings.add(LayoutFactory.bind(divider, this.model));
    }
  }

  @Override
  public boolean isEnabled() {
    return true;
  }
}
