/*
 * Supplies the card-list layout that CarSearchPresenter installs through setSupplier. Each call
 * builds a visible, non-collapsible CarCardList whose height is the sum of the wide card style and
 * the icon size, converted to pixels against the car context.
 */
package com.google.android.apps.gmm.car.navigation.search;

import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.overlay.card.CarCardListBuilder;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionSum;
import com.google.common.a.cu;

final class ViewModelSupplier implements cu {
    private final CarContext carState;

    ViewModelSupplier(CarContext carStateProvider) {
        this.carState = carStateProvider;
    }

    @Override
    public final Object a() {
        CarContext carContext = this.carState;
        CarCardListBuilder builder = CarCardList.builder().setVisible(true).setCollapsible(false);
        Dimension[] dimensions = {CarSizes.wideCardStyle, CarSizes.iconSize};
        int itemHeight = new DimensionSum(dimensions, dimensions).toPixels(carContext.context);
        CarCardListBuilder configured = builder.setVisible(true).setCollapsible(false).setHeight(itemHeight);
        // A new CarCardList is built on every call; nothing is cached.
        return configured.build();
    }
}
