/*
 * Turns an explore result into page state: each leg of the result becomes a query suggestion
 * section, and the sections are grouped into one page whose list replaces pageList.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.library.ui.ExploreSectionLayout;
import com.google.common.c.en;
import com.google.maps.fuel.TripPlan;
import com.google.maps.entity.TransitRoute;

import java.util.ArrayList;
import java.util.List;

public final class ItemListSectionModel extends ExploreViewState {
    private final ItemModelFactory itemFactory;

    public ItemListSectionModel(ExploreViewComponents parentView, ItemModelFactory itemFactory, Retrier retrier) {
        super(parentView, retrier);
        this.itemFactory = itemFactory;
    }

    @Override // com.google.android.apps.gmm.explore.cards.ExploreViewState
    public final void onExploreResult(TripPlan result) {
        List<ExploreLayoutState> pages = new ArrayList<>();
        List<QuerySuggestionSection> items = new ArrayList<>();
        for (TransitRoute transitRoute : result.legs) {
            ItemModelFactory itemModelFactory = this.itemFactory;
            // The activity is fetched from the item factory's provider for every leg, and both it
            // and the leg are null-checked with their indices.
            items.add(new QuerySuggestionSection(ItemModelFactory.checkNotNullArgument(itemModelFactory.activityProvider.get(), 1), ItemModelFactory.checkNotNullArgument(transitRoute, 2)));
        }
        // A result with no legs produces no page at all rather than an empty one.
        if (!items.isEmpty()) {
            pages.add(new ExploreLayoutState(new ExploreSectionLayout(), new ExploreItemList<>(items), false));
        }
        this.pageList = en.a(pages);
    }
}
