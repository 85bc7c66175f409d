/*
 * Supplies the places home card to the card framework and keeps its ExploreGuideModel in step with
 * cached explore data. It declares explore categories as required data and the area summary as
 * optional data. onDataLoaded resets the model and rebuilds its entries from the categories
 * response, while onDataUpdated merges new category segments into the existing entries. Both
 * callbacks also set the model's UE3 params, using the response title as the server ved when there
 * is one. getBindings binds one PlacesCardListLayout to the model when it has entries and returns
 * en.c() otherwise.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.base.CardBase;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.home.tabmodel.ListMerger;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.TransitMapOptions;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.c.ou;
import com.google.common.logging.EventCode;
import com.google.maps.entity.TransitRoute;
import com.google.maps.entity.TransitSegment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PlacesCardsProvider extends CardBase<PlaceCardModel> {
    /**
     * Shared mutable model: both data callbacks write its entries and UE3 params, and getBindings
     * reads its entries.
     */
    private final ExploreGuideModel cardState;

    @f.b.a_2
    public PlacesCardsProvider(ExploreGuideModel cardState, HomeConfig homeConfig) {
        // Settings are built from the config's card options, or the default options when those are
        // null, together with the base defaults.
        super(CardBase.createSettings(optionsOrDefault(homeConfig.getParameters().cardOptions), CardBase.DEFAULT_SETTINGS));
        this.cardState = cardState;
    }

    // Falls back to the default options when the config has none.
    private static TransitMapOptions optionsOrDefault(TransitMapOptions options) {
        return options == null ? TransitMapOptions.DEFAULT_INSTANCE : options;
    }

    @Override
    public final List<BindingSpec<PlaceCardModel>> getBindings(List<BindingSpec<?>> list) {
        // The choice is made on each call from the current entries, so it reflects whatever the
        // most recent data callback left in the model.
        return cardState.entries.isEmpty()
                ? en.c()
                : en.a(LayoutFactory.viewBinding(new PlacesCardListLayout(), cardState));
    }

    @Override
    public final Set<DataType<?>> getRequiredDataTypes() {
        DataType categories = DataType.EXPLORE_CATEGORIES;
        return new ou<>(categories);
    }

    @Override
    public final Set<DataType<?>> getOptionalDataTypes() {
        DataType areaSummary = DataType.EXPLORE_AREA_SUMMARY;
        return new ou<>(areaSummary);
    }

    @Override
    public final void onDataUpdated(CacheView cacheView) {
        ExploreGuideModel model = cardState;
        // While categories are still loading nothing changes. Once they are not, the model is
        // refreshed from the cache only if the area summary has also stopped loading. The entry
        // handling below runs either way.
        if (cacheView.getState(DataType.EXPLORE_CATEGORIES) != LoadState.LOADING) {
            if (cacheView.getState(DataType.EXPLORE_AREA_SUMMARY) != LoadState.LOADING) {
                model.update(cacheView);
            }
            TransitRoute busynessEvent = (TransitRoute) cacheView.get(DataType.EXPLORE_CATEGORIES).c();
            if (busynessEvent == null) {
                // Without a categories value the entries fall back to the defaults, and the params
                // hold only the HOME_EXPLORE_CARD event code.
                model.entries = model.defaultEntries;
                EventCode logCode = EventCode.HOME_EXPLORE_CARD;
                ParamsBuilder2 builder = Ue3LoggingParams.builder();
                builder.clientLeafVe = logCode;
                Ue3LoggingParams ue3Params = builder.build();
                if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                model.ue3Params = ue3Params;
                return;
            }
            // Merges the existing entries with the new segments, building an entry for a segment
            // through the model's createEntry. The response title then becomes the server ved.
            model.entries = ListMerger.mergeLists(model.entries, busynessEvent.segments, segment -> model.createEntry(segment));
            EventCode logCode2 = EventCode.HOME_EXPLORE_CARD;
            String str = busynessEvent.title;
            ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
            builder2.serverVed = str;
            builder2.clientLeafVe = logCode2;
            Ue3LoggingParams ue3Params2 = builder2.build();
            if (bf.a(ue3Params2.serverEi) && bf.a(ue3Params2.serverVed) && ue3Params2.clientLeafVe == null) {
                Logger.logMessage("Attempted to build invalid UE3 params.");
            }
            model.ue3Params = ue3Params2;
        }
    }

   @Override
    public final void onDataLoaded(CacheView dataCache) {
        ExploreGuideModel model = cardState;
        // Resets entries, title, area summary, area name and UE3 params before update runs, so
        // values from an earlier load do not carry over unless update sets them again.
        model.entries = model.defaultEntries;
        model.title = "";
        model.areaSummary = null;
        model.areaName = null;
        EventCode logCode = EventCode.HOME_EXPLORE_CARD;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = logCode;
        Ue3LoggingParams ue3Params = builder.build();
        if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        model.ue3Params = ue3Params;
        model.update(dataCache);
        TransitRoute response = (TransitRoute) dataCache.get(DataType.EXPLORE_CATEGORIES).c();
        if (response != null) {
            List<GuideEntryItem> items = new ArrayList<>();
            // Segments for which createEntry returns null are skipped. For example, three segments
            // where one yields null produce two entries.
            for (TransitSegment category : response.segments) {
                GuideEntryItem it = model.createEntry(category);
                if (it != null) {
                    items.add(it);
                }
            }
            // Only a non-empty list replaces the defaults and the leaf-only params. If every
            // segment was skipped, or the response is null, the reset values stay.
            if (!items.isEmpty()) {
                EventCode logCode2 = EventCode.HOME_EXPLORE_CARD;
                String category2 = response.title;
                ParamsBuilder2 builder2 = Ue3LoggingParams.builder();
                builder2.serverVed = category2;
                builder2.clientLeafVe = logCode2;
                Ue3LoggingParams ue3Params2 = builder2.build();
                if (bf.a(ue3Params2.serverEi) && bf.a(ue3Params2.serverVed) && ue3Params2.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                model.ue3Params = ue3Params2;
                model.entries = items;
            }
        }
    }
}
