/*
 * Builds the home-screen cards for major events at one placement and fills them from a cached item
 * list. The constructor picks the data type to require from the placement and two server flags,
 * and passes the location options up to the base class. resetAndRefresh clears the stored lists
 * and rebuilds them. refreshIfLoaded rebuilds only when that data type is not loading and has a
 * value. updateCards keeps the entries whose placement number matches this card, wraps each
 * created card in a layout, and swaps in the new models only when the collected segment specs
 * differ, so getCards returns the last accepted list.
 */
package com.google.android.apps.gmm.home.cards.majorevent;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.home.cards.base.CardBase;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.majorevents.cards.model.CardItem;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.majorevents.cards.layouts.CardKind;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.au.proto.ItemList;
import com.google.au.proto.TransitMapOptions;
import com.google.au.proto.TransitMapOptionsBuilder;
import com.google.au.proto.TransitStationSort;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.common.c.ou;
import com.google.maps.fuel.StopInfo2;
import com.google.maps.fuel.TransitSegmentList;
import com.google.maps.entity.PlanType;

import dagger.Lazy;

import java.util.List;
import java.util.Set;

public final class MajorEventCard extends CardBase<MajorEventCardModel<?>> {
    private final PlanType placement;
    private final Lazy<CardsProvider> majorEventsProvider;
    /**
     * Data type read from the cache, fixed in the constructor; getRequiredFilters, refreshIfLoaded
     * and updateCards all use this same value.
     */
    private final DataType<ItemList> eventsFilter;
    private final ServerParameters networkClient;
    private final EventsNetworkParams ugcEventsConfig;
    /**
     * Segment lists from the matching entries of the last accepted update; a fresh build is
     * compared with it to decide whether the view models are replaced.
     */
    private List<StopInfo2> cardSpecs;
    /**
     * Returned by getCards and replaced only together with cardSpecs, so the two always come from
     * the same update.
     */
    private en<BindingSpec<MajorEventCardModel<?>>> cardViewModels;
    public MajorEventCard(
            PlanType placement,
            Lazy<CardsProvider> majorEventsProvider,
            HomeConfig homeConfig,
            ServerParameters networkClient,
            EventsNetworkParams ugcEventsConfig,
            EventsEntryPointFactory eventsEntryPointFactory) {
        // The base constructor runs before any field is set, so the location helper is static and
        // works only from its arguments.
        super(getCardLocationFromPlacement(placement, homeConfig));
        // With both flags on, each placement reads its own data type; otherwise every placement
        // shares the collection type, and updateCards still keeps only the entries for this
        // placement.
        if (CardKind.isEnabled(networkClient) && networkClient.getEnableFeatureParameters().majorEventPlacementsEnabled) {
            // Branching is on the enum ordinal, so reordering PlanType constants changes the
            // mapping: 1 maps to prominent explore cards, 2 and 4 to explore, 3 and 5 to driving,
            // and 6 and 7 to transit; any other ordinal, 0 included, throws.
            switch (placement.ordinal()) {
                case 1:
                    eventsFilter = DataType.MAJOR_EVENT_EXPLORE_PROMINENT_CARDS;
                    break;
                case 2:
                case 4:
                    eventsFilter = DataType.MAJOR_EVENT_EXPLORE_CARDS;
                    break;
                case 3:
                case 5:
                    eventsFilter = DataType.MAJOR_EVENT_DRIVING_CARDS;
                    break;
                case 6:
                case 7:
                    eventsFilter = DataType.MAJOR_EVENT_TRANSIT_CARDS;
                    break;
                default: throw new IllegalArgumentException("Unsupported card placement: " + placement);
            }
        } else {
            eventsFilter = DataType.MAJOR_EVENT_CARD_COLLECTION;
        }
        this.placement = placement;
        this.majorEventsProvider = majorEventsProvider;
        this.networkClient = networkClient;
        // resetAndRefresh puts both lists back to this same starting value before it rebuilds.
        cardSpecs = en.c();
        cardViewModels = en.c();
        this.ugcEventsConfig = ugcEventsConfig;
    }
    /**
     * Placements with ordinal 1, 3 or 6 read the primary options, and 2, 4, 5 or 7 read the
     * secondary ones; null options count as DEFAULT_INSTANCE. The configured options are returned
     * only when their sort differs from SORT_NAME. Any other case, including every other ordinal,
     * falls through to the options built below.
     */
    private static TransitMapOptions getCardLocationFromPlacement(PlanType placement, HomeConfig homeConfig) {
        switch (placement.ordinal()) {
            case 1:
            case 3:
            case 6: {
                TransitMapOptions transitMapOptions = homeConfig.getParameters().primaryCardOptions;
                // A sort of 0 from forNumber counts as SORT_NAME, so such options fall through to
                // the built ones, as SORT_NAME itself does.
                int sort = TransitStationSort.forNumber((transitMapOptions == null ? TransitMapOptions.DEFAULT_INSTANCE : transitMapOptions).sort);
                if ((sort == 0 ? TransitStationSort.SORT_NAME : sort) != TransitStationSort.SORT_NAME) {
                    TransitMapOptions configured = homeConfig.getParameters().primaryCardOptions;
                    return configured == null ? TransitMapOptions.DEFAULT_INSTANCE : configured;
                }
                break;
            }
            case 2:
            case 4:
            case 5:
            case 7: {
                TransitMapOptions transitMapOptions2 = homeConfig.getParameters().secondaryCardOptions;
                int sort2 = TransitStationSort.forNumber((transitMapOptions2 == null ? TransitMapOptions.DEFAULT_INSTANCE : transitMapOptions2).sort);
                if ((sort2 == 0 ? TransitStationSort.SORT_NAME : sort2) != TransitStationSort.SORT_NAME) {
                    TransitMapOptions configured = homeConfig.getParameters().secondaryCardOptions;
                    return configured == null ? TransitMapOptions.DEFAULT_INSTANCE : configured;
                }
                break;
            }
            default:
                break;
        }
        // No usable options configured for this placement: build the defaults.
        TransitMapOptionsBuilder builder = (TransitMapOptionsBuilder) (bl) TransitMapOptions.DEFAULT_INSTANCE.a(br.e, null);
        int defaultSort = TransitStationSort.SORT_TIME;
        builder.G();
        TransitMapOptions message = (TransitMapOptions) builder.b_3;
        if (defaultSort == 0) {
            throw new NullPointerException();
        }
        // The built options store SORT_TIME minus one as the sort. Presence bits 1, 2 and 4 are
        // set in turn for sort, dismissible (false) and visible (true).
        message.bitField0 |= 1;
        int sortNumber = defaultSort - 1;
        if (defaultSort == 0) {
            throw null;
        }
        message.sort = sortNumber;
        builder.G();
        TransitMapOptions message2 = (TransitMapOptions) builder.b_3;
        message2.bitField0 |= 2;
        message2.dismissible = false;
        builder.G();
        TransitMapOptions message3 = (TransitMapOptions) builder.b_3;
        message3.bitField0 |= 4;
        message3.visible = true;
        return (TransitMapOptions) (bk) builder.L();
    }
    @Override
    public final List<BindingSpec<MajorEventCardModel<?>>> getCards(List<BindingSpec<?>> extraCards) {
        // extraCards is ignored; the result is the starting list until updateCards first accepts a
        // change.
        return cardViewModels;
    }
    @Override
    public final Set<DataType<?>> getRequiredFilters() {
        // updateCards reads this same type, so the required set and the data the cards use cannot
        // drift apart.
        return new ou(eventsFilter);
    }
    @Override
    public final Set<DataType<?>> getOptionalFilters() {
        return (Set<DataType<?>>) (Set)ob.a;
    }
    @Override
    public final boolean isHeroPlacement() {
        // Depends only on the placement, not on the flags that choose eventsFilter.
        return placement == PlanType.HOMESCREEN_EXPLORE_HERO;
    }
    @Override
    public final void resetAndRefresh(CacheView cacheView) {
        // Clearing cardSpecs makes any non-matching build count as a change. If no entry matches,
        // the built specs equal this starting list and cardViewModels stays cleared.
        cardSpecs = en.c();
        cardViewModels = en.c();
        updateCards(cacheView);
    }
    @Override
    public final void refreshIfLoaded(CacheView cacheView) {
        // While the type is LOADING or has no value, the current cards stay as they are.
        if (cacheView.getState(eventsFilter) != LoadState.LOADING && cacheView.get(eventsFilter).isPresent()) {
            updateCards(cacheView);
        }
    }
    // Rebuilds the card view models only when the card specs for this placement changed.
    private boolean updateCards(CacheView cacheView) {
        boolean isChanged = false;
        Optional itemOpt = cacheView.get(eventsFilter);
        // Without data, nothing is touched and false is returned.
        if (itemOpt.isPresent()) {
            // Both lists are built locally and the fields are set only after a change is found, so
            // an exception from createCards leaves the previous cards in place.
            eh cardViewModels = en.g();
            eh cardSpecs = en.g();
            boolean hasEventCards = false;
            for (TransitSegmentList loc : ((ItemList) itemOpt.get()).entries) {
                // Each entry's total is read as a placement number. An unknown number maps to
                // UNKNOWN_MAJOR_EVENT_CARD_PLACEMENT, which matches only a card made for that
                // placement.
                PlanType cardKindFromPlacement = PlanType.forNumber(loc.total);
                if (cardKindFromPlacement == null) {
                    cardKindFromPlacement = PlanType.UNKNOWN_MAJOR_EVENT_CARD_PLACEMENT;
                }
                if (placement.equals(cardKindFromPlacement)) {
                    // Segments are recorded for every matching entry, even when createCards yields
                    // no card for it, so the change check follows the server data rather than the
                    // cards created.
                    cardSpecs.a(loc.segments);
                    for (final BindingSpec<CardItem> cardSpec : majorEventsProvider.get().createCards(loc)) {
                        // The padded layout is used when CardKind.isEnabled holds for the server
                        // parameters, else the plain one. The item is wrapped in
                        // MajorEventCardModelImpl so the layout can reach it through getEvent.
                        cardViewModels.b(
							LayoutFactory.viewBinding(
								(ViewModelBinder)(CardKind.isEnabled(networkClient) ? new MajorEventCardPaddedLayout(cardSpec.getBinder()) : new MajorEventCardLayout(cardSpec.getBinder())),
								new MajorEventCardModelImpl((CardItem)cardSpec.getViewModel())));

                        hasEventCards = true;
                    }
                }
            }
            if (hasEventCards && ugcEventsConfig.networkConfig.getEventsUgcParameters().entryPointEnabled) {
            }
            en builtCardSpecs = (en) cardSpecs.a();
            // Change is judged by the segment specs alone; when they are equal the new view models
            // are dropped. For example, two refreshes with the same matching entries return true
            // and then false.
            if (!this.cardSpecs.equals(builtCardSpecs)) {
                this.cardSpecs = builtCardSpecs;
                this.cardViewModels = (en) cardViewModels.a();
                isChanged = true;
            }
        }
        return isChanged;
    }
}
