/*
 * Backs one explore page section. It takes a PageLayout, keeps its title and query, turns
 * qualifying RouteDetails entries into card models, and hands every entry to a TouristPlacesModel
 * that acts as the section's click and "more" model. applyTrendingList is the single place this
 * state changes: the constructor calls it with null so a new model starts empty, and
 * shouldShowSection calls it with each incoming layout. The optional HomeStateListener is shared
 * with the tourist model and with every card built here.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.explore.library.ui.ExploreCardModel2;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory2;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryPageModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreMoreModel;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.PageLayout;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.FeatureIds;
import com.google.maps.entity.LabelInfo;
import com.google.maps.entity.LabelInfoBuilder;
import com.google.au.proto.RouteDetails;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class ExploreCardsModel implements ExploreLibraryPageModel {
    /**
     * Resolved only when getTextStyle actually starts a search.
     */
    private final Lazy<SearchService> searchProvider;

    @Nullable
    private final HomeStateListener homeHost;

    /**
     * Resolves each of the tourist model's twelve providers right away; the numbers 1 to 12 are
     * only the argument indexes reported if a provider yields null. applyTrendingList(null) then
     * puts title, query, cards and the tourist model into their empty state.
     */
    ExploreCardsModel(DefaultBase defaultBase, ExploreCardModelFactory2 cardModelFactory, Lazy<SearchService> searchService, TouristPlacesModelDependencies touristPlacesModelDependencies, @Nullable PageLayout pageLayout, @Nullable HomeStateListener homeStateListener) {
        this.cards = new ArrayList<>();
        this.cardBuilder = cardModelFactory;
        this.homeHost = homeStateListener;
        this.searchProvider = searchService;
        this.title = "";
        this.queryId = "";
        this.model = new TouristPlacesModel(TouristPlacesModelDependencies.checkNotNull(touristPlacesModelDependencies.placeCardFactoryProvider.get(), 1), TouristPlacesModelDependencies.checkNotNull(touristPlacesModelDependencies.placePageProvider.get(), 2), TouristPlacesModelDependencies.checkNotNull(touristPlacesModelDependencies.searchProvider.get(), 3), TouristPlacesModelDependencies.checkNotNull(touristPlacesModelDependencies.planningProvider.get(), 4), TouristPlacesModelDependencies.checkNotNull(touristPlacesModelDependencies.activityProvider.get(), 5), TouristPlacesModelDependencies.checkNotNull(touristPlacesModelDependencies.binderProvider.get(), 6), TouristPlacesModelDependencies.checkNotNull(touristPlacesModelDependencies.viewFactoryProvider.get(), 7), TouristPlacesModelDependencies.checkNotNull(touristPlacesModelDependencies.configProvider.get(), 8), TouristPlacesModelDependencies.checkNotNull(touristPlacesModelDependencies.handlerProvider.get(), 9), TouristPlacesModelDependencies.checkNotNull(touristPlacesModelDependencies.listenerRegistryProvider.get(), 10), TouristPlacesModelDependencies.checkNotNull(touristPlacesModelDependencies.locationProvider.get(), 11), TouristPlacesModelDependencies.checkNotNull(touristPlacesModelDependencies.clockProvider.get(), 12), homeStateListener);
        applyTrendingList(null);
    }

    /**
     * Reloads all section state from the given layout (null clears it) before calling
     * CurvularViews.unbind on this model. It returns true for every input, including null.
     */
    @Override
    public final Boolean shouldShowSection(@Nullable PageLayout pageLayout) {
        applyTrendingList(pageLayout);
        CurvularViews.unbind(this);
        return true;
    }

    @Override
    @Nullable
    public final String getTitle() {
        return this.title;
    }

    /**
     * Notifies the home listener first. It then passes SearchService.search a LabelInfo carrying
     * the fixed feature type and queryId, and a UserActionEvent carrying text. A null text throws
     * a NullPointerException, but only after the label has already been built. Before any layout
     * arrives, queryId is the empty string.
     */
    @Override
    public final DefaultInstanceHolder getTextStyle(String text) {
        if (this.homeHost != null) {
            this.homeHost.onEnter();
        }
        SearchService searchService = this.searchProvider.get();
        String queryText = this.queryId;
        LabelInfoBuilder labelInfoBuilder = (LabelInfoBuilder) LabelInfo.DEFAULT_INSTANCE.a(com.google.ag.br.e, (Object) null);
        int featureId = FeatureIds.FEATURE_33;
        labelInfoBuilder.G();
        LabelInfo labelInfo = (LabelInfo) labelInfoBuilder.b_3;
        // The stored type is the feature constant minus one, so a zero constant is rejected here
        // rather than stored as -1.
        if (featureId == 0) {
            throw new NullPointerException();
        }
        labelInfo.bitField0 |= 1;
        labelInfo.type = featureId - 1;
        labelInfoBuilder.G();
        LabelInfo labelInfo2 = (LabelInfo) labelInfoBuilder.b_3;
        if (queryText == null) {
            throw new NullPointerException();
        }
        labelInfo2.bitField0 |= 2;
        labelInfo2.query = queryText;
        LabelInfo labelInfo3 = (LabelInfo) labelInfoBuilder.L();
        UserActionEventBuilder userActionEventBuilder = (UserActionEventBuilder) UserActionEvent.DEFAULT_INSTANCE.a(com.google.ag.br.e, (Object) null);
        userActionEventBuilder.G();
        UserActionEvent userActionEvent = (UserActionEvent) userActionEventBuilder.b_3;
        if (text == null) {
            throw new NullPointerException();
        }
        userActionEvent.bitField0 |= 2;
        userActionEvent.text = text;
        searchService.search(labelInfo3, (UserActionEvent) userActionEventBuilder.L());
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Returns the live list itself, so a caller holding it sees it cleared and refilled by the
     * next applyTrendingList.
     */
    @Override
    public final List<ExploreCardModel2> getItems() {
        return this.cards;
    }

    @Override
    public final ExploreMoreModel getItemClickHandler() {
        return this.model;
    }

    /**
     * With a layout, title and query are copied and the tourist model gets every item, the total
     * count and the query; cards are rebuilt from qualifying items only. Without a layout, both
     * strings become empty and the tourist model is reset to an empty list with count 0.
     */
    private final boolean applyTrendingList(@Nullable PageLayout pageLayout) {
        if (pageLayout != null) {
            this.title = pageLayout.title;
            this.queryId = pageLayout.query;
            this.cards.clear();
            this.model.setResults(pageLayout.items, pageLayout.totalCount, pageLayout.query);
            // Example: bitField0 of 2 or 3 yields a card, while 0 or 4 does not. An item without a
            // card still appears in the tourist model, which received the unfiltered list above.
            for (RouteDetails routeDetails : pageLayout.items) {
                int presence = routeDetails.bitField0;
                // Only entries carrying at least one of the first two optional fields get a card.
                if ((presence & 1) != 0 || (presence & 2) == 2) {
                    this.cards.add(this.cardBuilder.createCard(routeDetails, EventCode.TOURIST_PLACES_LIST_ITEM, this.homeHost));
                }
            }
        } else {
            this.title = "";
            this.queryId = "";
            // Passes the empty string just assigned, keeping the tourist model's query in step
            // with queryId.
            this.model.setResults(new ArrayList(), 0, this.queryId);
            this.cards.clear();
        }
        return true;
    }

    private final List<ExploreCardModel2> cards;
    private String queryId;
    private String title;
    private final TouristPlacesModel model;
    private final ExploreCardModelFactory2 cardBuilder;
}
