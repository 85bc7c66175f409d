/*
 * Holds the state and collaborators behind the search results panel and answers the panel's model
 * queries. Callers fill public fields such as cards, searchSession and the optional header models,
 * and the getters read them back. Flags such as isFullyLoaded, isNewResultsUi and server feature
 * parameters choose the layouts, visibility and expansion. The layout listener and presenter are
 * created on first request and cached, while the header is recreated on each call. Package helpers
 * reach back into the public fields, and result clicks end in onPlaceClicked, which logs the
 * click, records the selection in the session and runs the selection callback.
 */
package com.google.android.apps.gmm.search.panel;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ads.logging.AdLogger;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.SerializablePlaceData;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.base.placemarks.PlacemarkList;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.parking.ParkingUtils;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryCardModelFactory;
import com.google.android.apps.gmm.feedback.ui.FeedbackTitleModel;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.routing.trip.InsertType;
import com.google.android.apps.gmm.map.routing.trip.WaypointInsertion;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningItemsView;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.screenon.handlers.IntentHandler;
import com.google.android.apps.gmm.search.layouts.AdInfoAppendableLayout;
import com.google.android.apps.gmm.search.layouts.PlaceActionsLayout;
import com.google.android.apps.gmm.search.layouts.PlaceResultCardLayout;
import com.google.android.apps.gmm.search.layouts.SearchCardDetailsLayout;
import com.google.android.apps.gmm.search.layouts.SearchResultCardLayout;
import com.google.android.apps.gmm.search.model.AlertModel;
import com.google.android.apps.gmm.search.model.ListItemModel;
import com.google.android.apps.gmm.search.model.RefinementsModel;
import com.google.android.apps.gmm.search.model.SearchResultsModel;
import com.google.android.apps.gmm.search.model.SectionModel;
import com.google.android.apps.gmm.search.model.TitleModel;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.networkerror.NetworkErrorModel;
import com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardPresenterFactory;
import com.google.android.apps.gmm.search.promo.PromoFactory;
import com.google.android.apps.gmm.search.promo.PromoKind;
import com.google.android.apps.gmm.search.refinements.api.RefinementOptions;
import com.google.android.apps.gmm.search.sets.SearchSetsFactory;
import com.google.android.apps.gmm.search.model2.SearchState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.slots.CardSlot;
import com.google.android.apps.gmm.startpage.slots.CardSlotTypes;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestCallback;
import com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestFlags;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.SearchMode;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.apps.gmm.util.metrics.StopwatchLogEvent;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.c_2;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v7support.x;
import com.google.au.proto.RouteDetails;
import com.google.maps.fuel.PlaceCardType;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.fuel.ajz;
import com.google.maps.entity.ht;
import com.google.maps.proto.sb;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SearchResultsController implements SearchResultsModel {

    public final ServerParameters clientParams;
    public final com.google.android.libraries.d.a_2 clock;
    public final Activity activity;
    public final AnalyticsLogger clearcutLogger;
    private final EventBus eventBus;
    public final boolean isTransitEnabled;
    public final boolean isOffline;
    @f.a.a_2 public final WaypointInsertion mapState;
    /**
     * Holds the onSelect constructor argument, and onPlaceClicked runs it after a result is
     * selected.
     */
    private final Runnable onCardRemoved;
    /**
     * DeferredRunnable runs this when the results list reaches its header, after pausing the
     * append stopwatch.
     */
    public final Runnable onRefresh;
    public final Runnable onDismiss;
    public final LocationProvider locationService;
    public final f.b.b_2<PlaceSubmitter> addPlaceProvider;
    public final IntentHandler placeSettings;
    public final PlacePagePresenterFactoryProvider placeListManager;
    public final SearchSetsFactory setsManager;
    public final PersonalSearchPrivacyPresenterFactory listener;
    public final CardFactory cardFactory;
    public final PlaceCardPresenterFactory placecardDelegate;
    /**
     * This and zeroSuggestLogger are resolved only in onPlaceClicked, where the flags decide
     * whether the callback hears about the selection.
     */
    private final Lazy<ZeroSuggestFlags> zeroSuggestCompleter;
    private final Lazy<ZeroSuggestCallback> zeroSuggestLogger;
    public final Lazy<PlanningItemsView> planningProvider;
    public final Lazy<TimelineActionListener> mapsActivityProvider;
    public final bg layoutBinder;
    public final ExploreLibraryCardModelFactory exploreLibraryUi;
    /**
     * Read only by isScrollable, which checks the sheet's current state.
     */
    private final SheetController viewModel;
    private final ModExperiments modState;
    private final AdLogger adsDelegate;
    public final PromoFactory promoSource;
    public final NoResultsPresenterFactory searchListener;
    public final EventLogger ueLogger;

    public SearchResultsController(ServerParameters clientParams, 
            com.google.android.libraries.d.a_2 clock, Activity activity,
            AnalyticsLogger clearcutLogger,
            EventBus eventBus,
            Runnable onSelect, Runnable onRefresh, 
            Runnable onDismiss,
            boolean isTransitEnabled,
            boolean isOffline,
            PromoKind promoKind,
            @f.a.a_2 WaypointInsertion mapState,
            LocationProvider locationService,
            f.b.b_2<PlaceSubmitter> addPlaceProvider,
            IntentHandler placeSettings,
            PlacePagePresenterFactoryProvider placeListManager,
            SearchSetsFactory setsManager,
            PersonalSearchPrivacyPresenterFactory listener,
            CardFactory cardFactory,
            PlaceCardPresenterFactory delegate,
            Lazy<ZeroSuggestFlags> zeroSuggestCompleter,
            Lazy<ZeroSuggestCallback> zeroSuggestLogger,
            Lazy<PlanningItemsView> planningProvider,
            Lazy<TimelineActionListener> mapsActivityProvider,
            bg viewBinder,
            az viewContext,
            ExploreLibraryCardModelFactory exploreLibraryUi,
            SheetController sheetViewModel,
            ModExperiments modState,
            AdLogger adsDelegate,
            PromoFactory promoSource,
            NoResultsPresenterFactory searchListener,
            EventLogger ueLogger) {
        this.clientParams = clientParams;
        this.clock = clock;
        this.activity = activity;
        this.clearcutLogger = clearcutLogger;
        this.eventBus = eventBus;
        this.isTransitEnabled = isTransitEnabled;
        this.isOffline = isOffline;
        this.mapState = mapState;
        this.onCardRemoved = onSelect;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.locationService = locationService;
        this.addPlaceProvider = addPlaceProvider;
        this.placeSettings = placeSettings;
        this.placeListManager = placeListManager;
        this.setsManager = setsManager;
        this.listener = listener;
        this.cardFactory = cardFactory;
        this.placecardDelegate = delegate;
        this.zeroSuggestCompleter = zeroSuggestCompleter;
        this.zeroSuggestLogger = zeroSuggestLogger;
        this.planningProvider = planningProvider;
        this.mapsActivityProvider = mapsActivityProvider;
        this.layoutBinder = viewBinder;
        this.exploreLibraryUi = exploreLibraryUi;
        this.viewModel = sheetViewModel;
        this.modState = modState;
        this.feedbackDialog = null;
        this.adsDelegate = adsDelegate;
        this.promoSource = promoSource;
        // promoKind seeds both the mutable currentPromo and the final promoSourceCopy, which keeps
        // the starting value.
        this.currentPromo = promoKind;
        this.promoSourceCopy = promoKind;
        this.searchListener = searchListener;
        this.ueLogger = ueLogger;
    }

    /**
     * Card view models in display order. getItems returns this same list object, so outside
     * changes such as PromoDismissListener removing a promo show up directly.
     */
    public List<di> cards = new ArrayList<>();
    /**
     * Null before any search. The getters then treat the panel as having no layout mode and as not
     * collapsed, and the session-based visibility clause as false.
     */
    public SearchResults searchSession;
    /**
     * Set by getHeader, and ScrollUpdateListener compares bound items against it by identity.
     */
    @f.a.a_2 public di resultsCardView;
    @f.a.a_2 private x scrollListener;
    @f.a.a_2 private c_2 cardLayoutListener;
    @f.a.a_2 public RefinementsModel searchCardModel;
    @f.a.a_2 public ListItemModel sessionState;
    @f.a.a_2 public NetworkErrorModel networkErrorSource;
    @f.a.a_2 public TitleModel feedbackSource;
    @f.a.a_2 public AlertModel refinementSource;
    @f.a.a_2 public SearchSectionViewModel sectionModel;
    @f.a.a_2 public AddPlaceAction addPlaceAction;
    @f.a.a_2 public Integer selectedIndex;
    public Map<SearchState, di> cardsByFeature = new HashMap<>();
    @f.a.a_2 public final FeedbackTitleModel feedbackDialog;
    public PromoKind currentPromo;
    public final PromoKind promoSourceCopy;
    public boolean hasPendingUpdate;
    /**
     * When true, ScrollUpdateListener stops scheduling refreshes, and together with an empty card
     * list it makes isVisible true.
     */
    public boolean isFullyLoaded;
    /**
     * Read by isExpanded; when it is true, expansion also needs feature flag O.
     */
    public boolean isNewResultsUi;

    @Override
    public di getHeader() {
        // A new EmptyCardData is stored on each call, so a header returned earlier no longer
        // matches in ScrollUpdateListener.
        resultsCardView = new EmptyCardData();
        return resultsCardView;
    }

    @Override
    public x getLayoutManager() {
        // Created once and reused, so the list always receives the same listener instance.
        if (scrollListener == null) {
            scrollListener = new ScrollUpdateListener(this);
        }
        return scrollListener;
    }

    @Override
    public c_2 getPresenter() {
        // Cached the same way as the scroll listener, so every caller shares one
        // SearchResultsScroller.
        if (cardLayoutListener == null) {
            cardLayoutListener = new SearchResultsScroller(this);
        }
        return cardLayoutListener;
    }

    @Override
    public Boolean isVisible() {
        // && binds tighter than ||, so the result is (fully loaded and no cards) or (a session
        // exists, is stale and has fewer than 200 results). For example, a stale session of 150
        // results gives true even when cards are present, while one of 200 gives true only through
        // the first clause.
        return isFullyLoaded && cards.isEmpty() || (searchSession != null  
            && searchSession.isStale()
            && searchSession.size() < 200);
    }

    @Override
    public Boolean isCollapsed() {
        // A null session counts as not collapsed.
        return searchSession != null && searchSession.collapsed;
    }

    @Override public bs<DetailsModel> getDataSource() {
        // The layout depends on the session's layout mode; with no session or no mode, the switch
        // is skipped and the fallback below decides.
        PlaceCardType layoutMode =
            searchSession != null ? searchSession.getLayoutMode() : null;
        if (layoutMode != null) {
            boolean isEnabled = clientParams.getEnableFeatureParameters().z;
            // Some layout modes have dedicated card layouts.
            switch (layoutMode.ordinal()) {
                // Cases match enum ordinals, so reordering the PlaceCardType constants changes the
                // chosen layout. Ordinals 0 and 3 get PlaceActionsLayout, and 1 and 4 get
                // AdInfoAppendableLayout, but only while flag z is on; otherwise they break to the
                // fallback. Ordinal 6 always gets SearchResultCardLayout.
                case 0:
                case 3:
                    if (isEnabled) {
                        return new PlaceActionsLayout();
                    }
                    break;
                case 1:
                case 4:
                    if (isEnabled) {
                        return new AdInfoAppendableLayout();
                    }
                    break;
                case 6:
                    return new SearchResultCardLayout();
                default:
                    break;
            }
        }
        // The fallback picks SearchCardDetailsLayout when isSelectable is true and
        // PlaceResultCardLayout otherwise. For example, with no session isSelectable is false,
        // which gives PlaceResultCardLayout.
        return isSelectable()
            ? new SearchCardDetailsLayout()
            : new PlaceResultCardLayout();
    }

    @Override 
    public boolean isLoading() {
        // True only when a waypoint insertion exists, its type is ATTACH_PARKING, and the waypoint
        // at insertionIndex reports HAS_PARKING. insertionIndex must fall within waypoints, or the
        // array access throws.
        if (mapState != null 
            && mapState.insertType == InsertType.ATTACH_PARKING 
            && ParkingUtils.getParkingPresence(mapState.waypoints[mapState.insertionIndex])
                    .equals(ht.HAS_PARKING)) {
            return true;
        }
        return false;
    }

    @Override
    public Boolean isSelectable() {
        // An expanded panel never offers selectable cards.
        if (isExpanded()) {
            return false;
        } else {
            // Otherwise cards are selectable only for the DINING or RICH layout modes. A null
            // session or mode gives false, because null equals neither constant.
            return PlaceCardType.DINING == (searchSession != null 
                ? searchSession.getLayoutMode() : null) || (PlaceCardType.RICH 
                    == (searchSession != null 
                    ? searchSession.getLayoutMode()
                    : null));
        }
    }

    @Override
    public Boolean isEditable() {
        // With no section model, the list is not editable.
        return sectionModel != null
            ? sectionModel.isOpen()
            : Boolean.valueOf(false);
    }

    @Override
    public Boolean isExpanded() {
        // The new results UI forces the panel to stay collapsed unless flag O is on; in every
        // other case expansion follows flag y. For example, with isNewResultsUi true and O false,
        // the result is false whatever y holds.
        if (isNewResultsUi && !clientParams.getEnableFeatureParameters().O) {            
            return false;
        } else {
            return clientParams.getEnableFeatureParameters().y;
        }
    }

    @Override
    public List<di> getItems() {
        return cards;
    }

    @Override
    public Boolean isScrollable() {
        // Needs both grid mode and a fully expanded sheet, and the sheet state is read live on
        // each call.
        return modState.gridModeEnabled 
            && viewModel.getSheetLayout().n() 
                == SheetState.FULLY_EXPANDED;
    }

    @Override
    @f.a.a_2
    public TwoLineItem getActionModel() {
        // The network-error model serves as the action model; the result is null when no error
        // model has been set.
        return networkErrorSource;
    }

    @Override
    @f.a.a_2
    public RefinementsModel getRefinementsModel() {
        return searchCardModel;
    }

    @Override
    @f.a.a_2
    public TitleModel getTitleModel() {
        return feedbackSource;
    }

    @Override
    @f.a.a_2
    public AlertModel getAlertModel() {
        return refinementSource;
    }

    @Override
    @f.a.a_2
    public SectionModel getSectionModel() {
        return sectionModel;
    }

    @Override
    @f.a.a_2
    public ListItemModel getItemModel() {
        return sessionState;
    }

    /**
     * Takes the primary group's c and lowers it by one when a secondary group exists whose c is
     * smaller; with no primary group the result is -1. For example, primary c 5 with secondary c 3
     * gives 4, and with secondary c 7 or no secondary group it gives 5.
     */
    public static int getResultIndex(SearchResults results) {
        int resultCount;
        ajz bestResults = results.getPrimaryGroup();
        if (bestResults != null) {
            resultCount = bestResults.c;
            ajz otherResults = results.getSecondaryGroup();
            if (otherResults != null && otherResults.c < resultCount) {
                --resultCount;
            }
        } else {
            resultCount = -1;
        }
        return resultCount;
    }

    public final void fillPlaceParams(Place placeData, PlacePagePresenterFactory output) {
        // A missing au message is replaced by the default sb.a, so the q check below needs no
        // separate null test on au.
        RouteDetails routeDetails = placeData.detailsProto.a(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
        sb directionsData = routeDetails.au == null
                ? sb.a : routeDetails.au;
        if (directionsData.q.isEmpty()
            || searchSession == null 
            || !searchSession.refinementState.a(16, RefinementOptions.DEFAULT)) {
            return;
        }

        output.isDirty = true;
        output.showPhone = true;
        routeDetails = placeData.detailsProto.a(
                (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE);
        sb responseData = routeDetails.au == null
                ? sb.a
                : routeDetails.au;

        // The guard above ensures q is non-empty, so get(0) is in range, and the timestamp comes
        // from the first entry's f.
        output.timestamp = responseData.q.get(0).f;
    }

    /**
     * Starts from the place's own logging params and sets the client leaf VE to aq.abT when the
     * route details' R flag is false, or aq.ace when it is true. An invalid result is only
     * reported, and the params are returned anyway.
     */
    public static Ue3LoggingParams createUe3Params(Place placeData) {
        ParamsBuilder2 builder = Ue3LoggingParams.builderFrom(placeData.getLoggingParams());
        builder.clientLeafVe = !placeData.detailsProto.a((dp) 
                RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE).R
            ? aq.abT : aq.ace;
        Ue3LoggingParams baseParams = builder.build();
        if (bf.a(baseParams.serverEi) && bf.a(baseParams.serverVed) && baseParams.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }

        return baseParams;
    }

    final void onPlaceClicked(Place place) {
         // With no session, or with a negative index from indexOfUnique, the click is dropped
         // before any logging or selection.
         PlacemarkList results = searchSession;
         if (results == null) {
             return;
         }
         int index = results.indexOfUnique(place);
         if (index < 0) {
             return;
         }

        ((StopwatchLogEvent) clearcutLogger.get(SearchStats.searchListItemClickToPlaceSheetTime)).pause();
        ClearcutCounter counter = (ClearcutCounter) clearcutLogger.get(SearchStats.searchFromListCount);
        int ordinal = SearchMode.SEARCH.ordinal();
        i_2 clearcut = counter.counter;
        // When the counter has no clearcut backing, the increment is skipped without error;
        // otherwise it adds 1 under the SEARCH mode ordinal.
        if (clearcut != null) {
            clearcut.a(ordinal, 1L);
        }

        CardSlot event = new CardSlot(place, null, 
            CardSlotTypes.TYPE_FOURTH, clock);
        eventBus.unregister(event);

        // Dagger's Lazy resolves these on the first click and reuses them afterwards; the callback
        // is told only while zero-suggest is enabled.
        if (zeroSuggestCompleter.get().zeroSuggestEnabled) {
            zeroSuggestLogger.get().onPlaceSelected(place);
        }
        // selectResult runs before the callback, so the selection is already recorded in the
        // session when onCardRemoved runs.
        searchSession.selectResult(index);
        onCardRemoved.run();
        SerializablePlaceData parameters;
        // Ad click logging needs all four conditions: the place is an ad, ads flag k is on, place
        // details exist, and they carry a click URL. The assignment inside the condition is
        // reached only after the first two pass.
        if (place.isAd() && clientParams.getAdsParameters().k
            && (parameters = place.placeDetails) != null 
                && parameters.clickUrl != null) {
                    adsDelegate.logEvent(parameters.clickUrl, 
                        aq.acg.arJ, 41);
         }
     }
}
