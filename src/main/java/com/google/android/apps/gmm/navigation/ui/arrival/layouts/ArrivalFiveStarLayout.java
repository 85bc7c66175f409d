/*
 * Adapts the place result card to the arrival star prompt: it replaces the card's image and title
 * with empty nodes and supplies the ARRIVAL star model, the arrival padded spacer style and medium
 * content padding. Every override is final.
 */
package com.google.android.apps.gmm.navigation.ui.arrival.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.search.layouts.PlaceResultCardLayout;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.PropertyNode;

/**
 * The type resolver maps this layout to DetailsModel, so it binds to a details card, not to an
 * ArrivalViewModel.
 */
class ArrivalFiveStarLayout extends PlaceResultCardLayout {
  ArrivalFiveStarLayout() {
  }

  @Override
  protected final PropertyNode buildImageLayout() {
    return LayoutFactory.empty();
  }

  @Override
  protected final PropertyNode buildTitleText() {
    return LayoutFactory.empty();
  }

  @Override
  protected final FiveStarProperties2 getFiveStarModel() {
    return FiveStarProperties2.ARRIVAL;
  }

  @Override
  protected final CompositeProperty getTextStyle() {
    return ArrivalLayouts.paddedSpacerLayout();
  }

  @Override
  protected final Dimension getContentPadding() {
    return Dimensions.mediumSize();
  }
}
