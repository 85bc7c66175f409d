/*
 * Carousel model for the dropped-pin list that adds a toolbar config, a header item, and primary
 * and secondary action hooks that each return a DefaultInstanceHolder.
 */
package com.google.android.apps.gmm.droppedpin.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public interface DroppedPinViewModel extends PlaceCarouselModel {
    ToolbarConfig getCarouselConfig();

    TwoLineItem getHeaderModel();

    DefaultInstanceHolder onPrimaryAction();

    DefaultInstanceHolder onSecondaryAction();
}
