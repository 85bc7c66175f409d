/*
 * Shows one major event in a bottom sheet with a place-card header, a footer and a search box.
 * b(Bundle) restores the event and flags, and a(...) builds the page and footer models and binds
 * them to layouts; both read fragmentDelegate, so b must run first. e() reloads incomplete events,
 * registers a map layer and tap listener, and calls setSheetState, which assembles a PageBuilder
 * configuration and hands it to viewBinder. onEventLoaded swaps a fetched event into the live
 * models and rebuilds the sheet. f() undoes what e() registered, and g() unbinds the presenters
 * and drops every view-related reference so a later a(...) starts from scratch.
 */
package com.google.android.apps.gmm.majorevents.disruptions;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.br;
import com.google.android.apps.gmm.base.defaults.HeaderViewModel;
import com.google.android.apps.gmm.base.defaults.SearchBoxModel;
import com.google.android.apps.gmm.base.defaults.SearchBoxViewModel;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.fragments.host.ReversibleFragment;
import com.google.android.apps.gmm.base.layouts.footer.FooterWithPromoLayout;
import com.google.android.apps.gmm.base.layouts.search.SearchLayoutSelector;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.transition.popup.PopupHost;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.experiences.sheet.ArgumentsBuilder;
import com.google.android.apps.gmm.experiences.sheet.ExperienceSheetLifecycle;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.majorevents.proto.DetailLevel;
import com.google.android.apps.gmm.majorevents.events.EventColors;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.hero.EventCardFactory;
import com.google.android.apps.gmm.majorevents.hero.EventCardFactory2;
import com.google.android.apps.gmm.majorevents.hero.EventLinks;
import com.google.android.apps.gmm.majorevents.hero.EventPlaceCard;
import com.google.android.apps.gmm.majorevents.hero.EventSummary;
import com.google.android.apps.gmm.majorevents.hero.MajorEventBackButtonModel;
import com.google.android.apps.gmm.majorevents.hero.MajorEventHeroImage;
import com.google.android.apps.gmm.majorevents.hero.MajorEventPage;
import com.google.android.apps.gmm.majorevents.layout.MajorEventSheetLayout2;
import com.google.android.apps.gmm.majorevents.layout.MajorEventSheetView;
import com.google.android.apps.gmm.majorevents.viewmodel.EventPage;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.map.layers.MapLayer;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.place.heroimage.controller.HeroImageFactory;
import com.google.android.apps.gmm.place.heroimage.presenter.HeroImagePresenter;
import com.google.android.apps.gmm.place.api.PageView;
import com.google.android.apps.gmm.place.api.PageViewFactory;
import com.google.android.apps.gmm.search.api.ActiveSearchProvider;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.config.SheetGating;
import com.google.android.apps.gmm.shared.util.ErrorLogger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.touch.exclusion.ExcludedViews;
import com.google.android.apps.gmm.touch.exclusion.ExcludedViewsBuilder;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.common.logging.aq;
import com.google.common.logging.dk;
import com.google.common.util.a.cr;
import com.google.maps.entity.events.EventCategory;
import com.google.maps.fuel.EventImage;
import com.google.maps.fuel.EventLocation;
import com.google.maps.fuel.EventOverview;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.fuel.RouteResponseBuilder;

import java.io.IOException;
import java.util.List;

/**
 * A {@link BaseFragment} instance for a major event sheet.
 */
public class MajorEventSheetFragment extends BaseFragment
                                     implements ReversibleFragment, EventSheet, ActiveSearchProvider {

  /**
   * One logger shared by all instances, created when the class loads.
   */
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/majorevents/b/v");

  /**
   * Search box state that was given the event title, when the sheet was not opened by a map tap.
   */
  @f.a.a_2
  SearchBoxViewModel searchState;

  /**
   * Model for the sheet.
   */
  MajorEventPage sheetModel;

  /**
   * Lazily-fetched map controller.
   */
  @f.b.a_2
  public dagger.b_2<MapController> mapProvider;

  /**
   * Responsible for fetching the event on the sheet.
   */
  @f.b.a_2
  public EventRequestCallback eventLoader;

  /**
   * Lazily fetched map controller used to restore the previous camera.
   */
  @f.b.a_2
  public dagger.b_2<MapController> mapStateProvider;

  /** Dispatcher the map listener is registered with. */
  @f.b.a_2
  public dagger.b_2<MapEventDispatcher> mapCameraProvider;

  /** Factory to create the place card in the sheet header */
  @f.b.a_2
  public PageViewFactory placeCardFactory;

  /** Provider for the search bar state */
  @f.b.a_2
  public f.b.b_2<SearchBoxViewModel> searchStateProvider;

  /** Controller of the bottom sheet */
  @f.b.a_2
  public SheetController sheetStateController;

  /** Bundle store. */
  @f.b.a_2
  public ClockProvider bundleStore;

  @f.b.a_2
  public ExecutorProvider delayer;

  /** Receives the finished sheet configuration. */
  @f.b.a_2
  public PopupLifecycleListener viewBinder;

  /** Binding delegate. */
  @f.b.a_2
  public bg bindingRegistry;

  /** View component factory. */
  @f.b.a_2
  public dh viewFactory;

  /** Factory to create the model for the Sheet */
  @f.b.a_2
  public EventCardFactory2 sheetComponentFactory;

  /** The active search request and result passed in the arguments, if any. */
  @f.a.a_2
  private Pair<ResultCallback<SearchResult>, ResultCallback<SearchResults>> activeSearchPair;

  /**
   * Placecard for the major event on the sheet.
   */
  PageView placeCard;

  /** If action bar back button should not exit back out to the previous page. */
  private boolean doNotCollapse;

  /** Presenter responsible for rendering the sheet */
  private dg<EventPage> sheetPresenter;

  /** Presenter responsible for rendering the footer */
  private dg<DetailsModel> footerPresenter;

  /** View for the placecard on the sheet. */
  private View placeCardView;

  /** Presenter for the hero image. */
  HeroImagePresenter heroImagePresenter;

  /** Model for the footer. */
  EventPlaceCard bindingModel;

  /** The major event displayed on the sheet. */
  public MajorEvent event;

  /** Factory to create the footer model on the sheet */
  @f.b.a_2
  public EventCardFactory headerFactory;

  /** The event sheet's delegate for expanding/contracting and showing/hiding the UI. */
  public ExpandingStateHolder fragmentDelegate;

  /**
   * If the map tap gesture is used to bring up the fragment
   */
  public boolean fromMapTap;

  /**
   * Source of the previous sheet's configuration.
   */
  @f.b.a_2
  public PopupHost cardFactory;

  /** The hero image factory */
  @f.b.a_2
  public HeroImageFactory heroImageFactory;

  /**
   * Every use of this provider in the class first checks it for null, so the experiences sheet is
   * optional.
   */
  @f.b.a_2
  public dagger.b_2<ExperienceSheetLifecycle> experiencesProvider;

  /**
   * Set in e() and removed and cleared in f(), so it is non-null only between those two calls.
   */
  private MapLayer mapLayer = null;

  /**
   * The map state, used for resetting the map camera on back press.
   */
  private CameraPosition previousCameraState = null;

  /**
   * Resolves the event and flags and creates fragmentDelegate, which a(...), e() and setSheetState
   * all read later.
   */
  @Override
  public final void b(@f.a.a_2 Bundle savedInstanceState) {
    super.b(savedInstanceState);

    // The saved copy wins over the one in k, so an event replaced by onEventLoaded and stored by
    // e(Bundle) survives recreation instead of reverting to the event first passed in.
    if (savedInstanceState != null && savedInstanceState.containsKey("dw_major_event_parcel_key")) {
      event = (MajorEvent) savedInstanceState.getParcelable("dw_major_event_parcel_key");
    } else {
      // If savedInstanceState doesn't contain our parcelable event info, we get it from
      // the bundle.
      event = (MajorEvent) k.getParcelable("dw_major_event_parcel_key");
    }

    // getBoolean yields false for a missing key, so both flags default to false when the caller
    // did not set them.
    doNotCollapse = k.getBoolean("dw_do_not_collapse_key");
    fromMapTap = k.getBoolean("dw_created_from_map_tap");
    // May be null; onBackPressed moves the camera only when a position was saved here.
    previousCameraState = (CameraPosition) k.getSerializable("dw_previous_camera_state_key");

    // Both entries must load for the pair to be kept, so getActiveSearch returns either a complete
    // pair or null, never half of one.
    try {
      ResultCallback<SearchResult> searchRequest =
          bundleStore.load(SearchResult.class, k, "dw_active_search_request_key");
      ResultCallback<SearchResults> searchResult =
          bundleStore.load(SearchResults.class, k, "dw_active_search_result_key");
      if (searchRequest != null && searchResult != null) {
        activeSearchPair = Pair.create(searchRequest, searchResult);
      }
    } catch (IOException ex) {
      // Cannot throw and cause the app to crash.
      ErrorLogger.warn("Failed to load active search data for event sheet. %s", ex);
    }

    // An event with no id is reported and replaced by a MINIMAL event built from a default
    // RouteResponse, so the later code that reads eventProto still has a message to work with.
    if (event.eventProto.eventId.isEmpty()) {
      ErrorLogger.report(new RuntimeException());
      // The builder's message b_3 is changed in place, with bit 0 of bitField0 set along with the
      // id field, before L() produces the final message.
      RouteResponseBuilder builder =
          (RouteResponseBuilder) RouteResponse.DEFAULT_INSTANCE.a(br.e, null);
      builder.G();
      RouteResponse value = (RouteResponse) builder.b_3;
      value.bitField0 |= 1;
      value.eventId = "";
      RouteResponse msg = (RouteResponse) builder.L();
      event = new MajorEvent(DetailLevel.MINIMAL, msg);
      android.support.v4.app.s activity = z_3 != null ? (android.support.v4.app.s) z_3.a : null;
      activity.a.a.c.c();
    }

    // Created last, after the event is known; a(...) reads fragmentDelegate.state, so it must
    // exist before the view is built.
    android.support.v4.app.s activity = z_3 != null ? (android.support.v4.app.s) z_3.a : null;
    SheetController sheetController = sheetStateController;
    fragmentDelegate = new ExpandingStateHolder(activity, this, sheetController);
  }

  /**
   * Builds both models, reuses or creates their layouts, wires the hero image and binds the
   * models; the fields set here are what setSheetState and onEventLoaded later update.
   */
  @f.a.a_2
  @Override
  public final View a(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {


    // Each dependency passes through checkNotNull with its position, 1 to 15, before it reaches
    // MajorEventPage; results 5 and 6 are checked but not kept.
    EventCardFactory2 sheetPageModelFactory = sheetComponentFactory;
    MajorEvent event = EventCardFactory2.checkNotNull(this.event, 1);
    MajorEventHeroImage heroImage = EventCardFactory2.checkNotNull(sheetPageModelFactory.eventProvider.get(), 2);
    SheetController sheetStateController = EventCardFactory2.checkNotNull(sheetPageModelFactory.viewportProvider.get(), 3);
    Activity activity = EventCardFactory2.checkNotNull(sheetPageModelFactory.activityProvider.get(), 4);
    EventCardFactory2.checkNotNull(sheetPageModelFactory.photoProvider.a(), 5);
    EventCardFactory2.checkNotNull(sheetPageModelFactory.streetViewProvider.a(), 6);
    dagger.b_2 eventRenderer = EventCardFactory2.checkNotNull(sheetPageModelFactory.eventRendererProvider.get(), 7);
    dagger.b_2 experiencesProvider
        = EventCardFactory2.checkNotNull(sheetPageModelFactory.experiencesProvider.get(), 8);
    dagger.b_2 placeProvider
        = EventCardFactory2.checkNotNull(sheetPageModelFactory.placeProvider.a(), 9);
    dagger.b_2 sheetHideControllerProvider
        = EventCardFactory2.checkNotNull(sheetPageModelFactory.feedbackProvider.get(), 10);
    dagger.b_2 localSearchProvider
        = EventCardFactory2.checkNotNull(sheetPageModelFactory.sharingProvider.a(), 11);
    dagger.b_2 eventUpdaterProvider
        = EventCardFactory2.checkNotNull(sheetPageModelFactory.ugcEventsProvider.a(), 12);
    CallActionHandler callActionHandler
        = EventCardFactory2.checkNotNull(sheetPageModelFactory.placeXProvider.a(), 13);
    CardsProvider cardProvider
        = EventCardFactory2.checkNotNull(sheetPageModelFactory.cardProvider.get(), 14);
    EventsNetworkParams eventsNetworkParams
        = EventCardFactory2.checkNotNull(sheetPageModelFactory.ugcCardProvider.a(), 15);
    this.sheetModel = new MajorEventPage(event, heroImage, sheetStateController, activity, eventRenderer,
        experiencesProvider, placeProvider, sheetHideControllerProvider, localSearchProvider, eventUpdaterProvider,
        callActionHandler,cardProvider,eventsNetworkParams);

    // The footer model comes from a second factory with its own checkNotNull positions 1 to 4 and
    // shares the same event as the page model.
    EventCardFactory sheetModelFactory = headerFactory;
    MajorEvent event2 = EventCardFactory.checkNotNull(event, 1);
    Activity activity2 = EventCardFactory.checkNotNull(sheetModelFactory.activityProvider.a(), 2);
    dagger.b_2 navigatorProvider
        = EventCardFactory.checkNotNull(sheetModelFactory.directionsProvider.a(), 3);
    SheetController viewHost = EventCardFactory.checkNotNull(sheetModelFactory.viewHostProvider.a(), 4);
    bindingModel = new EventPlaceCard(event2, activity2, navigatorProvider, viewHost);

    // Any state other than HIDDEN and COLLAPSED counts as expanded: EXPANDED gives true and
    // COLLAPSED gives false; with no state yet, both models keep their own defaults.
    SheetState sheetState = fragmentDelegate.state;
    if (sheetState != null) {
      sheetModel.summary.expanded = sheetState != SheetState.HIDDEN && sheetState != SheetState.COLLAPSED;
      bindingModel.expanded = sheetState != SheetState.HIDDEN && sheetState != SheetState.COLLAPSED;
    }

    // Reuse a cached view for the layout when one exists, otherwise inflate a new one.
    dh viewFactory = this.viewFactory;
    // viewFactory.d is asked for an existing binding of this layout; a hit has its view passed to
    // viewFactory.c, and a miss creates a new cy that is wrapped in a dg and linked back to it.
    MajorEventSheetLayout2 sheetLayout = new MajorEventSheetLayout2();
    dg sheetBinding = viewFactory.d.a(sheetLayout);
    if (sheetBinding != null) {
      viewFactory.c.a(null, sheetBinding.a.g, false);
    }
    if (sheetBinding == null) {
      cy created = viewFactory.b.a(sheetLayout, null, false, true, null);
      sheetBinding = new dg<>(created);
      created.a(sheetBinding);
    }
    sheetPresenter = sheetBinding;

    // The footer goes through the same lookup-or-create steps as the sheet layout, using its own
    // layout instance.
    dh footerFactory = this.viewFactory;
    FooterWithPromoLayout footerLayout = new FooterWithPromoLayout();
    dg footerBinding = footerFactory.d.a(footerLayout);
    if (footerBinding != null) {
      footerFactory.c.a(null, footerBinding.a.g, false);
    }
    if (footerBinding == null) {
      cy created = footerFactory.b.a(footerLayout, null, false, true, null);
      footerBinding = new dg<>(created);
      created.a(footerBinding);
    }
    footerPresenter = footerBinding;

    // The presenter is stored on the sheet view itself, which is how f() finds it again without
    // going through this fragment's field.
    MajorEventSheetView sheetView = (MajorEventSheetView) sheetPresenter.a.g;
    heroImagePresenter = heroImageFactory.create(sheetModel.heroImage, sheetView);
    sheetView.heroImageListener = heroImagePresenter;
    heroImagePresenter.refresh();

    // The models are bound only after the hero image presenter is attached and refreshed.
    sheetPresenter.a(sheetModel);
    footerPresenter.a(bindingModel);
    return null;
  }

  /**
   * Runs the steps that need a live view: an accessibility announcement, an optional reload,
   * experiences setup, sheet assembly and map registration, all of which f() undoes.
   */
  @Override
  public final void e() {
    super.e();
    final android.support.v4.app.s currentActivity =
        z_3 != null ? (android.support.v4.app.s) z_3.a : null;

    // A missing overview falls back to EventOverview.DEFAULT_INSTANCE, a pattern used for every
    // overview read in this class.
    EventOverview overview = event.eventProto.overview;
    currentActivity.getWindow().getDecorView()
        .announceForAccessibility((overview == null ? EventOverview.DEFAULT_INSTANCE : overview).title);

    // Reload the event when it isn't complete or when its proto asks for it.
    if (event.detailLevel != DetailLevel.COMPLETE
        || (event.eventProto.bitField1 & 4) == 4) {
      // The state is captured before the request, so the callback is given the sheet state from
      // the moment the reload started.
      final SheetState previousSheetState = fragmentDelegate.state;
      EventRequestCallback eventLoader = this.eventLoader;
      MajorEvent currentEvent = event;
      eventLoader.requestEvent(currentEvent.eventProto.eventId, currentEvent.eventType,
          new EventLoadCallback(this, previousSheetState));
    }

    // The experiences sheet gets the event id, the map-tap flag and the executor cr.a; a request
    // is set only when the event has details.
    dagger.b_2<ExperienceSheetLifecycle> experiencesProvider = this.experiencesProvider;
    if (experiencesProvider != null) {
      experiencesProvider.a().setArguments(new ArgumentsBuilder()
          .setEventId(event.eventProto.eventId).setFromMapTap(fromMapTap).setExecutor(cr.a).build());

      EventOverview details = event.getDetails();
      if (details != null) {
        this.experiencesProvider.a().setRequest(details);
      }
    }

    // Assembles the sheet from the current delegate state; a null state becomes COLLAPSED inside
    // setSheetState.
    setSheetState(fragmentDelegate.state);
    // The layer and the listener are paired with their removal in f(), which depends on mapLayer
    // having been set here.
    mapLayer = new EventMapLayer(this, mapProvider.a().rendererProvider.a());
    mapLayer.register();
    mapCameraProvider.a().addListener(cameraListener);
  }

  /**
   * Helper method to set up the sheet transition to the correct state expanded or collapsed.
   */
  private final void setSheetState(SheetState restoredState) {
    // With no restored state the sheet starts collapsed.
    if (restoredState == null) {
      restoredState = SheetState.COLLAPSED;
    }

    // Crisis events use their own color; the category number is shifted down before comparing.
    int category = sheetModel.event.getCategory().number;
    // Shifts the category right four bits at a time while it is larger than the crisis number.
    // With a crisis number of 2, category 36 (0x24) becomes 2 after one shift and gets the crisis
    // color, while 20 (0x14) becomes 1 and keeps the event's own color. A category already at or
    // below the crisis number is compared unshifted.
    int crisisCategory = EventCategory.EVENT_CATEGORY_CRISIS.number;
    for (; category > crisisCategory; category >>= 4) {}
    // A fresh place card is made each time this runs, so onEventLoaded resets the old one first.
    placeCard = placeCardFactory
        .createView(category != crisisCategory
            ? MajorEventPage.getEventColor(sheetModel.event)
            : EventColors.CRISIS);
    placeCard.bind(new MajorEventBackButtonModel(
        z_3 != null ? (android.support.v4.app.s) z_3.a : null, event));
    placeCardView = placeCard.getView();

    // All settings below go into the builder's shared BottomSheetState and are handed over only
    // once, at the final build().
    PageBuilder layoutBuilder = new PageBuilder(this);
    BottomSheetState sheetPageBuilder = layoutBuilder.state;
    // Marks the state as changed with no overlay, so the host applies this configuration rather
    // than keeping the previous one.
    sheetPageBuilder.overlayView = null;
    sheetPageBuilder.hasStateChanged = true;
    if (null != null) {
      sheetPageBuilder.isScrollable = true;
    }

    // The sheet layout's root view becomes the sheet, with R.id.header marking its header; the
    // restored state is recorded as the previous state.
    PageBuilder sheetPlaceCardBuilder = layoutBuilder.setSheetView(sheetPresenter.a.g, R.id.header);
    sheetPlaceCardBuilder.state.previousState = restoredState;

    SheetState state = fragmentDelegate.state;
    // The location button is left out of the exclusion list when it is not found in aE, instead of
    // adding a null view.
    View locationButton = aE.findViewById(R.id.qu_mylocation_container);
    ExcludedViewsBuilder excludedViews = new ExcludedViewsBuilder();
    if (locationButton != null) {
      excludedViews.views.add(locationButton);
    }
    // The router starts in collapsed mode when the delegate state is null, HIDDEN or COLLAPSED,
    // the same test used for the expanded flags in a(...), inverted.
    SheetTouchRouter touchRouter = new SheetTouchRouter(sheetModel, bindingModel,
        bindingRegistry,
        new SheetTapHandler(this),
        state == null || state == SheetState.HIDDEN || state == SheetState.COLLAPSED,
        new ExcludedViews(excludedViews.views));
    BottomSheetState sheetState = sheetPlaceCardBuilder.state;
    sheetState.touchRouter = touchRouter;
    sheetState.headerContainer = placeCardView;
    sheetState.heightLimits = null;
    // The content height is taken from the shadow style for the current activity.
    sheetPlaceCardBuilder.state.contentHeight = BelowShadowLayout.shadowStyle.c(
        z_3 != null ? (android.support.v4.app.s) z_3.a : null);

    // The footer layout's root view is attached; pendingState 2 and the listener are set on the
    // same shared state.
    PageBuilder sheetFooterBuilder = sheetPlaceCardBuilder.setFooterView(footerPresenter.a.g, false, null);
    sheetFooterBuilder.state.pendingState = 2;
    sheetFooterBuilder.state.stateListener = new SheetStateListener(this);

    BottomSheetState sheetContentBuilder = sheetFooterBuilder.state;
    // The content starts hidden and collapsed and cannot expand fully.
    sheetContentBuilder.isHidden = true;
    sheetContentBuilder.fullyExpandable = false;
    sheetContentBuilder.stateCard = null;
    sheetContentBuilder.currentState = SheetState.COLLAPSED;
    sheetContentBuilder.isVisible = true;
    SheetStatePolicy initialPolicy;
    // The gating flag decides only the horizontal policy: EXPANDED_FULL_POLICY when enabled,
    // otherwise GATED_POLICY. The vertical policy is GATED_POLICY in both cases.
    if (SheetGating.from(z_3 != null ? (android.support.v4.app.s) z_3.a : null).enabled) {
      initialPolicy = SheetStatePolicy.EXPANDED_FULL_POLICY;
    } else {
      initialPolicy = SheetStatePolicy.GATED_POLICY;
    }
    sheetContentBuilder.verticalMode = SheetStatePolicy.GATED_POLICY;
    sheetContentBuilder.horizontalMode = initialPolicy;

    // Default map options with buildings switched off.
    MapViewOptions options = MapViewOptions.createDefault();
    options.showBuildings = false;
    sheetFooterBuilder.state.mapOptions = options;

    // When another sheet is active, its actions are carried over, and so is its pinned section's
    // hint when that hint is non-empty.
    BottomSheetState popupState = cardFactory.getActivePopup();
    SearchBoxViewModel search = searchStateProvider.a();
    // Carry over the actions and search hint of the previous sheet.
    if (popupState != null) {
      List<Place> actions =
          popupState.actions;
      sheetFooterBuilder.state.actions = actions;
      PlaceModel pinnedSection2 =
          popupState.pinnedSection;
      if (pinnedSection2 != null) {
        CharSequence hint = pinnedSection2.getHint();
        if (hint != null && hint.length() > 0) {
          search.setText(
              pinnedSection2.getHint().toString());
        }
      }
    }

    // Fall back to the event title as the search text.
    if (!fromMapTap
        && TextUtils.isEmpty(search.text)) {
      // searchState is set only on this path, so onEventLoaded later rewrites the search text only
      // for sheets not opened by a map tap whose search box started empty.
      EventOverview overview = event.eventProto.overview;
      search.setText(
          (overview == null ? EventOverview.DEFAULT_INSTANCE : overview).title);
      searchState = search;
    }

    // The search box model becomes the pinned section, drawn through the search layout selector.
    SearchLayoutSelector searchLayoutSelector = new SearchLayoutSelector();
    sheetFooterBuilder.state.curvularBinding = searchLayoutSelector;
    sheetFooterBuilder.state.pinnedSection = search;

    // When aF is set and the live sheet is neither hidden nor collapsed, the experiences sheet is
    // resumed together with the rebuild.
    if (aF) {
      SheetState currentState = sheetStateController.getSheetLayout().getState();
      if (currentState != SheetState.HIDDEN
          && currentState != SheetState.COLLAPSED
          && experiencesProvider != null) {
        experiencesProvider.a().onResume();
      }
    }

    // The finished configuration goes to viewBinder, which is the only place it leaves this
    // method.
    viewBinder.removePopup(sheetFooterBuilder.build());
  }

  /**
   * One listener instance is created with the fragment; e() adds it and f() removes that same
   * instance, so the two calls must refer to this field.
   */
  private final MapTapListener cameraListener = new SheetMapTapListener(this);

  /**
   * Reverses e(): removes the tap listener and map layer, resets the hero image scroll, destroys
   * the experiences sheet, then calls the superclass last.
   */
  @Override
  public final void f() {
    mapCameraProvider.a().removeListener(cameraListener);
    MapLayer mapLayerLocal = mapLayer;
    // The layer is removed directly from its host's layer list and the field is cleared, so a
    // second call needs e() to have run again in between.
    mapLayerLocal.host.layers.remove(mapLayerLocal);
    mapLayer = null;
    // The presenter is read back from the sheet view; when one is attached, its scroll progress
    // returns to 0 so the hero image starts unscrolled next time.
    HeroImagePresenter heroImage = ((MajorEventSheetView) sheetPresenter.a.g).heroImageListener;
    if (heroImage != null) {
      heroImage.viewModel.setScrollProgress(0.0f);
      ed.a(heroImage.viewModel);
    }
    if (experiencesProvider != null) {
      experiencesProvider.a().destroy();
    }
    super.f();
  }

  /**
   * Saves the event only when there is one; b(Bundle) reads it back under the same key before
   * falling back to k.
   */
  @Override
  public final void e(Bundle bundle) {
    if (event != null) {
      bundle.putParcelable("dw_major_event_parcel_key", event);
    }
  }

  /**
   * Binds null models before dropping the presenters so the layouts let go of the old models, then
   * clears every view-related field so a later a(...) rebuilds them all.
   */
  @Override
  public final void g() {
    sheetPresenter.a((EventPage) null);
    footerPresenter.a((DetailsModel) null);
    if (placeCard != null) {
      placeCard.reset();
    }
    sheetPresenter = null;
    footerPresenter = null;
    placeCardView = null;
    heroImagePresenter = null;
    sheetModel = null;
    bindingModel = null;
    searchState = null;
    placeCard = null;
    previousCameraState = null;
    super.g();
  }

  /**
   * Only a sheet opened by a map tap reports itself as reversible.
   */
  @Override
  public final boolean isReversible() {
    return fromMapTap;
  }

  /**
   * A saved camera position is restored on every back press, whatever the result. Back is consumed
   * only when the sheet is expanded and doNotCollapse is set, in which case the hero scroll offset
   * returns to 0. For example, a COLLAPSED sheet returns false even with doNotCollapse set.
   */
  @Override
  public final boolean onBackPressed() {
    SheetState sheetState = sheetStateController.getSheetLayout().getState();
    if (previousCameraState != null) {
      mapStateProvider.a().moveCamera(
          CameraUpdateFactory.setCamera(previousCameraState), null);
    }

    if (sheetState != SheetState.HIDDEN && sheetState != SheetState.COLLAPSED) {
      if (doNotCollapse) {
        sheetModel.heroImage.scrollOffset = 0;
        android.support.v4.app.s activity = z_3 != null ? (android.support.v4.app.s) z_3.a : null;
        activity.a.a.c.d();
        return true;
      }
    }
    return false;
  }

  /**
   * A fixed UI type, which getLoggedUiType returns as well.
   */
  @Override
  public final aq getUiType() {
    return aq.Kb;
  }

  @Override
  public final dk getLoggedUiType() {
    return getUiType();
  }

  /**
   * Read from the current event, so after onEventLoaded it reports the loaded event's id.
   */
  @Override
  public final String getEventId() {
    return event.eventProto.eventId;
  }

  /**
   * Every instance of this fragment reports the same sheet kind.
   */
  @Override
  public final int getSheetKind() {
    return SheetKinds.MAJOR_EVENT;
  }

  /** Notifies the experiences sheet while the fragment is resumed. */
  final void refreshExperiences() {
    // The call made is onPause, and only when aF is set and both the provider and the event are
    // non-null.
    if (aF) {
      dagger.b_2<ExperienceSheetLifecycle> experiencesProvider = this.experiencesProvider;
      if (experiencesProvider != null && event != null) {
        experiencesProvider.a().onPause();
      }
    }
  }

  /**
   * Either the complete pair built in b(Bundle) or null.
   */
  @f.a.a_2
  @Override
  public final Pair<ResultCallback<SearchResult>, ResultCallback<SearchResults>> getActiveSearch() {
    return activeSearchPair;
  }

  /**
   * Replaces the displayed event with a freshly loaded one and rebuilds the sheet in the given state.
   */
  final void onEventLoaded(MajorEvent loadedEvent, int updateReason, SheetState state) {
    // The event field is replaced even when the views are gone, while the models are updated only
    // when they exist, that is between a(...) and g().
    event = loadedEvent;
    MajorEventPage sheetModel = this.sheetModel;
    EventPlaceCard bindingModel = this.bindingModel;
    if (sheetModel != null) {
      // Every field derived from the event is rebuilt from the new one rather than patched, so no
      // field still shows the old event's data.
      MajorEvent currentEvent = event;
      sheetModel.event = currentEvent;
      sheetModel.updateReason = updateReason;
      sheetModel.categoryLabel = MajorEventPage.createCategoryLabel(currentEvent);
      EventOverview overview = currentEvent.eventProto.overview;
      // The subtitle combines the overview's time info with the event's location info, falling
      // back to the default overview.
      sheetModel.subtitle = MajorEventPage.createSubtitle(
          (overview == null ? EventOverview.DEFAULT_INSTANCE : overview).timeInfo,
          currentEvent.eventProto.locationInfo, sheetModel.context, sheetModel.timeFormatter);
      EventSummary summary = sheetModel.summary;
      // The summary's event is set inside the call, so the text is built from the new event.
      summary.text = EventSummary.createText(summary.event = sheetModel.event);
      MajorEventHeroImage heroImage = sheetModel.heroImage;
      EventOverview eventOverview = sheetModel.event.eventProto.overview;
      String title = (eventOverview == null ? EventOverview.DEFAULT_INSTANCE : eventOverview).title;
      EventImage image = sheetModel.event.eventProto.image;
      heroImage.setImage(title, null, (image == null ? EventImage.DEFAULT_INSTANCE : image).url);
      RouteResponse eventProto = sheetModel.event.eventProto;
      // The mask and the value compared are both 256, so this checks a single bit; the placeholder
      // color changes only when the proto has that bit set, otherwise the previous color stays.
      if ((eventProto.bitField0 & 0x100) == 256) {
        MajorEventHeroImage coloredImage = sheetModel.heroImage;
        int color = eventProto.color;
        coloredImage.placeholderColor = new com.google.android.libraries.curvular.j.ac(color);
      }
      sheetModel.headerModel = new HeaderViewModel(sheetModel.getHeaderText());
      EventLocation location = currentEvent.getLocation();
      // The location text is null when the event has no location.
      sheetModel.locationText = location != null ? sheetModel.locationFormatter.format(location) : null;
      sheetModel.links = new EventLinks(sheetModel.context, sheetModel.event, sheetModel.placeActions);
      sheetModel.ugcModel = MajorEventPage.createUgcModel(currentEvent, sheetModel.ugcClient);
      sheetModel.actions = MajorEventPage.createActions(currentEvent, sheetModel.context);
      sheetModel.details = MajorEventPage.createDetails(currentEvent);
      ed.a(sheetModel);
    }
    if (bindingModel != null) {
      bindingModel.event = event;
      ed.a(bindingModel);
    }
    // Refreshed after setImage so the hero image loads the new title and image url.
    HeroImagePresenter heroImagePresenter = this.heroImagePresenter;
    if (heroImagePresenter != null) {
      heroImagePresenter.refresh();
    }
    // Non-null only when setSheetState put the event title into the search box, so a hint carried
    // over from another sheet is not overwritten.
    SearchBoxModel searchState = this.searchState;
    if (searchState != null) {
      EventOverview overview = event.eventProto.overview;
      searchState.setText((overview == null ? EventOverview.DEFAULT_INSTANCE : overview).title);
    }
    // The old place card is reset here because setSheetState, called below, creates and binds a
    // new one.
    PageView placeCard = this.placeCard;
    if (placeCard != null) {
      placeCard.reset();
    }
    // The experiences sheet gets the new event's details, and only when they exist.
    if (experiencesProvider != null) {
      EventOverview details = event.getDetails();
      if (details != null) {
        experiencesProvider.a().setRequest(details);
      }
    }
    // Rebuilds the whole sheet in the requested state; null becomes COLLAPSED.
    setSheetState(state);
  }
}
