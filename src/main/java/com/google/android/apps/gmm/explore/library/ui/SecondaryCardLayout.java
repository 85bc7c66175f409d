/*
 * Carousel card that embeds a CompactCardLayout sized by secondaryCardWidth;
 * TouristPlacesCarouselLayout picks it when isPrimaryCard() is false. Its margin and radius are
 * shared with the primary card.
 */
package com.google.android.apps.gmm.explore.library.ui;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.mod.views.card.CompactCardLayout;
import com.google.android.libraries.curvular.ViewModelBinder;

final class SecondaryCardLayout extends CardLayout {
    @Override
    final ViewModelBinder<DetailsModel> createCardBinder() {
        return new CompactCardLayout(TouristPlacesCarouselLayout.secondaryCardWidth, TouristPlacesCarouselLayout.cardMargin,
                TouristPlacesCarouselLayout.cardRadius);
    }
}
