/*
 * Builds a new card list on each call whose height equals the height of the home layout params
 * computed for the stored car context. The list is always non-collapsible and visible. Because it
 * is handed out as a supplier, the height is worked out again at every request and is not fixed at
 * construction.
 */
package com.google.android.apps.gmm.car.destinations;

import com.google.android.libraries.curvular.dh;
import com.google.android.apps.gmm.car.home.layout.CarHomeLayout;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.overlay.card.CarCardListBuilder;
import com.google.common.a.cu;

/**
 * Supplies a card list whose height matches the destinations layout.
 */
final class ContentHeightSupplier implements cu<CarCardList> {

  private final dh viewRegistry;
  private final CarContext carContext;

  ContentHeightSupplier(dh viewRegistry, CarContext carContext) {
    this.viewRegistry = viewRegistry;
    this.carContext = carContext;
  }

  @Override
  public CarCardList a() {
    dh viewRegistry = this.viewRegistry;
    CarContext carContext = this.carContext;
    CarCardListBuilder builder = CarCardList.builder();
    // Same layout call that PageLayoutProvider makes, so the card list height matches the page.
    int contentHeight = CarHomeLayout.createLayoutParams(viewRegistry.a, carContext).height;
    CarCardListBuilder height =
        builder.setCollapsible(false).setVisible(true).setHeight(contentHeight);
    return height.build();
  }
}
