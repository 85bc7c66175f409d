/*
 * Builds an explore section whose card list comes from a page layout, turning each qualifying
 * route entry into a card through the card factory and keeping the layout's image bytes as a
 * pending suggestion. The constructor does all the work; no other method is present.
 */
package com.google.android.apps.gmm.explore.cards;

import android.app.Activity;

import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory2;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.au.proto.RouteDetails;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.PageLayout;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class ExploreSectionModel implements ExploreCardModel {
    private final Activity activity;
    @Nullable
    private final HomeStateListener homeListener;
    private final ExploreCardModelFactory2 itemFactory;
    private final MapController map;
    @Nullable
    private com.google.ag.q pendingSuggestion;
    private final Lazy<SearchService> searchProvider;
    /**
     * Filled only in the constructor, which clears it first so the list starts empty.
     */
    private final List<ExploreCardModel2> items = new ArrayList<>();

    ExploreSectionModel(Activity activity, DefaultBase defaultBase, MapController map, Lazy<SearchService> searchProvider, ExploreCardModelFactory2 exploreCardModel2Factory, @Nullable PageLayout pageLayout, @Nullable HomeStateListener homeListener) {
        this.activity = activity;
        this.map = map;
        this.searchProvider = searchProvider;
        this.itemFactory = exploreCardModel2Factory;
        this.homeListener = homeListener;
        this.items.clear();
        this.pendingSuggestion = null;
        // The page layout argument is not read, so no section layout is ever present here.
        PageLayout sectionLayout = null;
        if (sectionLayout != null) {
            for (RouteDetails routeDetails : sectionLayout.items) {
                // Only entries whose durationSeconds has the bit value 2 set become cards; for
                // example a value of 3 qualifies and 1 does not.
                if ((routeDetails.durationSeconds & 2) == 2) {
                    this.items.add(this.itemFactory.createCard(routeDetails, EventCode.EXPLORE_SECTION_ITEM, homeListener));
                }
            }
            // Set after the loop, so it is assigned even when no entry qualified.
            this.pendingSuggestion = sectionLayout.imageBytes;
        }
    }
}
