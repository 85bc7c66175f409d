/*
 * Configures the directions bottom sheet and reacts when it changes. configurePage cancels any
 * pending tutorial task, hides the start page, derives map options from the requested travel mode,
 * fills a BottomSheetState through a PageBuilder and hands the result to the popup listener. When
 * the sheet reports a change while the fragment is resumed, onSheetChanged unhides the start page,
 * records the page as shown, runs one-time setup, schedules a DirectionsHeaderUpdateTask one
 * second later and stops several timing events. pendingFuture is shared with that task, which
 * reads this controller's public fields and clears the future after showing tutorials.
 */
package com.google.android.apps.gmm.directions;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ContextPayload;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.animation.AnimationStates;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.support.BelowShadowLayout;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.directions.api.DirectionsFocusTarget;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.departure.TravelModes;
import com.google.android.apps.gmm.directions.logging.RouteLogging;
import com.google.android.apps.gmm.directions.menu.DirectionsFooterModel;
import com.google.android.apps.gmm.directions.menu.DirectionsOptionsController;
import com.google.android.apps.gmm.directions.menu.DirectionsPlaceCard;
import com.google.android.apps.gmm.directions.menu.DirectionsPresenter;
import com.google.android.apps.gmm.directions.menu.RouteState;
import com.google.android.apps.gmm.directions.timing.api.TimingListener;
import com.google.android.apps.gmm.directions.model.DirectionsBody;
import com.google.android.apps.gmm.directions.model.DirectionsSummary;
import com.google.android.apps.gmm.directions.model.OptionsBar;
import com.google.android.apps.gmm.directions.model.RouteOverview;
import com.google.android.apps.gmm.directions.model.TransitSummary;
import com.google.android.apps.gmm.directions.model.TripHeader;
import com.google.android.apps.gmm.directions.routing.CardDisplayMode;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.routing.WaypointMode;
import com.google.android.apps.gmm.directions.views.viewpager.OneDirectionViewPager;
import com.google.android.apps.gmm.display.mode.DisplayMode;
import com.google.android.apps.gmm.layers.state.LayerManager;
import com.google.android.apps.gmm.layers.state.LayerState;
import com.google.android.apps.gmm.layers.state.LayerStateOverride;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.mylocation.state.MyLocationMode;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.settings.GmmSettings;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.tasks.BackgroundExecutor;
import com.google.android.apps.gmm.shared.tasks.IntentTaskResult;
import com.google.android.apps.gmm.shared.tasks.TaskResult;
import com.google.android.apps.gmm.shared.tracing.Tracer;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.startpage.StartPageView;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.apps.gmm.tutorial.contract.TutorialManager;
import com.google.android.libraries.curvular.Curvular;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.performance.primes.EventName;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.au.proto.EntryIntentType;
import com.google.au.proto.ViewMode2;
import com.google.maps.protos.directions.DirectionsOptions;
import com.google.maps.protos.directions.RouteStatus;
import com.google.maps.protos.geo.travel.TravelMode;

import dagger.Lazy;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Directions page implementation of {@link SheetChangeListener}.
 */
class DirectionsPageController implements SheetChangeListener {

  /**
   * Delay before the tutorial task runs; it is passed to the executor together with
   * TimeUnit.MILLISECONDS, so the unit must stay milliseconds.
   */
  private static final long ONE_SECOND_MILLIS = TimeUnit.SECONDS.toMillis(1);

  /**
   * Holds the scheduled tutorial task: set by onSheetChanged, cancelled and nulled by
   * configurePage, and nulled by the task itself after showing tutorials; null means nothing is
   * pending.
   */
  @f.a.a_2
  public ListenableFuture<?> pendingFuture;
  public final Activity activity;
  private final TransitTrackingPolicy transitTrackingHolder;
  /**
   * Whether or not we need to update the tracker information.
   */
  public boolean needsTrackingUpdate = true;
  public final DirectionsPresenter directionsModel;
  private final Lazy<LayerManager> layerManagerProvider;
  public final Lazy<TutorialManager> tutorialManagerProvider;
  /**
   * The tutorials and view bindings marked public are read directly by DirectionsHeaderUpdateTask,
   * which sets their state and anchors before showing them.
   */
  public final HeaderTutorial pageHeader;
  public final SummaryTutorial sheetController;
  private final PopupLifecycleListener pageRouter;
  private final EventLogger uiEventManager;
  private final TwoWheelerAvailability twoWheelerAvailability;
  private final GmmSettings sharedPreferences;
  /**
   * Whether or not we need to do one time setup of the Direction's Page when the collapsed/
   * expanded state changes.
   */
  public boolean needsInitialSetup = true;
  private final StartPageController startPageController;
  /**
   * Whether last mode is two wheeler or not.
   */
  private boolean wasTwoWheeler = false;
  private final FrameLayout containerView;
  public final DirectionsFragment hostFragment;
  private final DirectionsController directionsController;
  public final DirectionsState directionsSettings;
  private final DirectionsFooterModel directionsSelection;
  private final DirectionsPlaceCard tripPlanHolder;
  private final SheetListener viewStateProvider;
  private final RouteDetailsStore directionsLifecycle;
  private final OptionsBarHolder viewModelHolder;
  private final ListeningScheduledExecutorService scheduledExecutor;

  public final ViewBinding<DirectionsSummary> summaryViewProvider;
  @f.a.a_2
  private final ViewBinding<TransitSummary> transitSummaryViewProvider;
  public final ViewBinding<DirectionsBody> bottomViewProvider;
  private final ViewBinding<OptionsBar> optionsViewProvider;
  public final ContentTutorial cardsController;

  /**
   * Besides storing its dependencies, construction writes false to the two-wheeler traffic setting
   * when that feature is enabled and the key is syncable.
   */
  DirectionsPageController(Activity activity, Lazy<LayerManager> layerManagerProvider,
      Lazy<TutorialManager> tutorialManagerProvider, PopupLifecycleListener pageRouter,
      EventLogger uiEventManager, TwoWheelerAvailability twoWheelerAvailability,
      GmmSettings sharedPreferences, ListeningScheduledExecutorService scheduledExecutor,
      TransitTrackingPolicy transitTrackingHolder, DirectionsPresenter directionsModel,
      StartPageController startPageController,
      FrameLayout containerView, DirectionsFragment hostFragment,
      DirectionsController directionsController, DirectionsState directionsSettings,
      HeaderTutorial pageHeader, SummaryTutorial sheetController,
      DirectionsFooterModel directionsSelection,
      DirectionsPlaceCard tripPlanHolder,
      SheetListener viewStateProvider, ContentTutorial cardsController,
      RouteDetailsStore directionsLifecycle, OptionsBarHolder viewModelHolder,
      ViewBinding<DirectionsSummary> summaryViewProvider,
      @f.a.a_2 ViewBinding<TransitSummary> transitSummaryViewProvider,
      ViewBinding<DirectionsBody> bottomViewProvider,
      ViewBinding<OptionsBar> optionsViewProvider) {
    this.activity = activity;
    this.transitTrackingHolder = transitTrackingHolder;
    this.directionsModel = directionsModel;
    this.layerManagerProvider = layerManagerProvider;
    this.tutorialManagerProvider = tutorialManagerProvider;
    this.pageHeader = pageHeader;
    this.sheetController = sheetController;
    this.pageRouter = pageRouter;
    this.uiEventManager = uiEventManager;
    this.twoWheelerAvailability = twoWheelerAvailability;
    this.sharedPreferences = sharedPreferences;
    this.startPageController = startPageController;
    this.containerView = containerView;
    this.hostFragment = hostFragment;
    this.directionsController = directionsController;
    this.directionsSettings = directionsSettings;
    this.directionsSelection = directionsSelection;
    this.tripPlanHolder = tripPlanHolder;
    this.viewStateProvider = viewStateProvider;
    this.directionsLifecycle = directionsLifecycle;
    this.viewModelHolder = viewModelHolder;
    this.summaryViewProvider = summaryViewProvider;
    this.transitSummaryViewProvider = transitSummaryViewProvider;
    this.bottomViewProvider = bottomViewProvider;
    this.optionsViewProvider = optionsViewProvider;
    this.cardsController = cardsController;
    this.scheduledExecutor = scheduledExecutor;

    GmmSettings prefs = sharedPreferences;
    if (twoWheelerAvailability.isFeatureEnabled()) {
      SettingKey trafficTwoWheeler = SettingKey.trafficTwoWheeler;
      // Very Important! Make sure we always start with two wheeler layer turned off.
      if (trafficTwoWheeler.isSyncable()) {
        String key = trafficTwoWheeler.toString();
        boolean value = false;
        prefs.preferences.edit().putBoolean(key, value).apply();
      }
    }
  }

  /**
   * Cancels any pending tutorial task, hides the start page, builds map options and sheet state
   * for the current request, then passes the built state to pageRouter.removePopup. Trip-plan-only
   * requests get a minimal sheet around the options bar, and other requests get the full sheet
   * with states chosen from the route.
   */
  final void configurePage(CardsArea cardsArea,
      SheetState initialState, DirectionsPage bottomSheetState) {

    // Cancelling here keeps tutorials from the previous showing off the page being rebuilt; an
    // already running task may be interrupted.
    if (pendingFuture != null) {
      pendingFuture.cancel(true /* mayInterruptIfRunning */);
      pendingFuture = null;
    }

    StartPageController startPage = startPageController;
    StartPageView startPageView = startPage.startPageView;
    if (startPageView != null) {
      startPageView.setHidden(true);
    }
    // The hidden flag is set even when no start page view exists; onSheetChanged clears it again
    // once the sheet settles.
    startPage.hidden = true;

    MapViewOptions mapViewOptions = MapViewOptions.createDefault();

    if (twoWheelerAvailability.isFeatureEnabled()) {
      // Null options fall back to DEFAULT_INSTANCE, and an unknown travel mode number gives null
      // from forNumber, which is treated as MIXED; MIXED is not TRANSIT, so traffic is turned on
      // in that case.
      DirectionsOptions options = directionsSettings.getRequest().options;
      TravelMode travelMode = TravelMode.forNumber(
          (options == null ? DirectionsOptions.DEFAULT_INSTANCE : options).travelMode);
      if ((travelMode == null ? TravelMode.MIXED : travelMode) != TravelMode.TRANSIT) {
        mapViewOptions.trafficEnabled = true;
        mapViewOptions.includeTraffic = true;
      }

      DirectionsOptions modeOptions = directionsSettings.getRequest().options;
      TravelMode mode = TravelMode.forNumber(
          (modeOptions == null ? DirectionsOptions.DEFAULT_INSTANCE : modeOptions).travelMode);
      MyLocationMode myLocationMode;
      // The cases are ordinals of the travel mode.
      switch ((mode == null ? TravelMode.MIXED : mode).ordinal()) {
        case 0:
          myLocationMode = MyLocationMode.DIRECTIONS_DRIVE;
          break;
        case 1:
          myLocationMode = MyLocationMode.DIRECTIONS_BICYCLE;
          break;
        case 2:
          myLocationMode = MyLocationMode.DIRECTIONS_WALK;
          break;
        case 5:
          myLocationMode = MyLocationMode.DIRECTIONS_TWO_WHEELER;
          break;
        case 7:
          myLocationMode = MyLocationMode.DIRECTIONS_TAXI;
          break;
        default:
          myLocationMode = MyLocationMode.MAP;
          break;
      }
      mapViewOptions.myLocationMode = myLocationMode;

      DirectionsOptions currentOptions = directionsSettings.getRequest().options;
      TravelMode currentMode = TravelMode.forNumber(
          (currentOptions == null ? DirectionsOptions.DEFAULT_INSTANCE : currentOptions)
              .travelMode);
      // Change from another mode to two wheeler. Force the new layer to be mode independent.
      if ((currentMode == null ? TravelMode.MIXED : currentMode) == TravelMode.TWO_WHEELER) {
        wasTwoWheeler = true;
        LayerState[] layerStateOverrides = new LayerState[1];
        layerStateOverrides[0] = new LayerStateOverride(LayerType.TRAFFIC,
            false, SettingKey.trafficTwoWheeler);
        mapViewOptions.layerStateOverrides = layerStateOverrides;
      } else if (wasTwoWheeler) {
        DirectionsOptions previousOptions = directionsSettings.getRequest().options;
        TravelMode previousMode = TravelMode.forNumber(
            (previousOptions == null ? DirectionsOptions.DEFAULT_INSTANCE : previousOptions)
                .travelMode);
        if ((previousMode == null ? TravelMode.MIXED : previousMode)
            != TravelMode.TWO_WHEELER) {
          wasTwoWheeler = false;
          // Reset the two wheeler traffic preference when leaving two wheeler mode.
          GmmSettings prefs = sharedPreferences;
          boolean value = false;
          SettingKey trafficTwoWheeler = SettingKey.trafficTwoWheeler;
          if (trafficTwoWheeler.isSyncable()) {
            String key = trafficTwoWheeler.toString();
            prefs.preferences.edit().putBoolean(key, value).apply();
          }
        }
      }
    }

    PageBuilder pageBuilder = new PageBuilder(hostFragment);
    DirectionsFragment fragment = hostFragment;
    BottomSheetState pageState = pageBuilder.state;
    pageState.fragment = fragment;
    pageState.sheetChangeListener = this;
    // The page starts with the map hidden, no fragment tag, and bottom navigation hidden whenever
    // the sheet is expanded.
    pageState.showMap = false;
    pageState.mapViewOptions = mapViewOptions;
    DirectionsFragment.class.getName();
    pageState.fragmentTag = null;
    pageState.hideBottomNavigationWhenExpanded = true;
    if (false) {
      pageState.expandOnOpen = true;
    }

    // Trip-plan-only requests use the options bar bound to the trip plan as the resize handle,
    // drop the bottom view, and keep bottom navigation and overscroll visible.
    if (directionsSettings.isTripPlanOnly()) {
      optionsViewProvider.setViewModel(tripPlanHolder);
      View optionsView = optionsViewProvider.layout.view;
      pageState.resizeHandle = optionsView;
      pageState.bottomView = null;
      // The change flag is set even though the bottom view is null, so the cleared value is
      // applied as a change.
      pageState.bottomViewChanged = true;
      pageState.sheetMode = 1;
      pageState.hideBottomNavigation = false;
      pageState.hideOverscroll = false;
    } else {
      int backgroundRes = bottomSheetState.sheetBackground;
      // A background resource of 0 means the page has none, so the container is left null and the
      // idle animation state is used instead.
      if (backgroundRes != 0) {
        pageState.backgroundContainer = containerView;
        pageState.backgroundResource = backgroundRes;
      } else {
        pageState.backgroundContainer = null;
        pageState.backgroundResource = AnimationStates.STATE_IDLE;
      }

      int height = BelowShadowLayout.INSTANCE.getPeekHeight(activity);
      pageState.peekHeight = height;
      pageState.cardsView = cardsArea.view;
      pageState.cardsDelegate = null;
      pageState.cardsDelegate = cardsArea.delegate;
      pageState.sheetListener = viewStateProvider;
      DirectionsController controller = directionsController;
      pageState.initialSheetState = initialState;

      RouteState routeState = controller.routeState;
      RouteOverview overview;
      // The overview comes from the selected card, so selectedIndex must be a valid index into
      // cards whenever cards is non-empty; with no cards the overview is null.
      if (!routeState.cards.isEmpty()) {
        overview = routeState.cards.get(routeState.selectedIndex).overview;
      } else {
        overview = null;
      }

      // The first matching rule wins. For example, list mode with an overview that has no details
      // gives COLLAPSED even while the route is loading; an active waypoint mode gives PEEKING; no
      // route details and no card views gives EXPANDED.
      SheetStatePolicy minimumState;
      if (controller.isInMode(DisplayMode.LIST) && overview != null && !overview.hasDetails()) {
        minimumState = SheetStatePolicy.COLLAPSED;
      } else if (routeState.hasRouteDetails() && overview != null && overview.hasDetails()
          && overview.getDetails().isExpanded()) {
        minimumState = SheetStatePolicy.HIDDEN;
      } else if (controller.isShowingTripDetails() || routeState.isLoading()
          || controller.isShowingSteps()) {
        minimumState = SheetStatePolicy.HIDDEN;
      } else if (controller.directionsState.getWaypointMode() != WaypointMode.OFF) {
        minimumState = SheetStatePolicy.PEEKING;
      } else if (!routeState.hasRouteDetails() && routeState.cardViews.isEmpty()) {
        minimumState = SheetStatePolicy.EXPANDED;
      } else {
        minimumState = SheetStatePolicy.COLLAPSED;
      }

      SheetStatePolicy maximumState;
      // Large screens always cap the sheet at EXPANDED; elsewhere list mode or any route details
      // or card views allow FULLY_EXPANDED, while trip details, loading or steps cap it at HIDDEN.
      if (!AppFlags.of(controller.context).largeScreen) {
        if (controller.isInMode(DisplayMode.LIST)) {
          maximumState = SheetStatePolicy.FULLY_EXPANDED;
        } else if (controller.isShowingTripDetails() || routeState.isLoading()
            || controller.isShowingSteps()) {
          maximumState = SheetStatePolicy.HIDDEN;
        } else if (routeState.hasRouteDetails() || !routeState.cardViews.isEmpty()) {
          maximumState = SheetStatePolicy.FULLY_EXPANDED;
        } else {
          maximumState = SheetStatePolicy.EXPANDED;
        }
      } else {
        maximumState = SheetStatePolicy.EXPANDED;
      }
      pageState.minimumState = minimumState;
      pageState.maximumState = maximumState;

      // With no route details, a footer is added only when card views exist; with neither, no
      // bottom view, header or scroll helper is set here.
      if (!routeState.hasRouteDetails()) {
        if (!routeState.cardViews.isEmpty()) {
          pageState.scrollHelper = null;
          View footer = controller.footerBinding.layout.view;
          Callable<Integer> footerHeight = controller.footerHeight;
          pageState.footerHeight = footerHeight;
          pageState.bottomView = footer;
          pageState.bottomViewChanged = true;
          pageState.showFooterShadow = false;
          pageState.sheetMode = 2;
        }
      } else {
        pageState.bottomView = null;
        pageState.bottomViewChanged = true;
        // The pager's scroll helper lets the sheet scroll together with the pager view, which this
        // cast requires to be a OneDirectionViewPager.
        pageState.scrollHelper =
            ((OneDirectionViewPager) controller.pagerBinding.layout.view).scrollHelper;
        AppFlags flags = AppFlags.of(controller.context);
        // Large landscape screens always give 1; otherwise ODELAY_CARDS gives 0 and any other card
        // mode gives 1. That maps to sheet mode 1 or 2, so a portrait phone with ODELAY_CARDS gets
        // sheet mode 1.
        int displayMode = flags.largeScreen && flags.landscape
            ? 1
            : controller.directionsState.getCardDisplayMode() == CardDisplayMode.ODELAY_CARDS
                ? 0
                : 1;
        pageState.sheetMode = displayMode == 0 ? 1 : 2;
        View header = controller.headerBinding.layout.view;
        pageState.headerView = header;
        pageState.headerScrollable = false;
        pageState.resizeHandle = controller.handleBinding.layout.view;
      }

      // The bottom binding is bound to the footer model before its view becomes the sheet content.
      bottomViewProvider.setViewModel(directionsSelection);
      pageBuilder.setContent(bottomViewProvider.layout.view, false, null);

      // The layer manager's floating view rides along as a transient view, except in taxi mode or
      // when the manager returns no view.
      if (layerManagerProvider.get().hasFloatingView()) {
        DirectionsOptions layerOptions = directionsSettings.getRequest().options;
        TravelMode layerMode = TravelMode.forNumber(
            (layerOptions == null ? DirectionsOptions.DEFAULT_INSTANCE : layerOptions)
                .travelMode);
        if ((layerMode == null ? TravelMode.MIXED : layerMode) != TravelMode.TAXI) {
          View view = layerManagerProvider.get().getFloatingView();
          if (view != null) {
            List<View> transientViews = pageBuilder.state.transientViews;
            transientViews.add(view);
          }
        }
      }
      if (transitTrackingHolder.clientParameters.getTransitTrackingParameters().enabled) {
        ViewBinding<TransitSummary> transitSummary = this.transitSummaryViewProvider;
        if (transitSummary != null) {
          View mapLayerView = transitSummary.layout.view;
          List<View> transientViews = pageBuilder.state.transientViews;
          // When tracking is enabled and the binding exists, a missing layout view throws here
          // instead of adding null to the transient views.
          if (mapLayerView == null) {
            throw new NullPointerException();
          }
          transientViews.add(mapLayerView);
        }
      }

      DirectionsOptions footOptions = directionsSettings.getRequest().options;
      TravelMode footMode = TravelMode.forNumber(
          (footOptions == null ? DirectionsOptions.DEFAULT_INSTANCE : footOptions).travelMode);
      boolean foot =
          TravelModes
              .isFootOrRoad(footMode == null ? TravelMode.MIXED : footMode);
      // The travel mode decides the final sheet mode, replacing any value set above: modes that
      // isFootOrRoad accepts give 2, others give 1, with unknown modes treated as MIXED.
      pageBuilder.state.sheetMode = !foot ? 1 : 2;
    }
    pageRouter.removePopup(pageBuilder.build());
  }

  /**
   * Refreshes the route cards, stops the timing listener once per needsTrackingUpdate cycle, and
   * logs the options bar payload. The options bar view model must be set before this runs, or it
   * throws.
   */
  final void recordPageShown() {
    directionsController.routeCards.refresh();
    if (needsTrackingUpdate) {
      RouteData routeData = directionsSettings.getRouteData();
      Trip trip = (Trip) directionsSettings.getRouteStore().getTrips().getSelected().get();
      if (trip != null && routeData != null) {
        RouteStatus status = RouteStatus.forNumber(routeData.response.status);
        // An unknown response status is treated as SUCCESS, and timing stops only while the
        // fragment shows the TABS page.
        if ((status == null ? RouteStatus.SUCCESS : status) == RouteStatus.SUCCESS
            && hostFragment.page == DirectionsPage.TABS) {
          TimingListener listener = hostFragment.metricsProvider.get().getTiming().getListener();
          int viewMode = ViewMode2.forNumber(routeData.request.viewMode);
          // A view mode number of 0 is read as OPTION_ONE before the comparison, and the listener
          // is told whether the mode equals OPTION_THREE.
          listener.stop((viewMode == 0 ? ViewMode2.OPTION_ONE : viewMode)
              == ViewMode2.OPTION_THREE);
        }
      }
      // Cleared even when no trip or route data was available, so timing is not retried on later
      // calls.
      needsTrackingUpdate = false;
    }
    EventLogger logger = uiEventManager;
    OptionsBarHolder holder = viewModelHolder;
    DirectionsOptionsController controller = holder.presenter.optionsBarViewModel;
    if (controller == null) {
      throw new NullPointerException(String.valueOf("optionsBarViewModel accessed before the view model was properly initialized"));
    }
    ContextPayload bar = controller.loggingPayload;
    // When the options controller has no payload of its own, the holder's default payload is
    // logged.
    logger.keyFor(bar == null ? holder.defaultPayload : bar);
  }

  /**
   * Ignored unless the host fragment is resumed. Otherwise it records the page as shown, unhides
   * the start page hidden by configurePage, runs one-time setup, schedules the tutorial task and
   * ends pending timers and traces.
   */
  @Override
  public final void onSheetChanged(BottomSheetState sheetState) {
    if (hostFragment.resumed) {
      recordPageShown();
      StartPageController startPage = startPageController;
      StartPageView startPageView = startPage.startPageView;
      if (startPageView != null) {
        startPageView.setHidden(false);
      }
      startPage.hidden = false;
      // One-time setup logs the route when present, notifies the details store and consumes any
      // pending focus request; the options bar gets focus only when the mode is DEFAULT.
      if (needsInitialSetup) {
        RouteData routeData = directionsSettings.getRouteData();
        if (routeData != null) {
          RouteLogging.logRoute(uiEventManager, routeData);
        }
        directionsLifecycle.onFirstShown();
        boolean shouldFocusOnOptionsBar = false;
        if (directionsSettings.isPendingFocus()) {
          directionsSettings.setPendingFocus(false);
          shouldFocusOnOptionsBar = directionsSettings.getMode() == DirectionsMode.DEFAULT;
        }
        // The flag is cleared before the focus call, so the setup steps do not run again on later
        // sheet changes.
        needsInitialSetup = false;
        if (shouldFocusOnOptionsBar) {
          hostFragment.focus(DirectionsFocusTarget.OPTIONS_BAR, directionsSettings.getQuery());
        }
      }
      // Each sheet change schedules a new tutorial task one second out and stores its future where
      // configurePage and the task can reach it.
      pendingFuture = scheduledExecutor.schedule(
          new DirectionsHeaderUpdateTask(this), ONE_SECOND_MILLIS, TimeUnit.MILLISECONDS);
      ListenableFuture<?> future = pendingFuture;
      ResultCallback callback = NoOpConsumer.INSTANCE;
      CallbackWrapper wrapped = new CallbackWrapper<>(callback);
      ListeningScheduledExecutorService executor = scheduledExecutor;
      // The listener runs on the same scheduled executor and hands the future's result to a
      // wrapped callback that ignores it.
      future.addListener(new com.google.common.util.a.bl<>(future, wrapped), executor);
      hostFragment.refreshTitle();
      Curvular.notifyPropertiesChanged(directionsSelection);
      if (hostFragment.isPopulated) {
        BackgroundExecutor helper = hostFragment.backgroundExecutor;
        EntryIntentType intentType = EntryIntentType.EIT_DIRECTIONS;
        IntentTaskResult intentResult = new IntentTaskResult(intentType, false);
        TaskResult taskResult = helper.pendingResult;
        // The background results are stopped, logged and reset only when the pending result equals
        // a non-restored directions intent result.
        if (taskResult != null && taskResult.equals(intentResult)) {
          Tracer.endSection();
          helper.stopTimers();
          helper.logResults();
          helper.reset();
        }
        // This trace section is ended for every populated fragment, whether or not the pending
        // result matched.
        Tracer.endSection();
      }
      DirectionsFragment fragment = hostFragment;
      ExpandingStateHolder holder = fragment.sheetStateHolder;
      SheetState storedState = holder.sheetState;
      // A null stored sheet state falls back to the live state of the host's sheet.
      SheetState state = storedState == null ? holder.host.getSheet().getState() : storedState;
      // A search timing event ends only when the query setup page is shown with a collapsed sheet.
      if (fragment.page == DirectionsPage.QUERY_SETUP && state == SheetState.COLLAPSED) {
        fragment.eventRecorder.stopTimer(new EventName("DirectionSearchEvent").toString(), null);
      }
      // For restored or populated fragments, each timer ends only if its condition holds: a
      // non-transit trip is shown, card views exist, or the selected card's header trip uses
      // transit. A null controller stops none of them.
      if (fragment.isRestored || fragment.isPopulated) {
        DirectionsController controller = fragment.directionsController;
        boolean onlyOneWayPointPresent =
            controller != null && controller.isShowingNonTransitTrip();
        if (onlyOneWayPointPresent) {
          fragment.eventRecorder.stopTimer(
              new EventName("DirectionNonTransitTripDetailsEvent").toString(), null);
        }
        controller = fragment.directionsController;
        boolean transitWayPointPresent =
            controller != null && !controller.routeState.cardViews.isEmpty();
        if (transitWayPointPresent) {
          fragment.eventRecorder.stopTimer(
              new EventName("DirectionTransitTripDetailsEvent").toString(), null);
        }
        controller = fragment.directionsController;
        boolean hasroute = controller != null && controller.routeState.hasRouteDetails();
        if (hasroute) {
          RouteState routeState = controller.routeState;
          RouteOverview overview;
          if (!routeState.cards.isEmpty()) {
            overview = routeState.cards.get(routeState.selectedIndex).overview;
          } else {
            overview = null;
          }
          TripHeader header = overview != null ? overview.getHeader() : null;
          if (header != null && header.getTrip().getTravelMode() == TravelMode.TRANSIT) {
            fragment.eventRecorder.stopTimer(
                new EventName("DirectionTransitTripSummaryEvent").toString(), null);
          }
        }
      }
    }
  }

  /**
   * Called by NoOpConsumer, so ignoring a result goes through a single static method.
   */
  static final void doNothing() {}
}
