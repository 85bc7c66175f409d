/*
 * A place-carousel model for the explore-more tile that also supplies chip holders by id plus
 * expanded and selectable flags.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.placecarousel.model.PlaceCarouselModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public interface ExploreMoreModel extends PlaceCarouselModel {
    DefaultInstanceHolder getChip(String chipId);

    Boolean isExpanded();

    Boolean isSelectable();
}
