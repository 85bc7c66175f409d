package com.google.android.apps.gmm.car.placedetails;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.VisualElementRef;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.base.InterceptorChain;
import com.google.android.apps.gmm.car.base.PanelAnimator;
import com.google.android.apps.gmm.car.base.TitleView;
import com.google.android.apps.gmm.car.base.api.CarUiFactory;
import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.directions.CarContext;
import com.google.android.apps.gmm.car.directions.CarRouteRequest;
import com.google.android.apps.gmm.car.directions.RouteCallback;
import com.google.android.apps.gmm.car.directions.RouteRequestManager;
import com.google.android.apps.gmm.car.entity.PlaceListItem;
import com.google.android.apps.gmm.car.mapinteraction.MapEventSubscriberRegistry;
import com.google.android.apps.gmm.car.mapinteraction.controller.MapButtonsController;
import com.google.android.apps.gmm.car.mapinteraction.listener.OnModeChangeListener;
import com.google.android.apps.gmm.car.navigation.freenav.mode.FreeNavAction;
import com.google.android.apps.gmm.car.navigation.freenav.mode.ModeHolder;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.DismissListener;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.overlay.card.CarCardList;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.car.overlay.cards.CarOverlayUtils;
import com.google.android.apps.gmm.car.overlay.card.PromptPresenter;
import com.google.android.apps.gmm.car.placedetails.layout.PlaceDetailsItemBinder;
import com.google.android.apps.gmm.car.placedetails.layout.PlaceDetailsLayout;
import com.google.android.apps.gmm.car.placedetails.state.DirectionsStateMachine;
import com.google.android.apps.gmm.car.placedetails.state.RouteTextFormatter;
import com.google.android.apps.gmm.car.placedetails.summary.DetailsController;
import com.google.android.apps.gmm.car.placedetails.summary.HeaderController;
import com.google.android.apps.gmm.car.placedetails.summary.SummaryStateListener;
import com.google.android.apps.gmm.car.placedetails.viewmodel.DetailsViewModel;
import com.google.android.apps.gmm.car.placedetails.viewmodel.HeaderViewModel;
import com.google.android.apps.gmm.car.refinements.api.RefinementListener;
import com.google.android.apps.gmm.car.route.selection.ItemSelectionListener;
import com.google.android.apps.gmm.car.routeselect.model.RouteSelectionModel;
import com.google.android.apps.gmm.car.search.CarSearchController2;
import com.google.android.apps.gmm.car.logging.CarTimerUtil;
import com.google.android.apps.gmm.car.trafficincident.interaction.TrafficIncidentInteraction;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.callbacks.CallbackBatcher;
import com.google.android.apps.gmm.car.uikit.stack.CarScreen;
import com.google.android.apps.gmm.car.uikit.stack.CarScreenRouter;
import com.google.android.apps.gmm.car.uikit.stack.CarTransitionListener;
import com.google.android.apps.gmm.car.uikit.stackstate.StackStates;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.LayoutParamsProvider;
import com.google.android.apps.gmm.car.uikit.viewtransitioner.ViewOverlayController;
import com.google.android.apps.gmm.directions.api.DirectionsFetcher;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.model2.OptionWeights;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.tracking.TrackingMode;
import com.google.android.apps.gmm.mylocation.camera.api.LocationController;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.ContextHolder;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.time.Clock;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import f.meta.RuntimeMarker;

import java.math.RoundingMode;

/**
 * Presenter for the place details screen.
 */
public class PlaceDetailsPresenter implements CarScreen {

  /** The amount of time between consecutive route refreshes (30 seconds). */
  static final int REFRESH_PERIOD = 30000;

  /**
   * Lock object kept from the constructor.
   */
  private final Object lock;

  /**
   * Held by ActivateDetailsRunnable while it drains the stack and applies refinements. Also passed
   * to the traffic incident handling.
   */
  public final CallbackBatcher uiBuilder;

  /**
   * Base holder for calling {@link PanelAnimator#show}.
   */
  private final PanelAnimator baseHolder;

  /**
   * Resource provider backed by car.
   */
  private final CarContext carConfig;

  /**
   * Interface for loading routes to the place.
   */
  public final RouteRequestManager placeLoader;

  /**
   * Event bus for registering event subscribers.
   */
  private final EventBus eventDispatcher;

  /**
   * Preference store passed to the details controller.
   */
  private final PreferenceStore taskRunner;

  /**
   * Manager for car interceptors. This is used to add or remove interceptors.
   */
  private final InterceptorChain lifecycleManager;

  /**
   * Object for getting the current time.
   */
  private final Clock timeSource;

  /**
   * Helper passed to {@link CarOverlayUtils#centerMap}.
   */
  private final ContextHolder executor;

  /**
   * When car mode is enabled, createScreen() clears the title and onPause() restores it.
   */
  private final TitleView sessionHooks;

  /**
   * Factory for creating views from items.
   */
  public final Binder2 viewFactory;

  /**
   * Helper for showing and laying out the details and header views.
   */
  private final ViewOverlayController viewTransitioner;

  /**
   * Button state controller for the current map mode.
   */
  private final MapButtonsController mapInteractionState;

  /**
   * Controller for the map.
   */
  public final MapController mapController;

  /**
   * Manager for the place marker on the map.
   */
  private final MarkerManager mapCamera;

  /**
   * Holder for instances needed for camera and center operations.
   */
  public final CarComponentManager cameraController;

  /**
   * Car UI factory passed to the refinements and traffic incident handling.
   */
  public final CarUiFactory carNavigationState;

  /**
   * Drainer for the car UI view stack.
   */
  public final ViewStackDrainer carUiHolder;

  /**
   * Presenter instance for search queries.
   */
  public final CarSearchController2 searchController;

  /**
   * Visual element logged when the screen is shown.
   */
  private final VisualElementRef viewLogger;

  /**
   * Logger for UI timing events.
   */
  private final AnalyticsLogger uiEventLogger;

  /**
   * Object for storing the state of the free nav action.
   */
  private final ModeHolder freeNavState;

  /**
   * Provider of the current map tracking mode.
   */
  private final LocationController mapModeProvider;

  /**
   * Defines the target of a directions request.
   */
  @RuntimeMarker
  public final OptionWeights directionsTarget;

  /** Object for holding information about the current place. */
  public PlaceListItem currentPlace;

  /** Object for holding the other places, if any. */
  public final ImmutableList<PlaceListItem> placeList;

  /** Whether car mode is enabled. */
  private final boolean carModeEnabled;

  /** Whether secondary layouts are enabled. */
  private final boolean secondaryEnabled;

  /** Whether to keep the current zoom level when showing the place on the map. */
  public boolean useZoomLevel;

  /** Whether to delay centering the map on the place. */
  public boolean animateUpdates;

  /** Whether to make the details screen read only. */
  private final boolean isReadOnly;

  /** Settings to apply to place requests. */
  private final CarRouteRequest settings;

  /**
   * Logs the screen impression in createScreen(). The card state machine also receives it.
   */
  private final EventLogger analytics;

  /**
   * Listener interface for updates to the pick search refinements.
   */
  public final RefinementListener refinementsManager;

  /**
   * Object for posting callbacks to be run on the UI thread.
   */
  public final ExecutorProvider uiExecutor;

  /**
   * Handler for scheduling the polling of the backend for place updates.
   */
  public final Handler handler;

  /**
   * The runnable for polling the backend for place updates.
   */
  public final Runnable refreshRunnable = new PeriodicRefreshRunnable(this);

  /**
   * Container for the details view. Created in onPush() and cleared in onRemoved().
   */
  @RuntimeMarker private ViewModelHolder<DetailsViewModel> detailsViewHolder;

  /**
   * Container for the header view. Created in onPush() and cleared in onRemoved().
   */
  @RuntimeMarker private ViewModelHolder<HeaderViewModel> headerViewHolder;

  /**
   * Presenter instance for managing and populating the scroll content.
   */
  @RuntimeMarker public PromptPresenter scrollController;

  /**
   * View model for the place details.
   */
  @RuntimeMarker public DetailsController detailsController;

  /**
   * View model for the place details header.
   */
  @RuntimeMarker public HeaderController headerController;

  /**
   * Model for storing the selected route index.
   */
  public final RouteSelectionModel routeSelector;

  /**
   * Listener for processing route changes.
   */
  public final RouteCallback routeListener = new RouteChangeListener(this);

  /**
   * Listener for processing route changes.
   */
  public final RouteCallback placeListener = new PlaceSelectedListener(this);

  /**
   * Whether the place list is not empty.
   */
  public final boolean hasPlaces;

  /**
   * Given to the card state machine. Each dismissal advances its state and refreshes the details.
   */
  private final DismissListener navigationListener = new StateChangeListener(this);

  /** Interceptor for item selections on this screen. */
  private final ItemSelectionListener selectionListener = new SelectionListener(this);

  /**
   * State machine for the place details cards.
   */
  public final DirectionsStateMachine cardController;

  /**
   * Runnable passed to the card state machine.
   */
  private final Runnable dismissRunnable = new UpdateRunnable(this);

  /**
   * Listener for details state transitions.
   */
  private final SummaryStateListener stateListener = new PlaceDetailsCallbacks(this);

  /**
   * Listener for summary strings related to route loading.
   */
  private final RouteTextFormatter cardListener = new PlaceDetailsStrings(this);

  /**
   * Created and registered in createScreen(), then unregistered and cleared in onPause(). It is non-null
   * only between those two calls.
   */
  @RuntimeMarker private MapEventSubscriberRegistry mapEventRegistry;

  /**
   * Listener for map interaction mode changes.
   */
  private final OnModeChangeListener trafficListener = new PlaceDetailsBinder(this);

  /**
   * Runnable to center the map on the currently selected place.
   */
  private final Runnable centerRunnable = new CenterOnPlaceRunnable(this);

  /** The place that is waiting to be used to center the map. */
  @RuntimeMarker public PlaceListItem pendingPlace;

  /**
   * Registers the route loader, builds the controllers and binds the header and details views. A
   * presenter cached by the binder is reused before a new one is inflated. It then requests routes
   * or place data. Must run before createScreen() and onTransition(), which read the holders and
   * scrollController created here.
   */
  @Override
  public final void onPush() {
    // Balanced by the decrement in onRemoved(). The loader unsubscribes from its event bus only when
    // the count returns to zero.
    placeLoader.register();
    detailsController =
        new DetailsController(
            timeSource, this.currentPlace, viewFactory, taskRunner, stateListener,
            carModeEnabled, secondaryEnabled, settings, cardController, isReadOnly);
    Binder2 binder = viewFactory;
    PlaceDetailsLayout headerLayout = new PlaceDetailsLayout();
    // A cached header presenter is reattached as it is. Otherwise a new one is inflated with no
    // parent.
    ViewModelHolder headerHolder = binder.cache.get(headerLayout);
    if (headerHolder != null) {
      binder.attacher.attach(null, headerHolder.presenter.view, true);
    }
    if (headerHolder == null) {
      ItemPresenter presenter = binder.inflater.inflate(headerLayout, null, true, true, null);
      headerHolder = new ViewModelHolder<>(presenter);
      presenter.setHolder(headerHolder);
    }
    headerViewHolder = headerHolder;
    // Needs detailsController, so it is built after it. The placemark passed here may be null.
    headerController = new HeaderController(
        detailsController, viewFactory.context.getResources(), carModeEnabled,
        mapInteractionState, this.currentPlace.placemark);
    headerViewHolder.setViewModel(headerController);
    Binder2 detailsBinder = viewFactory;
    PlaceDetailsItemBinder detailsLayout = new PlaceDetailsItemBinder();
    FrameLayout container = viewTransitioner.container.get();
    ViewModelHolder detailsHolder = detailsBinder.cache.get(detailsLayout);
    if (detailsHolder != null) {
      // Unlike the header, the details view is attached to the overlay container.
      detailsBinder.attacher.attach(container, detailsHolder.presenter.view, false);
    }
    if (detailsHolder == null) {
      ItemPresenter presenter =
          detailsBinder.inflater.inflate(detailsLayout, container, false, true, null);
      detailsHolder = new ViewModelHolder<>(presenter);
      presenter.setHolder(detailsHolder);
    }
    detailsViewHolder = detailsHolder;
    detailsViewHolder.setViewModel(detailsController);
    scrollController =
        new PromptPresenter(detailsViewHolder.presenter.view, CarCardList.builder()
            .setVisible(true)
            .setCollapsible(false), new DetailsRefresher(this));
    PlaceListItem place = this.currentPlace;
    // A place with a placemark has its routes fetched directly. Without one, the place itself is
    // requested first and placeListener receives the result.
    if (place.placemark != null) {
      CarSearchController2.dispatchCarSearch(
          place, routeListener, placeLoader, directionsTarget, hasPlaces);
    } else {
      searchController.requestPlace(place, placeListener, useZoomLevel);
    }
    CarTimerUtil.finishAll(uiEventLogger);
  }

  /**
   * Lays out and shows the card list, starts the refresh cycle, and registers the interceptor and
   * map event subscribers. onPause() undoes each registration.
   */
  @Override
  public final CarScreen createScreen() {
    // Serves as both the card list top padding and the panel offset. It is 0 outside car mode.
    int breakpoint;
    if (carModeEnabled) {
      CarContext context = carConfig;
      ResponsiveDimension topPadding = new ResponsiveDimension(Alignment.SECOND,
          new DimensionValue(!DoubleMath.isMathematicalInteger(360.0)
              ? (DoubleMath.roundToInt(46080.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
              : 92161), 800);
      DimensionValue widePadding = new DimensionValue(!DoubleMath.isMathematicalInteger(416.0)
          ? (DoubleMath.roundToInt(53248.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
          : 106497);
      // The 1024 node is pushed onto the head of the chain, ahead of the 800 one, before the chain
      // is resolved against the car context.
      topPadding.breakpoints = new FlexDimensionNode(widePadding, 1024, topPadding.breakpoints);
      breakpoint = topPadding.resolve(context.context);
    } else {
      breakpoint = 0;
    }
    scrollController.cardListBuilder.setVisible(true).setCollapsible(true).setPaddingStart(0)
        .setPaddingTop(breakpoint);
    this.scrollController.show();
    // Posted rather than run inline, so the state machine notification and the first refresh
    // happen after createScreen() returns.
    handler.post(new ShowDetailsRunnable(this));
    lifecycleManager.addInterceptor(selectionListener);
    mapEventRegistry = new MapEventSubscriberRegistry(eventDispatcher, trafficListener,
        new TrafficIncidentInteraction(carNavigationState, uiBuilder, carUiHolder));
    mapEventRegistry.register();
    if (carModeEnabled) {
      sessionHooks.clearTitle();
      if (!isReadOnly) {
        // The panel is not shown in read-only mode. onPause() skips the matching hide() under the
        // same condition.
        baseHolder.show(breakpoint, new ReleaseRunnable(carUiHolder));
      }
    }
    analytics.keyFor(viewLogger);
    return this;
  }

  /**
   * Shows the details view and makes the header view the overlay. Requires onPush() to have created
   * both holders.
   */
  @Override
  public final void setTransitionListener(CarTransitionListener listener) {
    ViewOverlayController transitioner = viewTransitioner;
    View detailsView = detailsViewHolder.presenter.view;
    PrimaryLayoutParamsProvider paramsProvider = new PrimaryLayoutParamsProvider(this);
    View headerView = headerViewHolder.presenter.view;
    if (headerView == null) {
      throw new NullPointerException();
    }
    transitioner.showView(listener, detailsView, paramsProvider);
    // Swap the overlay view for the header view if it is not already shown.
    View currentOverlay = transitioner.overlayView;
    if (currentOverlay != headerView) {
      // Any other overlay is removed first, so the root holds at most one overlay view.
      if (currentOverlay != null) {
        transitioner.rootView.removeView(currentOverlay);
        transitioner.overlayView = null;
      }
      transitioner.rootView.addView(headerView);
      transitioner.overlayView = headerView;
    }
  }

  /**
   * Reverses createScreen(). Restores the free-nav action, title and panel, unregisters the subscribers
   * and interceptor, resets the marker and cancels the periodic refresh.
   */
  @Override
  public final void onPause() {
    ModeHolder modeHolder = freeNavState;
    int action;
    // Follow mode is re-entered on leaving unless tracking was off.
    if (mapModeProvider.getCameraPosition() != TrackingMode.OFF) {
      action = FreeNavAction.ENTER_FOLLOW_MODE;
    } else {
      action = FreeNavAction.DO_NOTHING;
    }
    // An action value of 0 is rejected.
    if (action == 0) {
      throw new NullPointerException();
    }
    modeHolder.freeNavAction = action;
    if (carModeEnabled) {
      if (!isReadOnly) {
        baseHolder.hide();
      }
      sessionHooks.restoreTitle();
    }
    MapEventSubscriberRegistry registry = mapEventRegistry;
    // With this null check, a repeated onPause() does not unregister the same subscriber twice.
    if (registry != null) {
      registry.eventBus.unregister(registry.subscriber);
      mapEventRegistry = null;
    }
    lifecycleManager.removeInterceptor(selectionListener);
    mapCamera.reset();
    // Without this, the refresh runnable would keep reposting itself every 30 seconds.
    handler.removeCallbacks(refreshRunnable);
    scrollController.hide();
  }

  /**
   * Drops the view holders and controllers, so updateDetails() and the route listener skip their
   * work afterwards. Also releases this screen's registration on the loader.
   */
  @Override
  public final void onRemoved() {
    scrollController = null;
    headerController = null;
    headerViewHolder = null;
    detailsController = null;
    detailsViewHolder = null;
    RouteRequestManager loader = placeLoader;
    // Pairs with register() in onPush(). The loader unsubscribes only when the last registration is
    // released.
    loader.registrationCount--;
    if (loader.registrationCount == 0) {
      loader.eventBus.unregister(loader.subscriber);
    }
  }

  @Override
  public final int getState() {
    return StackStates.STATE_IDLE;
  }

  /**
   * Moves the marker and camera to the current place, then notifies both view models and reapplies
   * the details layout. Does nothing once onRemoved() has cleared detailsController.
   */
  final void updateDetails() {
    WorldPoint point = null;
    if (detailsController != null) {
      // The map marker and camera are left alone in read-only mode.
      if (!isReadOnly) {
        Place placemark = this.currentPlace.placemark;
        LatLng2 newCenter;
        FeatureId placeCenter;
        // The location is taken from the placemark first. Failing that, it comes from the
        // destination of the fetched route, then from the place's own waypoint.
        if (placemark == null || placemark.getLatLng() == null) {
          PlaceListItem place = this.currentPlace;
          DirectionsFetcher fetcher = place.directionsFetcher;
          if ((fetcher != null ? fetcher.hasRoute() ? place.directionsFetcher.getRoute() : null
              : null) == null) {
            Waypoint waypoint = this.currentPlace.waypoint;
            newCenter = waypoint.latLng;
            placeCenter = waypoint.featureId;
          } else {
            PlaceListItem routedPlace = this.currentPlace;
            DirectionsFetcher directionsFetcher = routedPlace.directionsFetcher;
            Waypoint[] waypoints = (directionsFetcher != null
                ? directionsFetcher.hasRoute() ? routedPlace.directionsFetcher.getRoute() : null
                : null).waypoints;
            // The last waypoint of the route is its destination.
            Waypoint destination = waypoints[waypoints.length - 1];
            newCenter = destination.latLng;
            placeCenter = destination.featureId;
          }
        } else {
          newCenter = this.currentPlace.placemark.getLatLng();
          placeCenter = this.currentPlace.placemark.getFeatureId();
        }
        if (newCenter != null) {
          MarkerManager markers = mapCamera;
          if (newCenter != null) {
            double latitude = newCenter.latitude;
            double longitude = newCenter.longitude;
            point = new WorldPoint();
            point.setLatLng(latitude, longitude);
          }
          markers.setCenter(placeCenter, point);
        }
        // With no location, or once the details are ready, the map centers on the overlay.
        // Otherwise it centers on the place itself, once per place.
        if (newCenter == null || cardController.state.isDetailsReady()) {
          CarOverlayUtils.centerMap(cameraController.getViewportRect(), mapController, executor);
        } else {
          PlaceListItem pending = pendingPlace;
          PlaceListItem current = this.currentPlace;
          // pendingPlace makes repeated updates for the same place center only once.
          // DetailsRefresher clears it to allow centering again.
          if (pending != current) {
            pendingPlace = current;
            if (animateUpdates) {
              // Centering waits one second when animateUpdates is set.
              handler.postDelayed(centerRunnable, 1000L);
            } else {
              centerRunnable.run();
            }
          }
        }
      }
      CurvularViews.unbind(detailsController);
      CurvularViews.unbind(headerController);
      ViewOverlayController transitioner = viewTransitioner;
      LayoutParamsProvider provider = new SecondaryLayoutParamsProvider(this);
      transitioner.container.get().setLayoutParams(
          provider.createLayoutParams(transitioner.carContext));
      // Replaces the provider set in onTransition(), so later relayouts use this one too.
      transitioner.layoutParamsProvider = provider;
    }
  }

  /**
   * Fails fast on a null car UI factory, timing logger, place, place list, refinement listener or
   * UI executor.
   */
  public PlaceDetailsPresenter(
      Object lock, CallbackBatcher callbacks, PanelAnimator viewContainer,
      CarRouteRequest settings, CarContext resourceProvider, DirectionsListener directionsDisplay,
      RouteRequestManager placeLoader, EventBus timerManager, PreferenceStore taskRunner,
      InterceptorChain lifecycleManager, Clock timeSource,
      ContextHolder executor, TitleView sessionHooks,
      Binder2 itemConverter, ViewOverlayController layoutHolder,
      CarScreenRouter routeHandler, MapButtonsController mapInteractionState,
      MapController mapController, MarkerManager mapModePicker,
      CarComponentManager cardComponentHolder, GuidanceListener navigationListener,
      CarUiFactory carNavigationState, ViewStackDrainer carUiViewHolder,
      CarSearchController2 searchController, EventLogger trackerFactory,
      AnalyticsLogger trackerFactory2, ModeHolder modeComponents, LocationController modePicker,
      PlaceListItem place,
      ImmutableList<PlaceListItem> placeItems, boolean carModeEnabled, boolean secondaryEnabled,
      @RuntimeMarker OptionWeights directionsTarget, int modeType,
      boolean useZoomLevel, boolean animateUpdates, boolean usePromptPresenter,
      RefinementListener refinementListener, boolean disableTransitions,
      ExecutorProvider uiExecutor, ServerParameters serverParams,
      @RuntimeMarker VisualElementRef viewLogger) {
    this.lock = lock;
    this.uiBuilder = callbacks;
    this.baseHolder = viewContainer;
    this.carConfig = resourceProvider;
    this.placeLoader = placeLoader;
    this.eventDispatcher = timerManager;
    this.taskRunner = taskRunner;
    this.lifecycleManager = lifecycleManager;
    this.timeSource = timeSource;
    this.executor = executor;
    this.sessionHooks = sessionHooks;
    this.viewFactory = itemConverter;
    this.viewTransitioner = layoutHolder;
    this.mapInteractionState = mapInteractionState;
    this.mapController = mapController;
    this.mapCamera = mapModePicker;
    this.cameraController = cardComponentHolder;
    if (null == carNavigationState) {
      throw new NullPointerException();
    }
    this.carNavigationState = carNavigationState;
    this.carUiHolder = carUiViewHolder;
    this.searchController = searchController;
    this.analytics = trackerFactory;
    if (null == trackerFactory2) {
      throw new NullPointerException();
    }
    this.uiEventLogger = trackerFactory2;
    this.freeNavState = modeComponents;
    this.mapModeProvider = modePicker;
    this.directionsTarget = directionsTarget;
    if (null == place) {
      throw new NullPointerException();
    }
    this.currentPlace = place;
    if (null == placeItems) {
      throw new NullPointerException();
    }
    this.placeList = placeItems;
    this.carModeEnabled = carModeEnabled;
    this.secondaryEnabled = secondaryEnabled;
    this.useZoomLevel = useZoomLevel;
    this.animateUpdates = animateUpdates;
    // Read-only mode is always off for instances built here.
    this.isReadOnly = false;
    this.settings = settings;
    if (null == refinementListener) {
      throw new NullPointerException();
    }
    this.refinementsManager = refinementListener;
    if (null == uiExecutor) {
      throw new NullPointerException();
    }
    this.uiExecutor = uiExecutor;
    // Falls back to a CAR_PLACE_DETAILS element when none is given.
    this.viewLogger = null == viewLogger
        ? new VisualElementRef(EventCode.CAR_PLACE_DETAILS) : viewLogger;

    // Bound to the main looper, so refresh and delayed centering run on the UI thread.
    handler = new Handler(Looper.getMainLooper());
    this.routeSelector = new RouteSelectionModel(itemConverter.context, place);

    // Decides the icon, the list given to the state machine, and how refreshes request routes.
    this.hasPlaces = !placeItems.isEmpty();
    DayNightDrawable icon = hasPlaces
        ? CarIcons.focusableDayNightIcon(R.drawable.car_only_ic_addplace, 0xFF3367D6, 0xFF4285F4,
        0xFF2A56C6, 0xFFEEEEEE)
        : CarIcons.focusableDayNightIcon(R.drawable.car_only_ic_navigate, 0xFF3367D6, 0xFF4285F4,
            0xFF2A56C6, 0xFFEEEEEE);
    // The current place is always first. With two extra places the list has three items; with none
    // it holds just the current place.
    ImmutableList<PlaceListItem> places =
        !hasPlaces ? ImmutableList.of(place)
            : ImmutableList.<PlaceListItem>builderWithExpectedSize(placeItems.size() + 1)
                .add(place)
                .addAll(placeItems)
                .build();
    // Both the GuidanceListener parameter (the unqualified name) and the DismissListener field are
    // passed.
    this.cardController = new DirectionsStateMachine(
        directionsDisplay, navigationListener, placeLoader, places, routeSelector,
        this.navigationListener, routeListener, dismissRunnable, cardListener, modeType,
        false, icon, new UiThreadPoster(this), disableTransitions, serverParams, trackerFactory);
  }
}
