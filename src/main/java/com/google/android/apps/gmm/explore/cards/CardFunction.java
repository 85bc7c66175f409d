/*
 * Function object that turns one PageLayout into a card item model by delegating to the owning
 * ExploreSectionModel2's cardItemFactory, passing that section's loggingElement and optional
 * homeHost with the page.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.library.ui.ExploreItemModelFactory3;
import com.google.maps.fuel.PageLayout;

/**
 * Converts page data to card view models.
 */
final class CardFunction implements com.google.common.a.ao {
    private final ExploreSectionModel2 owner;

  CardFunction(ExploreSectionModel2 owner) {
        this.owner = owner;
    }

    @Override
    public final Object a(Object o) {
        ExploreSectionModel2 sectionModel = this.owner;
        ExploreItemModelFactory3 exploreItemModelFactory3 = sectionModel.cardItemFactory;
        // The input must be a PageLayout; any other type fails this cast.
        PageLayout page = (PageLayout) o;
        return exploreItemModelFactory3.createItemModel(page, sectionModel.loggingElement, sectionModel.homeHost);
    }
}
