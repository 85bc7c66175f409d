/*
 * Carousel card that embeds an ExpandedCardLayout sized by primaryCardWidth;
 * TouristPlacesCarouselLayout picks it when isPrimaryCard() is true. Its margin and radius are
 * shared with the secondary card.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.mod.views.card.ExpandedCardLayout;
import com.google.android.libraries.curvular.ViewModelBinder;

final class PrimaryCardLayout extends CardLayout {
    @Override
    final ViewModelBinder<DetailsModel> createCardBinder() {
        return new ExpandedCardLayout(TouristPlacesCarouselLayout.primaryCardWidth, TouristPlacesCarouselLayout.cardMargin,
                TouristPlacesCarouselLayout.cardRadius);
    }
}
