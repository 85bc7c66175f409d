/*
 * Keeps a DirectionsSheetPresenter in step with the shared DirectionsState session and binds that
 * presenter into four card slots. refreshRouteState copies the session's options into the
 * presenter. It rebuilds the transit leg cards and one sheet model per option, reusing earlier
 * states when nothing relevant changed, and then points the TaxiCalloutManager at the selected
 * option's tab model. refreshCards and updateCards only rebind the slots, and refreshCards also
 * repeats the callout step. The boolean and SheetState queries read the selected card model. The
 * view callbacks forward to the results listener or the API, traffic and manager providers, and
 * several of them act only while visible is set.
 */
package com.google.android.apps.gmm.directions;

import android.support.v4.view.au;
import android.view.View;

import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoFragment;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsManager;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.TripDetailsListener;
import com.google.android.apps.gmm.directions.futures.LazyFlag;
import com.google.android.apps.gmm.directions.futures.NoOpCallback;
import com.google.android.apps.gmm.directions.loader.DirectionsUtil;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.directions.menu.DirectionsNudgePresenter;
import com.google.android.apps.gmm.directions.menu.DirectionsPageItem;
import com.google.android.apps.gmm.directions.menu.DirectionsSheetFactory;
import com.google.android.apps.gmm.directions.menu.DirectionsSheetModel;
import com.google.android.apps.gmm.directions.menu.DirectionsSheetPresenter;
import com.google.android.apps.gmm.directions.menu.DirectionsSheetState;
import com.google.android.apps.gmm.directions.menu.TaxiConsentModel;
import com.google.android.apps.gmm.directions.menu.TransitCardPresenter;
import com.google.android.apps.gmm.directions.menu.TransitSummaryChecks;
import com.google.android.apps.gmm.directions.menu.TransitSummaryItem;
import com.google.android.apps.gmm.directions.model.DirectionsModel;
import com.google.android.apps.gmm.directions.model.DirectionsPageModel;
import com.google.android.apps.gmm.directions.model.DirectionsTabsPageModel;
import com.google.android.apps.gmm.directions.model.DirectionsView;
import com.google.android.apps.gmm.directions.model.DirectionsViewModel;
import com.google.android.apps.gmm.directions.model.RouteListModel;
import com.google.android.apps.gmm.directions.model.RouteNamingModel;
import com.google.android.apps.gmm.directions.model.RouteOverviewModel;
import com.google.android.apps.gmm.directions.model.TransitLineModel;
import com.google.android.apps.gmm.directions.overlay.helper.MapOverlayHelper;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.routing.CardDisplayMode;
import com.google.android.apps.gmm.directions.routing.DirectionsCallback;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.SearchState;
import com.google.android.apps.gmm.directions.routing.TaxiCalloutManager;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.logging.api.VisualElementKey;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.BaseOdelayContentPresenter;
import com.google.android.apps.gmm.startpage.cache.PageToken;
import com.google.android.apps.gmm.startpage.viewmodel.StartPageModel;
import com.google.android.apps.gmm.suggest.model.SuggestionContext;
import com.google.android.apps.gmm.traffic.api.TrafficController;
import com.google.android.apps.gmm.transit.go.screenstate.EventCallback;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.au.proto.RouteRequest4;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.directions.AgencyInfo;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.proto.shared.travel.TravelMode;
import com.google.ah.messages.RouteSegmentList;
import com.google.search.proto.query.StartPageQuery;

import javax.annotation.Nullable;
import javax.inject.Provider;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Implements DirectionsView so the sheet's views can call back into it. The public fields are read
 * by helper objects that receive this instance, such as the teardown listener and the height
 * callable.
 */
public class DirectionsController implements DirectionsView {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/do");
  /**
   * One minute: the delay scheduleRefresh waits before running its cleanup task on the UI thread.
   */
  private static final long refreshIntervalMs = TimeUnit.MINUTES.toMillis(1L);

  /**
   * Gate checked by onStepSelected, onViewportChanged, onRouteLoaded, showLoading and hideLoading.
   * While it is false, those callbacks do nothing.
   */
  public boolean visible;
  /**
   * Set by scheduleRefresh to the most recently queued cleanup task, and null until the first
   * call.
   */
  @Nullable
  public CancellableRunnable pendingTask;
  /**
   * Built from this instance during field initialisation, which runs before the constructor body
   * assigns the final fields below.
   */
  public final EventCallback transitListener = new DirectionsTeardownListener(this);
  public final CancelableList transitState = new CancelableList();
  /**
   * Reset to null each time updateCards or refreshCards rebinds the slots.
   */
  @Nullable public View view = null;
  public int index = 0;
  public final Callable<Integer> countCallable = new DirectionsHeightCallable(this);
  public final DirectionsCallback resultsListener;
  public final BaseFragmentActivity fragment;
  /**
   * Four card slots. The top slot holds the presenter only while it is ready and the middle slot
   * only while transit leg cards exist. The bottom and footer slots get the presenter on every
   * rebind.
   */
  public final ViewModelHolder<DirectionsPageModel> topCardSlot;
  public final ViewModelHolder<DirectionsPageModel> middleCardSlot;
  public final ViewModelHolder<DirectionsPageModel> bottomCardSlot;
  public final ViewModelHolder<DirectionsPageModel> footerCardSlot;
  /**
   * After each refresh it receives the selected option's tab model, or has its request cancelled
   * when there is none.
   */
  public final TaxiCalloutManager cardsPresenter;
  public final TransitDirectionsController routeMapper;
  public final SheetController bottomSheet;
  public final Provider<DirectionsManager> routeProviderSupplier;
  public final Executor executor;
  public final TransitTrackingPolicy transitProvider;
  private final ExecutorProvider scheduler;
  private final ClockProvider configuration;
  private final Provider<TrafficController> trafficProvider;
  private final Provider<DirectionsApi> callbackProvider;
  private final StartPageController startPageProvider;
  /**
   * Owns the sheet's card lists and selection. It is created once in the constructor and then
   * changed in place by refreshRouteState.
   */
  public final DirectionsSheetPresenter routeState;
  /**
   * updateStartPageState synchronizes on this object while it reads the query, the result count
   * and the segments.
   */
  public final DirectionsState directionsSession;

  /**
   * Stores the collaborators, then builds the presenter from the factory's providers, the current
   * sheet state, this controller and the remaining arguments. Every argument except
   * routeHeaderModel goes through DirectionsSheetFactory.checkNotNull together with its argument
   * position.
   */
  DirectionsController(
      BaseFragmentActivity fragment,
      SheetController bottomSheet,
      TaxiCalloutManager cardsPresenter,
      ExecutorProvider scheduler,
      RequestParamsFactory bundleBuilder,
      Provider<DirectionsManager> routeProviderSupplier,
      Provider<DirectionsApi> callbackProvider,
      Provider<TrafficController> trafficProvider,
      DirectionsSheetFactory routeFactory,
      ClockProvider configuration,
      TransitTrackingPolicy transitProvider,
      Executor executor2,
      DirectionsState directionsSession,
      ViewModelHolder<DirectionsPageModel> topCardSlot,
      ViewModelHolder<DirectionsPageModel> middleCardSlot,
      ViewModelHolder<DirectionsPageModel> bottomCardSlot,
      ViewModelHolder<DirectionsPageModel> footerCardSlot,
      TransitLineModel callbacks,
      DirectionsNudgePresenter cardsConfig,
      DirectionsCallback routeCallback,
      au viewContainer,
      StartPageController startPageProvider,
      StartPageModel locationSource,
      MapOverlayHelper displayMetrics,
      @Nullable DetailsModel routeHeaderModel,
      TransitDirectionsController routeMapper2) {
    this.fragment = fragment;
    this.scheduler = scheduler;
    this.startPageProvider = startPageProvider;
    this.directionsSession = directionsSession;
    this.routeProviderSupplier = routeProviderSupplier;
    this.callbackProvider = callbackProvider;
    this.trafficProvider = trafficProvider;
    this.resultsListener = routeCallback;
    this.configuration = configuration;
    this.bottomSheet = bottomSheet;
    this.cardsPresenter = cardsPresenter;
    this.topCardSlot = topCardSlot;
    this.middleCardSlot = middleCardSlot;
    this.bottomCardSlot = bottomCardSlot;
    this.footerCardSlot = footerCardSlot;
    this.transitProvider = transitProvider;
    this.routeMapper = routeMapper2;
    this.executor = executor2;
    // Read once at construction and passed to the presenter as argument 15.
    SheetState sheetState = bottomSheet.getSheetLayout().getState();
    this.routeState = new DirectionsSheetPresenter(
        DirectionsSheetFactory.checkNotNull(routeFactory.activityProvider.get(), 1),
        DirectionsSheetFactory.checkNotNull(routeFactory.snapshotProvider.get(), 2),
        DirectionsSheetFactory.checkNotNull(routeFactory.baseProvider.get(), 3),
        DirectionsSheetFactory.checkNotNull(routeFactory.routeInfoProvider.get(), 4),
        DirectionsSheetFactory.checkNotNull(routeFactory.eventProvider.get(), 5),
        DirectionsSheetFactory.checkNotNull(routeFactory.modelProvider.get(), 6),
        DirectionsSheetFactory.checkNotNull(routeFactory.callbackProvider.get(), 7),
        DirectionsSheetFactory.checkNotNull(routeFactory.stepCardProvider.get(), 8),
        DirectionsSheetFactory.checkNotNull(routeFactory.summaryProvider.get(), 9),
        DirectionsSheetFactory.checkNotNull(routeFactory.headerProvider.get(), 10),
        DirectionsSheetFactory.checkNotNull(routeFactory.logProvider.get(), 11),
        DirectionsSheetFactory.checkNotNull(routeFactory.dialogProvider.get(), 12),
        DirectionsSheetFactory.checkNotNull(routeFactory.viewProvider.get(), 13),
        DirectionsSheetFactory.checkNotNull(routeFactory.visualProvider.get(), 14),
        DirectionsSheetFactory.checkNotNull(sheetState, 15),
        DirectionsSheetFactory.checkNotNull(this, 16),
        DirectionsSheetFactory.checkNotNull(viewContainer, 17),
        DirectionsSheetFactory.checkNotNull(callbacks, 18),
        DirectionsSheetFactory.checkNotNull(cardsConfig, 19),
        DirectionsSheetFactory.checkNotNull(locationSource, 20),
        DirectionsSheetFactory.checkNotNull(displayMetrics, 21),
        routeHeaderModel,
        DirectionsSheetFactory.checkNotNull(routeMapper2, 23));
  }

  /**
   * True only when a selected card model exists and its header has an icon. If cardModels is
   * empty, overview becomes null and the result is false instead of indexing into the list; the
   * other queries use the same pattern.
   */
  public final boolean hasRouteDetails() {
    DirectionsSheetPresenter route = this.routeState;
    RouteOverviewModel overview = (route.cardModels.isEmpty() ? null : route.cardModels.get(route.selectedIndex).state);
    RouteListModel details = overview != null ? overview.getHeader() : null;
    return (details != null) && (details.getIcon() != null);
  }

  /**
   * True when the presenter is ready and the selected option is driving, or is highlighted while
   * its footer has not loaded. For example, a highlighted walking option whose footer is still
   * loading returns true.
   */
  final boolean needsRouteAttention() {
    DirectionsSheetPresenter route = this.routeState;
    RouteOverviewModel overview = (route.cardModels.isEmpty() ? null : route.cardModels.get(route.selectedIndex).state);

    return this.routeState.isReady()
        && ((overview != null)
            && (overview.isDriving()
                || (overview.isHighlighted()
                    && !overview.getFooter().isLoaded())));
  }

  /**
   * True only for a ready presenter whose selected option is walking. A missing card model gives
   * false.
   */
  final boolean canNavigate() {
    DirectionsSheetPresenter route = this.routeState;
    RouteOverviewModel overview = (route.cardModels.isEmpty() ? null : route.cardModels.get(route.selectedIndex).state);

    return this.routeState.isReady() && ((overview != null) && overview.isWalking());
  }

  /**
   * A tablet in landscape never shows the panel. Otherwise the panel needs a ready presenter whose
   * selected model is not header-only. cardModels is indexed here without an emptiness check, so
   * selectedIndex must be valid whenever isReady holds.
   */
  public final boolean shouldShowPanel() {
    AppFlags flags = AppFlags.from(fragment);

    if (!flags.tablet || !flags.landscape) {
      DirectionsSheetPresenter route = this.routeState;

      return this.routeState.isReady()
        && !route.cardModels.get(route.selectedIndex).isHeaderOnly();
    }

    return false;
  }

  /**
   * On a tablet in landscape the result is FULLY_EXPANDED. Otherwise a ready presenter gives
   * COLLAPSED, leg cards give FULLY_EXPANDED in landscape and EXPANDED in portrait, and with
   * neither the result is COLLAPSED. For example, a phone in portrait with a presenter that is not
   * ready and two leg cards gives EXPANDED.
   */
  final SheetState computePanelState() {
    AppFlags flags = AppFlags.from(fragment);

    if (flags.tablet && flags.landscape) {
      return SheetState.FULLY_EXPANDED;
    }

    return this.routeState.isReady()
           ? SheetState.COLLAPSED
           : !this.routeState.cardViews.isEmpty()
               ? AppFlags.from(fragment).landscape
                   ? SheetState.FULLY_EXPANDED
                   : SheetState.EXPANDED
               : SheetState.COLLAPSED;
  }

  /**
   * Takes the selected option's own action if it is expandable, else its footer summary if it is
   * highlighted, else nothing. The result is true only when a taxi is selected and that action's
   * visual element equals the given key.
   */
  final boolean isSelectedRouteFor(VisualElementKey visualElement) {
    DirectionsSheetPresenter route = this.routeState;
    RouteOverviewModel overview = (route.cardModels.isEmpty() ? null : route.cardModels.get(route.selectedIndex).state);
    DirectionsViewModel action;
    if (overview != null) {
      if (overview.isExpandable()) {
        action = overview.getAction();
      } else {
        action = (overview.isHighlighted()
                              ? overview.getFooter().getSummary()
                              : null);
      }
    } else {
      action = null;
    }

    return this.routeState.isTaxiSelected()
        && (action != null)
        && action.getVisualElement().equals(visualElement);
  }

  /**
   * Same slot binding as the first half of refreshCards. It leaves the taxi callout alone and
   * rebuilds no models.
   */
  final void updateCards() {
    if (this.routeState.isReady()) {
      this.topCardSlot.setViewModel(this.routeState);
    } else {
      this.topCardSlot.setViewModel((DirectionsPageModel) null);
    }

    if (!this.routeState.cardViews.isEmpty()) {
      this.middleCardSlot.setViewModel(this.routeState);
    } else {
      this.middleCardSlot.setViewModel((DirectionsPageModel) null);
    }

    this.bottomCardSlot.setViewModel(this.routeState);
    this.footerCardSlot.setViewModel(this.routeState);
    this.view = null;
  }

  /**
   * Updates the presenter from the session in three stages: transit leg cards, then one sheet
   * model per option, then the taxi callout tab model.
   */
  public final void refreshRouteState() {
    CardDisplayMode currentMode = directionsSession.getCardDisplayMode();

    // In start-page mode the pending start page view is fetched first, because the model stage
    // hands it to the option that matches the session's travel mode.
    if (currentMode.equals(CardDisplayMode.ODELAY_CARDS)) {
      this.routeState.pendingState = this.startPageProvider.getStartPageView();
    }

    DirectionsSheetPresenter route = this.routeState;
    DirectionsState session = this.directionsSession;
    // The old values are saved before being overwritten. The leg stage compares the old primary
    // route, and the model stage reuses states only when the card mode is unchanged.
    TravelOptions previousPrimary = route.primaryRoute;
    route.primaryRoute = session.getTravelOptions();
    route.routes = session.getOptions();
    CardDisplayMode previousMode = route.cardMode;
    route.cardMode = session.getCardDisplayMode();

    // Breaking out of this labelled block when the current leg is found leaves cardViews exactly
    // as it was.
    transitLegs:
    {
      TravelOptions routeOptions = session.getTravelOptions();
      RouteRequest request = routeOptions.getRouteRequest();
      RouteData cachedRoute = DirectionsSheetPresenter.getSuccessfulRoute(request);

      // Leg cards are built only for transit trip details that have a successful transit route. In
      // every other case the cards are cleared and lastIndex becomes -1.
      if ((session.getMode() == DirectionsMode.TRANSIT_TRIP_DETAILS)
          && (routeOptions.getTravelMode() == TravelMode.TRANSIT)
          && (cachedRoute != null)) {
        // Keep the current transit leg when the same trip is shown again.
        if (!route.cardViews.isEmpty()
            && cachedRoute.equals(DirectionsSheetPresenter.getSuccessfulRoute(previousPrimary.getRouteRequest()))) {
          // Same trip as before: only lastIndex moves, to the card whose routeId matches. If no
          // card matches, the code falls through to a full rebuild.
          for (int n = route.cardViews.size(), i = 0; i < n; i++) {
            if (route.cardViews.get(i).routeId == request.getRouteId()) {
              route.lastIndex = i;

              break transitLegs;
            }
          }
        }

        ImmutableCollection.Builder<TransitCardPresenter> builder = new ImmutableList.Builder<>();

        // Default used when no leg id matches the request's route id.
        route.lastIndex = 0;

        // With no response value there are no legs, so the card list ends up empty.
        List<Route> legs =
            (request.getResponse().getValue() != null)
                ? ((Trip) request.getResponse().getValue()).getLegs(route.activity)
                : null;

        Clock clock = route.scheduler;
        DirectionsRequest session2 = session.getRequest();
        // Cards are timed from the request's departure time, or from the presenter's clock when no
        // departure time is set.
        long departureTime = (session2 == null) || (session2.departureTime == null)
                  ? clock.currentTimeMillis()
                  : session2.departureTime;

        if (legs != null) {
          // n counts only the legs that produced a card, so lastIndex is a position in cardViews
          // rather than in legs. For example, with legs [A, B, C] where B builds no card and C
          // matches, lastIndex is 1.
          int n = 0;
          for (int i = 0; i < legs.size(); i++) {
            Route leg = legs.get(i);
            TransitCardPresenter card = route.buildCard(cachedRoute, leg, departureTime, false, null);

            if (card != null) {
              if (leg.id == request.getRouteId()) {
                route.lastIndex = n;
              }
              int nw = n + 1;

              builder.add(card);

              n = nw;
            }
          }
        }

        route.cardViews = (ImmutableList<TransitCardPresenter>) builder.build();
      } else {
        route.cardViews = ImmutableList.of();
        route.lastIndex = -1;
      }
    }

    // Old sheet models are indexed by travel mode so each new option can find its predecessor. If
    // two old models share a mode, the later one wins.
    Map<TravelMode, DirectionsSheetModel> modelMap = new EnumMap<TravelMode, DirectionsSheetModel>(TravelMode.class);

    for (Iterator<DirectionsSheetModel> it = route.cardModels.iterator(); it.hasNext(); ) {
      DirectionsSheetModel legModel = it.next();
      modelMap.put(legModel.state.travelMode.getTravelMode(), legModel);
    }

    {
      ImmutableCollection.Builder<DirectionsSheetModel> builder = ImmutableList.builder();

      TravelOptions primeRoute = session.getTravelOptions();

      List<TravelOptions> selectedOptions = session.getOptions();
      // Builds one sheet model per session option, in session order. The primary option's n
      // becomes selectedIndex.
      for (int n = 0; n < selectedOptions.size(); n++) {
        TravelOptions selectedOption = selectedOptions.get(n);
        RouteRequest legRequest = selectedOption.getRouteRequest();

        DirectionsSheetModel model = modelMap.get(selectedOption.getTravelMode());
        DirectionsSheetState state = (model != null) ? model.state : null;

        RouteData legData = DirectionsSheetPresenter.getSuccessfulRoute(legRequest);
        Route leg = (legRequest.getResponse().getValue() != null)
            ? ((Trip) legRequest.getResponse().getValue()).findLegById(legRequest.getRouteId(), route.activity)
            : null;

        CardDisplayMode displayMode2 = session.getCardDisplayMode();
        TravelMode travelMode = session.getTravelMode();
        boolean flag = session.isRealtimeEnabled();

        // A searching session forces a status item to be created in STATUS_ONLY mode.
        boolean shouldShow = session.getSearchState() == SearchState.SEARCHING;
        Clock clock = route.scheduler;
        DirectionsRequest session4 = session.getRequest();
        // Uses the same departure-time rule as the leg cards.
        long c2 = session4 == null || session4.departureTime == null
                  ? clock.currentTimeMillis()
                  : session4.departureTime;

        StartPageModel startPage = null;

        // Only start-page mode uses a start page. The option matching the session's travel mode
        // gets the freshly fetched pending state, and every other option gets locationSource.
        if (displayMode2 == CardDisplayMode.ODELAY_CARDS) {
          startPage = selectedOption.getTravelMode() == travelMode
                      ? route.pendingState
                      : route.locationSource;
        }

        // Leaving this block by break keeps whatever state currently holds. That is the previous
        // state on reuse, or the two-wheeler summary state.
        reuse:
        {
          // An unchanged option keeps its previous sheet state.
          if ((state != null) && (displayMode2 == previousMode)) {
            TravelOptions previousOption = state.travelMode;
            // Options count as equal when they are identical, or when they differ only in the
            // enabled flag. For example, an old disabled option and a new enabled one that match
            // otherwise count as equal.
            boolean equal = previousOption.equals(selectedOption)
                            || ((selectedOption.isEnabled() != previousOption.isEnabled())
                                && previousOption.withEnabled(selectedOption.isEnabled()).equals(selectedOption));

            TaxiConsentModel consentModel = state.routeSummary;
            TransitSummaryItem routeHeader = state.routeHeader;

            // Reuse also needs the very same start page instance. Each consent model present must
            // still have its collapsed flag agree with shouldCollapse for its status and settings;
            // a stale flag forces a rebuild.
            if (equal && (startPage == state.startpageItem)
                && (consentModel == null
                    || (TaxiConsentModel.shouldCollapse(consentModel.status, consentModel.settings) == consentModel.collapsed))) {
              if (routeHeader == null) {
                break reuse;
              }
              TaxiConsentModel headerConsent = routeHeader.consent;
              if (TaxiConsentModel.shouldCollapse(headerConsent.status, headerConsent.settings) == headerConsent.collapsed) {
                break reuse;
              }
            }
          }

          TravelMode optionMode = selectedOption.getTravelMode();
          boolean isTransit = optionMode == TravelMode.TRANSIT;
          boolean taxiDisruption = selectedOption.getTravelMode() == TravelMode.TAXI;
          boolean twoWheelerTaxi = false;

          // For two-wheeler results, every route is loaded by index and then scanned. The flag
          // becomes true as soon as a route has bit 0x8000 set in its trip info, or has that bit
          // clear and a details travel mode of TAXI. Missing details use the default instance, and
          // an unknown mode reads as DRIVE.
          if ((legData != null)
              && (selectedOption.getTravelMode() == TravelMode.TWO_WHEELER)
              && (legData.response.routeList.size() != 0)) {
            for (int i = 0; i < legData.routes.length; i++) {
              legData.loadRoute(i);
            }

            for (Route2 legRoute : legData.routes) {
              TripInfoProto routeInfo = legRoute.tripInfo;
              if ((routeInfo.bitField0 & 0x8000) != 0x8000) {
                RouteDetails routeDetails = routeInfo.details;
                if (routeDetails == null) {
                  routeDetails = RouteDetails.DEFAULT_INSTANCE;
                }

                TravelMode summary = TravelMode.forNumber(routeDetails.travelMode);
                if (summary == null) {
                  summary = TravelMode.DRIVE;
                }

                if (summary != TravelMode.TAXI) {
                  continue;
                }
                twoWheelerTaxi = true;

                break;
              }
              twoWheelerTaxi = true;

              break;
            }
          }

          // True only outside start-page mode for options that are neither transit nor taxi. The
          // STATUS_ONLY and two-wheeler summary states pass true directly, and the consent state
          // passes !collapsed.
          boolean showForceOnTrack = displayMode2 != CardDisplayMode.ODELAY_CARDS
                                     && !isTransit
                                     && !taxiDisruption;

          // Start-page mode: the state carries the leg and the start page but no cards.
          if (displayMode2 == CardDisplayMode.ODELAY_CARDS) {
            state = new DirectionsSheetState(
                route.displayMetrics, selectedOption, leg, startPage, null, null,
                null, null, null, route.cardsConfig,
                route.directionsTracker, showForceOnTrack, route.sheetSettings);
          } else if (displayMode2 == CardDisplayMode.STATUS_ONLY) {
            // A status item is built only while searching or when DirectionsUtil reports that the
            // request needs one. Otherwise the state has no item.
            TravelMode mode = selectedOption.getTravelMode();
            RouteRequest statusRequest = selectedOption.getRouteRequest();
            DirectionsPageItem item = shouldShow || DirectionsUtil.needsStatusCard(statusRequest)
                ? route.cardFactory.create(route.modelHolder, mode, statusRequest, c2, shouldShow, route.viewContainer)
                : null;
            state = new DirectionsSheetState(route.displayMetrics, selectedOption,
                leg, null, null, item, null, null, null,
                route.cardsConfig, route.directionsTracker, true, route.sheetSettings);
          } else {
            TransitCardPresenter card;
            // Default mode tries these in order: a route card for non-transit, non-taxi options
            // that are not two-wheeler taxi results; a consent model for taxi; a card-plus-consent
            // summary for two-wheeler taxi results; and finally a generic page item. A null result
            // from any step falls through to the next.
            if (!isTransit && !taxiDisruption && !twoWheelerTaxi
                && (card = route.buildCard(legData, leg, c2, flag, route.location)) != null) {
              state = new DirectionsSheetState(route.displayMetrics, selectedOption,
                  leg, null, card, null, null, null, null, route.cardsConfig,
                  route.directionsTracker, showForceOnTrack, route.sheetSettings);
            } else {
              TaxiConsentModel routeSummary;
              if (taxiDisruption && (routeSummary = route.cardHost.createConsent(legData, leg, route.modelHolder)) != null) {
                state = new DirectionsSheetState(route.displayMetrics, selectedOption,
                    null, null, null, null,
                    routeSummary, null,
                    null, route.cardsConfig,
                    route.directionsTracker, !routeSummary.collapsed, route.sheetSettings);
              } else {
                if (twoWheelerTaxi) {
                  TransitCardPresenter taxiCard = route.buildCard(legData, leg, c2, flag, route.location);
                  TaxiConsentModel taxiConsent = route.cardHost.createConsent(legData, leg, route.modelHolder);

                  // Both the card and the consent are required. If either is null, the generic
                  // page item below is used instead.
                  if ((taxiCard != null) && (taxiConsent != null)) {
                    TransitSummaryItem summaryItem = new TransitSummaryItem(
                        TransitSummaryChecks.checkNotNull(taxiCard, 1),
                        TransitSummaryChecks.checkNotNull(taxiConsent, 2));
                    state = new DirectionsSheetState(route.displayMetrics, selectedOption,
                        leg, null, null, null, null, summaryItem,
                        null, route.cardsConfig,
                        route.directionsTracker, true, route.sheetSettings);

                    // Skips the generic fallback and keeps the summary state.
                    break reuse;
                  }
                }

                DirectionsPageItem item = route.cardFactory.create(route.modelHolder,
                    selectedOption.getTravelMode(), selectedOption.getRouteRequest(),
                    c2, false, route.viewContainer);
                // Transit line callbacks are attached only to transit options.
                TransitLineModel lineModel = isTransit ? route.callbacks : null;
                state = new DirectionsSheetState(route.displayMetrics, selectedOption,
                    leg, null, null, item,
                    null, null, lineModel,
                    route.cardsConfig, route.directionsTracker, showForceOnTrack, route.sheetSettings);
              }
            }
          }
        }

        // A new model object is made when there was no old model for this mode or its hasRoute
        // flag changed. Otherwise the old object is kept and only its state is replaced.
        if ((model == null) || (model.state.hasRoute != state.hasRoute)) {
          model = new DirectionsSheetModel(route.eventRecorder, route.requestParams,
              route.modelHolder, state, route.activity);
        } else {
          model.state = state;
        }

        // Focus and selection compare by identity with the session's primary option, not with
        // equals.
        model.inFocus = primeRoute == selectedOption;

        builder.add(model);

        if (primeRoute == selectedOption) {
          // If the primary option's request is still loading with no result, the header shows a
          // finding-route message, or a finding-rides message when the transit card item is a
          // taxi. Otherwise it gets onDeselected when the previous selectedIndex differs from n,
          // and onReselected when it is the same.
          if (state.headerState != null) {
            int lastIndex = route.selectedIndex;
            DirectionsPageItem content = state.transitCard;

            String message = (content == null) || content.travelMode != TravelMode.TAXI
                             ? route.activity.getString(R.string.FINDING_BEST_ROUTE)
                             : route.activity.getString(R.string.FINDING_RIDE_SERVICES);

            RouteNamingModel headerState = state.headerState;

            if (legRequest.isLoading() && (legRequest.getResponse().getValue() == null)) {
              headerState.setName(message);
              headerState.onSelected();
            } else if (lastIndex != n) {
              headerState.onDeselected();
            } else {
              headerState.onReselected();
            }
          }
          // If no option is the primary one, selectedIndex keeps its old value.
          route.selectedIndex = n;
        }

        model.expandable = selectedOption.isEnabled();
      }

      // An empty map means no previous models existed, so the scroll position starts at the
      // selected card.
      if (modelMap.isEmpty()) {
        route.scrollPosition = route.selectedIndex;
      }

      route.cardModels = (ImmutableList<DirectionsSheetModel>) builder.build();

      route.updateCardSelection(false);
    }

    DirectionsSheetPresenter route2 = this.routeState;
    // The tab model comes from the selected option's action, or, when it has none, from its footer
    // summary. If there is no tab model, the taxi callout request is cancelled.
    RouteOverviewModel overview = (route2.cardModels.isEmpty() ? null : route2.cardModels.get(route2.selectedIndex).state);
    DirectionsTabsPageModel tabModel;
    if (overview != null) {
      DirectionsViewModel action = overview.getAction();

      if (action == null) {
        DirectionsModel footer = overview.getFooter();
        if (footer != null) {
          tabModel = footer.getSummary().getTabModel();
        } else {
          tabModel = null;
        }
      } else {
        tabModel = action.getTabModel();
      }
    } else {
      tabModel = null;
    }

    if (tabModel == null) {
      this.cardsPresenter.cancelRequest();
    } else {
      TaxiCalloutManager manager = this.cardsPresenter;
      // When a tab model is already stored, a different one just replaces it. The flag fetch,
      // update and notification run only on the first assignment, while none is stored.
      if (manager.routeRequest != null) {
        if (!Objects.equal(manager.routeRequest, tabModel)) {
          manager.routeRequest = tabModel;
        }
      } else {
        manager.routeRequest = tabModel;
        LazyFlag flag = manager.settings;
        // Asserts that this runs on the UI thread before the flag is fetched.
        ThreadType.UI_THREAD.checkCurrentThread(true);

        com.google.common.util.a.cc future = flag.fetchFlag();
        NoOpCallback callback =
            new NoOpCallback();
        Executor flagExecutor = flag.executor;

        future.a(new com.google.common.util.a.bl<>(future, callback), flagExecutor);

        // Refreshes the manager with its current origin, place name and route, then notifies its
        // data store provider of the change.
        manager.update(manager.origin, manager.placeName, manager.route);

        manager.dataStoreProvider.notifyChanged();
      }
    }
  }

  /**
   * Rebinds the slots like updateCards, then repeats the callout step of refreshRouteState,
   * checking the action before the footer summary. No card lists are rebuilt.
   */
  public final void refreshCards() {
    if (this.routeState.isReady()) {
      this.topCardSlot.setViewModel(this.routeState);
    } else {
      this.topCardSlot.setViewModel((DirectionsPageModel) null);
    }

    if (!this.routeState.cardViews.isEmpty()) {
      this.middleCardSlot.setViewModel(this.routeState);
    } else {
      this.middleCardSlot.setViewModel((DirectionsPageModel) null);
    }

    this.bottomCardSlot.setViewModel(this.routeState);
    this.footerCardSlot.setViewModel(this.routeState);

    this.view = null;

    DirectionsSheetPresenter route = this.routeState;
    RouteOverviewModel overview = (route.cardModels.isEmpty() ? null : route.cardModels.get(route.selectedIndex).state);
    DirectionsTabsPageModel tabModel;
    if (overview != null) {
        DirectionsViewModel action = overview.getAction();

        if (action != null) {
          tabModel = action.getTabModel();
        } else {
          DirectionsModel model = overview.getFooter();
          if (model != null) {
            tabModel = model.getSummary().getTabModel();
          } else {
            tabModel = null;
          }
        }
    } else {
        tabModel = null;
    }

    if (tabModel != null) {
        TaxiCalloutManager manager = this.cardsPresenter;

        if (manager.routeRequest != null) {
            if (!Objects.equal(manager.routeRequest, tabModel)) {
                manager.routeRequest = tabModel;
            }
        } else {
            manager.routeRequest = tabModel;

            LazyFlag flag = manager.settings;
            ThreadType.UI_THREAD.checkCurrentThread(true);

            com.google.common.util.a.cc future = flag.fetchFlag();
            NoOpCallback callback = new NoOpCallback();
            Executor flagExecutor = flag.executor;

            future.a(new com.google.common.util.a.bl<>(future, callback), flagExecutor);

            manager.update(manager.origin, manager.placeName, manager.route);

            manager.dataStoreProvider.notifyChanged();
        }
    } else {
        this.cardsPresenter.cancelRequest();
    }
  }

  /**
   * Returns false and changes nothing unless the session is in start-page mode with a query and a
   * nonzero result count. Otherwise it refreshes the pending start page view, reloads the start
   * page presenter from the session while holding the session's lock, and returns true.
   */
  public final boolean updateStartPageState() {
    boolean updated = true;
    synchronized (directionsSession) {
      StartPageQuery query = directionsSession.getStartPageQuery();
      int size = directionsSession.getResultCount();

      if (!directionsSession.getCardDisplayMode().equals(CardDisplayMode.ODELAY_CARDS) || (query == null)
        || (size == 0)) {
        updated = false;
      } else {
        this.routeState.pendingState = this.startPageProvider.getStartPageView();

        StartPageController controller = this.startPageProvider;
        RouteSegmentList waypoints = directionsSession.getRouteSegments();
        SuggestionContext type = directionsSession.getSuggestionContext();
        BaseOdelayContentPresenter presenter = controller.card;

        // The model is cleared and refilled under its own lock, with the page token reset to
        // PageToken.EMPTY. Cards are then reloaded and requested before the lock is released.
        synchronized (presenter.startPageModel) {
          presenter.startPageModel.clear();
          presenter.startPageModel.setQuery(query);
          presenter.startPageModel.setResultCount(size);
          presenter.startPageModel.setRouteSegments(waypoints);
          presenter.startPageModel.setPageToken(PageToken.EMPTY);
          presenter.startPageModel.setSuggestionContext(type);
          presenter.reloadCards();
          presenter.requestCards(true);
        }
      }
    }

    return updated;
  }

  /**
   * Queues a cleanup task on the UI thread after refreshIntervalMs and stores it in pendingTask. A
   * second call overwrites the stored reference with the new task.
   */
  final void scheduleRefresh() {
    CancellableRunnable pendingTask = new CancellableRunnable(new DirectionsCleanupRunnable(this));

    this.scheduler.executeDelayed(pendingTask, ThreadType.UI_THREAD, refreshIntervalMs);
    this.pendingTask = pendingTask;
  }

  /**
   * Collapses the sheet whatever the value of visible.
   */
  @Override
  public final void onRefresh() {
      this.bottomSheet.setSheetState(SheetState.COLLAPSED);
  }

  /**
   * Forwards the step only while visible, with a selected route, a loaded trip on the session's
   * primary request and an available API. The route id comes from the presenter's selected route
   * and the trip from the session.
   */
  @Override
  public final void onStepSelected(RouteStep cameraTarget) {
    Route step = this.routeState.getSelectedRoute();
    if (visible && (step != null)) {
        Trip route = (Trip) directionsSession.getTravelOptions().getRouteRequest().getResponse().getValue();
        DirectionsApi callback = this.callbackProvider.get();
        if ((route != null) && (callback != null)) {
            callback.onStepSelected(route, step.id, cameraTarget);
        }
    }
  }

  /**
   * The range goes to the results listener only while visible and a route is selected.
   */
  @Override
  public final void onViewportChanged(int change, int minimumHeight) {
    if (visible && (this.routeState.getSelectedRoute() != null)) {
        resultsListener.onIndexRangeChanged(change, minimumHeight);
    }
  }

  /**
   * Switches the results listener to TAXI with a secondary request built from the query. This runs
   * without checking visible.
   */
  @Override
  public final void onQueryChanged(@Nullable String query) {
    bottomSheet.isAnimating();

      this.resultsListener.onModeChanged(TravelMode.TAXI,
          RequestParamsFactory.buildSecondaryRequest(query));
  }

  /**
   * While visible and a traffic controller is provided, shows the incident for the entity at the
   * given point and bounds.
   */
  @Override
  public final void onRouteLoaded(EntityKey entityKey, WorldPoint worldPoint, LatLngBounds2 latLngBounds2) {
    if (visible) {
        bottomSheet.isAnimating();
        TrafficController trafficController =
            trafficProvider.get();
        if (trafficController != null) {
            trafficController.showIncident(entityKey, worldPoint, latLngBounds2);
        }
    }
  }

  @Override
  public final void onRouteUpdated(RouteRequest4 requestResult, UserActionEvent eventId) {
    resultsListener.onRouteUpdated(requestResult, eventId);
  }

  /**
   * Reports the page index to the results listener with a secondary request built from the
   * destination name, which may be null.
   */
  @Override
  public final void onPageLoaded(int index, @Nullable String destinationName) {
    this.resultsListener.onStepChanged(index,
        RequestParamsFactory.buildSecondaryRequest(destinationName));
  }

  /**
   * While visible, opens the agency info fragment for the selected route's main route. Missing
   * details or agency info fall back to default instances, and an empty agency list only logs a
   * warning.
   */
  @Override
  public final void showLoading() {
      if (visible) {
          Route loadingModel = this.routeState.getSelectedRoute();
          Route2 loadingView = (loadingModel == null) ? null : loadingModel.mainRoute;
          if (loadingView != null) {
              RouteDetails details = loadingView.tripInfo.details;
              AgencyInfo agencyInfo = (details == null ? RouteDetails.DEFAULT_INSTANCE : details).agencyInfo;
              List agencies = (agencyInfo == null ? AgencyInfo.DEFAULT_INSTANCE : agencyInfo).agencies;
              if (agencies.isEmpty()) {
                  Logger.logWarning("Empty agency info should not be clickable.");
              } else {
                  AgencyInfoFragment agencyFragment = AgencyInfoFragment.newInstance(agencies, configuration);
                  fragment.showFragment(agencyFragment, agencyFragment.getFragmentTag());
              }
          }
      }
  }

  /**
   * Passes the coordinates to the API with a null first argument, and only when the API provider
   * returns one.
   */
  @Override
  public final void setSteps(List<Coordinates> steps) {
      DirectionsApi refreshCallback = callbackProvider.get();
      if (refreshCallback != null) {
          refreshCallback.showSteps(null, steps);
      }
  }

  /**
   * Loads trip details only when the manager provider, the session request and the primary trip
   * all exist. The listener may be null and is passed through as given.
   */
  @Override
  public final void onRequest(@Nullable TripDetailsListener loadingCallback) {
      DirectionsRequest request = directionsSession.getRequest();
      RouteRequest routeRequest = directionsSession.getTravelOptions().getRouteRequest();

      Trip route = (Trip) routeRequest.getResponse().getValue();

      Provider<DirectionsManager> routeProviderSupplier = this.routeProviderSupplier;
      if ((routeProviderSupplier != null) && (request != null) && (route != null)) {
          routeProviderSupplier.get().loadTripDetails(request, route, routeRequest.getRouteId(), loadingCallback);
      }
  }

  /**
   * While visible, picks the next sheet state. With leg cards, ordinal 1 maps to EXPANDED, ordinal
   * 2 to COLLAPSED, and any other ordinal to COLLAPSED in landscape or EXPANDED otherwise. Without
   * leg cards, HIDDEN or COLLAPSED becomes FULLY_EXPANDED and any other state collapses.
   */
  @Override
  public final void hideLoading() {
      if (visible) {
          SheetState sheetState = bottomSheet.getSheetLayout().getState();
          SheetState newState;
          if (!this.routeState.cardViews.isEmpty()) {
              switch (sheetState.ordinal()) {
                  case 1:
                      newState = SheetState.EXPANDED;
                      break;
                  case 2:
                      newState = SheetState.COLLAPSED;
                      break;
                  default:
                      newState = AppFlags.from(fragment).landscape
                          ? SheetState.COLLAPSED
                          : SheetState.EXPANDED;
                      break;
              }
          } else {
              newState = sheetState != SheetState.HIDDEN
                  && sheetState != SheetState.COLLAPSED
                  ? SheetState.COLLAPSED
                  : SheetState.FULLY_EXPANDED;
          }
          bottomSheet.setSheetState(newState);
      }
  }
}
