package com.google.android.apps.gmm.directions;

import android.os.Parcelable;
import android.widget.FrameLayout;

import com.google.android.apps.gmm.ads.refresh.controller.api.AdRefreshController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParamsBuilder;
import com.google.android.apps.gmm.ai.logging.UserInteraction;
import com.google.android.apps.gmm.base.activity.ActivityTracker;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.fragments.host.FragmentFactory;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.didyoumean.api.DidYouMeanEvent;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.api.DirectionsPlaceListener;
import com.google.android.apps.gmm.directions.api.DirectionsRequestType;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.directions.api.DirectionsResponseListener;
import com.google.android.apps.gmm.directions.api.DirectionsResultHolder;
import com.google.android.apps.gmm.directions.api.WaypointSearchResult;
import com.google.android.apps.gmm.directions.back.DirectionsBackHandler;
import com.google.android.apps.gmm.directions.events.RouteRequestEvent;
import com.google.android.apps.gmm.directions.events.RouteRequestOptions;
import com.google.android.apps.gmm.directions.events.SearchMode;
import com.google.android.apps.gmm.directions.loader.AliasFlowFactory;
import com.google.android.apps.gmm.directions.loader.RequestParamsFactory;
import com.google.android.apps.gmm.directions.menu.DirectionsFooterModel;
import com.google.android.apps.gmm.directions.menu.DirectionsNudgePresenter;
import com.google.android.apps.gmm.directions.menu.DirectionsOptionsController;
import com.google.android.apps.gmm.directions.menu.DirectionsPageModel;
import com.google.android.apps.gmm.directions.menu.DirectionsPlaceCard;
import com.google.android.apps.gmm.directions.menu.DirectionsPlaceCardFactory;
import com.google.android.apps.gmm.directions.menu.DirectionsViewFactory;
import com.google.android.apps.gmm.directions.menu.LicensePlateRestrictionTutorial;
import com.google.android.apps.gmm.directions.menu.LogHelper;
import com.google.android.apps.gmm.directions.menu.NudgeBarFactory;
import com.google.android.apps.gmm.directions.menu.RouteTimeController;
import com.google.android.apps.gmm.directions.menu.VoiceGuidanceToggleFactory;
import com.google.android.apps.gmm.directions.model.DirectionsCardModel;
import com.google.android.apps.gmm.directions.model.DirectionsLabelModel;
import com.google.android.apps.gmm.directions.model.DirectionsMapLayerModel;
import com.google.android.apps.gmm.directions.model.DirectionsSheetModel;
import com.google.android.apps.gmm.directions.model.RouteHeaderModel;
import com.google.android.apps.gmm.directions.parking.api.MapOverlayHelper;
import com.google.android.apps.gmm.directions.parking.api.ParkingActions;
import com.google.android.apps.gmm.directions.model2.DirectionsRequest;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.routepreview.api.RoutePreviewProvider;
import com.google.android.apps.gmm.directions.routing.DirectionsCallback;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.RouteDetailsStore;
import com.google.android.apps.gmm.directions.routing.RouteOptionsView;
import com.google.android.apps.gmm.directions.routing.SearchState;
import com.google.android.apps.gmm.directions.routing.TaxiCalloutManager;
import com.google.android.apps.gmm.directions.routing.TransitStateCache;
import com.google.android.apps.gmm.directions.routing.TravelModeOptions;
import com.google.android.apps.gmm.directions.routing.WaypointMode;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsControllerFactory;
import com.google.android.apps.gmm.directions.transit.vehicle.VehicleHeaderModel;
import com.google.android.apps.gmm.happiness.trigger.SurveyTrigger;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.api.geometry.GeoCoordinate;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.map.routing.trip.InsertType;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.navigation.media.api.MediaSessionController;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.nfc.provider.NfcProviderRegistry;
import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;
import com.google.android.apps.gmm.permission.api.PermissionRequester;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.refinement.api.RefinementEvent;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.preferences.SettingsHelper;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.time.TimeSource;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationHandler;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotificationListener;
import com.google.android.apps.gmm.transit.go.GuidanceController;
import com.google.android.apps.gmm.transit.go.alerts.api.TransitGoAlert;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.TransitTrackingPolicy;
import com.google.android.apps.gmm.transit.go.sharing.ShareNotifier;
import com.google.android.apps.gmm.util.images.ImageLoader;
import com.google.au.proto.bbu;
import com.google.au.proto.bbv;
import com.google.maps.routing2.kq;
import com.google.maps.routing2.mn;
import com.google.maps.proto.kx;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Fragment that owns the directions state. Route requests, refinements, did-you-mean picks and
 * waypoint search results all edit directionsState while holding its lock. When no pendingRequest
 * exists, the resulting request is recorded in directionsRequestType, pendingLandmarkRef,
 * pendingFallbackRequest and pendingCallback to be issued later. Otherwise handleAction issues it
 * at once.
 */
public class DirectionsFragment extends BaseFragment implements StatusListener, DirectionsView,
        DirectionsResponseListener, DirectionsPlaceListener, ShareUriProvider {
    private static final com.google.common.h.c_2 LOG = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/bw");
    /**
     * 1 minute converted to milliseconds gives 60000.
     */
    private static final long ONE_MINUTE_IN_MILLIS = TimeUnit.MILLISECONDS.convert(1L, TimeUnit.MINUTES);
    /**
     * 5 minutes converted to milliseconds gives 300000.
     */
    private static final long FIVE_MINUTES_IN_MILLIS = TimeUnit.MILLISECONDS.convert(5L, TimeUnit.MINUTES);
    @f.b.a_2
    public DirectionsViewFactory directionsModule;
    @f.b.a_2
    public FragmentStack fragmentRouter;
    public ExpandingStateHolder fragmentHost;
    @f.b.a_2
    public Executor backgroundExecutor;
    @f.b.a_2
    public LocationProvider locationProvider;
    @f.b.a_2
    public PreferenceStore sharedPreferences;
    @f.b.a_2
    public ClockProvider clockProvider;
    @f.b.a_2
    public dagger.b_2<SurveyTrigger> happinessLoggerProvider;
    @f.a.a_2
    @f.b.a_2
    public TrafficNotificationHandler trafficNotificationManager;
    @f.b.a_2
    public dagger.b_2<MyLocationStateController> myLocationProvider;
    @f.b.a_2
    public TrafficNotificationListener trafficNotificationListener;
    @f.a.a_2
    public DirectionsResultHolder pendingDirectionsResult;
    @f.b.a_2
    public dagger.b_2<DirectionsApi> directionsApiProvider;
    @f.b.a_2
    public dagger.b_2<LayersController> layerManagerProvider;
    @f.b.a_2
    public dagger.b_2<NavigationUiController> navigationLauncherProvider;
    @f.b.a_2
    public LicensePlateRestrictionTutorial licensePlateChecker;
    @f.b.a_2
    public LocationProvider locationProvider2;
    @f.b.a_2
    public LoginController loginController;
    @f.b.a_2
    public dagger.b_2<MapController> mapProvider;
    @f.a.a_2
    public kx pendingLandmarkRef;
    @f.a.a_2
    public Runnable pendingCallback;
    @f.a.a_2
    public kx pendingFallbackRequest;
    @f.b.a_2
    public TransitRefinementHelper directionsController;
    @f.b.a_2
    public TransitStateCache directionsConfig;
    @f.b.a_2
    public TimeSource clock;
    @f.b.a_2
    public TransitStationDependencies directionsLoader;
    @f.b.a_2
    public DirectionsHistoryStore directionsSettings;
    @f.b.a_2
    public DirectionsFactory optionsFactory;
    @f.b.a_2
    public NudgeBarFactory queryFormModule;
    @f.b.a_2
    public StartPageFactory routeListController;
    @f.b.a_2
    public dagger.c_2<DirectionsOptionsController> routeListViewProvider;
    @f.b.a_2
    public dagger.c_2<DirectionsPageModel> optionsBarViewModelProvider;
    @f.b.a_2
    public DirectionsRequestBuilder locationInputs;
    @f.b.a_2
    public RouteModule routeModule;
    @f.b.a_2
    public TravelModeOptions searchStateHolder;
    @f.b.a_2
    public dagger.b_2<DirectionsApi> directionsApiHolder;
    @f.b.a_2
    public EventBus eventBus;
    @f.b.a_2
    public EventLogger analyticsLogger;
    @f.a.a_2
    public DirectionsManager pendingRequest;
    @f.b.a_2
    public SheetController bottomSheetController;
    @f.b.a_2
    public TripCardSelector pageState;
    @f.a.a_2
    public DirectionsState currentSearchState;
    @f.b.a_2
    public SettingsHelper sharedPreferencesHelper;
    @f.b.a_2
    public TaxiCalloutManager routeOptionsChecker;
    @f.b.a_2
    public ExecutorProvider executorProvider;
    @f.b.a_2
    public TransitTrackingPolicy transitConfig;
    @f.b.a_2
    public dagger.b_2<TransitGoAlert> transitGoAlertProvider;
    @f.b.a_2
    public dagger.b_2<ShareNotifier> transitGoProvider;
    @f.b.a_2
    public RouteLabelController routeLabelController;
    @f.b.a_2
    public TransitStartFooterPresenter routeStepController;
    @f.b.a_2
    public GuidanceController transitController;
    @f.b.a_2
    public VehicleHeaderModel routeHeaderModel;
    @f.b.a_2
    public f.b.b_2<VoiceGuidanceToggleFactory> routeRefreshProvider;
    @f.b.a_2
    public RouteDetailsStore routeDetailsStore;
    @f.b.a_2
    public TwoWheelerTabPopupPresenter destinationBubble;
    public OptionsBarVeSelector optionsBarVeSelector;
    @f.b.a_2
    public com.google.android.libraries.curvular.dh curvularBinder;
    @f.b.a_2
    public TransitDirectionsControllerFactory transitDirectionsControllerFactory;
    private DirectionsToolbarController pageController;
    @f.b.a_2
    public MapEventDispatcher mapEventDispatcher;
    @f.b.a_2
    public DirectionsPlaceCardFactory directionsRequestModule;
    @f.b.a_2
    public MediaSessionController mediaController;
    @f.b.a_2
    public dagger.b_2<NfcProviderRegistry> appStateProvider;
    @f.b.a_2
    public dagger.b_2<RouteOptionsView> routeCalculatorProvider;
    @f.b.a_2
    public DirectionsControllerFactory cardHolders;
    @f.b.a_2
    public DirectionsPresenterFactory routeDetailsState;
    @f.a.a_2
    public DirectionsController directionsController2;
    @f.b.a_2
    public ParkingActions routeHistoryStore;
    @f.b.a_2
    public ParkingPromoPresenter mapController;
    @f.b.a_2
    public ParkingSearchHandlerFactory cardStateHolders;
    public boolean hasPendingAction;
    @f.b.a_2
    public PermissionRequester permissionChecker;
    @f.b.a_2
    public PersonalPlacesStore personalPlacesController;
    @f.b.a_2
    public PersonalPlacesMarker personalPlacesProvider;
    @f.b.a_2
    public ImageLoader stringFormatter;
    @f.a.a_2
    public DirectionsListener directionsListener;
    @f.b.a_2
    public DirectionsComponentFactory presenterFactory;
    @f.a.a_2
    public com.google.android.libraries.curvular.dg<DirectionsCardModel> mainView;
    @f.b.a_2
    public RequestParamsFactory routeUtilities;
    @f.b.a_2
    public DirectionsBackHandler directionsBackHandler;
    @f.b.a_2
    public AdRefreshController adsController;
    @f.b.a_2
    public dagger.b_2<RoutePreviewProvider> routePreviewProvider;
    @f.b.a_2
    public RouteTimeController routeTimeController;
    @f.a.a_2
    public Parcelable editModeSavedState;
    public boolean isMultiWaypoint;
    @f.b.a_2
    public ActivityTracker activityTracker;
    @f.a.a_2
    private AccessibilityHelper accessibilityHelper;
    @f.a.a_2
    private com.google.android.libraries.curvular.dg<DirectionsMapLayerModel> routeBinder;
    @f.a.a_2
    private com.google.android.libraries.curvular.dg<DirectionsSheetModel> routeCardBinding;
    private TransitDirectionsController cardController;
    private DirectionsNudgePresenter fragmentViewModel;
    private StartPageController cardRegistry;
    private AlongRouteSearchController pendingCancel;
    @f.a.a_2
    private com.google.android.libraries.curvular.dg<DirectionsLabelModel> routeHeaderBinder;
    private DirectionsFooterModel contentViewModel;
    @f.a.a_2
    private DirectionsPageController pageComposer;
    @f.a.a_2
    private kx cachedRoute;
    @f.a.a_2
    private GeoCoordinate locationOverlay;
    private boolean cameraLocked;
    @f.a.a_2
    private com.google.android.libraries.curvular.dg<RouteHeaderModel> modeBinding;
    private DirectionsPlaceCard directionsSearchViewModel;
    private DirectionsCallback routeFormCallbacks;
    private MapOverlayHelper mapOverlayHelper;
    @f.a.a_2
    private FrameLayout progressOverlay;
    private DirectionsPageModel optionsViewModel;
    private LogHelper logHelper;
    @f.b.a_2
    public AliasFlowFactory aliasFlowFactory;
    @f.b.a_2
    public BoardFragmentFactory dependencies;
    @f.b.a_2
    public ServerParameters configProvider;
    @f.b.a_2
    public com.google.android.libraries.d.a_2 systemClock;
    /**
     * Starts as INITIAL until a request overwrites it.
     */
    public int directionsRequestType = DirectionsRequestType.INITIAL;
    /**
     * Final, because it is the monitor that guards every waypoint, option and search-state change
     * in this class.
     */
    public final DirectionsState directionsState = new DirectionsState(com.google.common.c.en.c());
    public boolean awaitingLocationFix = false;
    public boolean isRouteRequestPending = false;
    public boolean isNavigationActive = false;
    /**
     * Starts at -1 before any route index is recorded.
     */
    private int lastRouteIndex = -1;
    private final CancelableList mapCardController = new CancelableList();
    private final CancelableList routeTimeoutTimer = new CancelableList();
    @f.a.a_2
    public DirectionsPage bottomSheetState = null;
    public boolean isSearchInProgress = false;
    /**
     * Both times start at -1 before anything is recorded.
     */
    private long lastRouteUpdateTime = -1L;
    private long lastSearchTime = -1L;
    private boolean isNavigating = false;
    private boolean announceNextText = false;
    public boolean isRouteLoaded = false;
    private final com.google.android.libraries.i.b.f_2<AccountId> eventListener;
    private final DirectionsFragmentHolder eventHandler;
    private final MapTapListener locationChangedListener;
    private final DirectionsSuggestionHost directionsNavigator;

    /**
     * Clears the route service queue before applying the request. This is skipped when no tracker
     * is set or it is inactive. The fragment is then shown if it is not already in the host.
     */
    @Override
    public final void onRequest(RouteRequestEvent event) {
        ActivityTracker tracker = activityTracker;
        if (tracker != null && tracker.isActive()) {
            directionsApiHolder.a().getRouteService().getRequestQueue().clear();
        }
        synchronized (directionsState) {
            applySearchRequest(event);
        }
        // Only shows the fragment when it is not already in the host, so a request to a fragment
        // on screen does not show it a second time.
        if (!isShownInHost()) {
            FragmentStack.showFragment(this);
        }
    }

    /**
     * Replaces the whole waypoint list and the options at once, under the same lock as the other
     * edits. The search state and snapshot are left as they are.
     */
    @Override
    public final void showRoutes(com.google.common.c.en<Waypoint> waypoints, bbu options, @f.a.a_2 kx landmarkRef) {
        ActivityTracker tracker = activityTracker;
        if (tracker != null && tracker.isActive()) {
            directionsApiHolder.a().getRouteService().getRequestQueue().clear();
        }
        synchronized (directionsState) {
            directionsState.setWaypoints(waypoints);
            directionsState.setOptions(options);
            // Same deferral rule as applySearchRequest: the request is recorded when there is no
            // pendingRequest and handled at once otherwise.
            if (pendingRequest == null) {
                directionsRequestType = 12;
                this.pendingLandmarkRef = landmarkRef;
                pendingFallbackRequest = null;
                pendingCallback = null;
            } else {
                handleAction(12, landmarkRef, null, null);
            }
        }
        if (!isShownInHost()) {
            FragmentStack.showFragment(this);
        }
    }

    /**
     * Applies a route request to directionsState. The target index is the event's own index or,
     * failing that, the focused waypoint index. When neither is present, nothing changes except
     * the traffic refresh at the end. A search mode other than NEVER_SEARCH snapshots the state
     * into currentSearchState. ALWAYS_SEARCH also records the target index and marks the search as
     * required.
     */
    private final void applySearchRequest(RouteRequestEvent event) {
        // Java monitors are reentrant, so callers that already hold this lock, such as onRequest,
        // can call in without deadlocking.
        synchronized (this.directionsState) {
            com.google.common.a.bb<Integer> targetIndex =
                    event.getWaypointIndex().a(this.directionsState.getFocusedWaypointIndex());
            if (targetIndex.a()) {
                int actionType;
                if (event.getSearchMode() != SearchMode.NEVER_SEARCH) {
                    // The mode list used for the snapshot depends on whether
                    // searchStateHolder.config is enabled.
                    currentSearchState = new DirectionsState(!searchStateHolder.config.isEnabled()
                            ? TravelModeOptions.BASIC_MODES
                            : TravelModeOptions.EXTENDED_MODES);
                    // The copy is taken before the options and waypoint below are changed, so
                    // currentSearchState holds the state as it was before this request.
                    currentSearchState.copyFrom(this.directionsState);
                    if (event.getSearchMode() == SearchMode.ALWAYS_SEARCH) {
                        actionType = DirectionsRequestType.SEARCH_FIRST;
                        this.directionsState.setSearchTargetIndex(targetIndex.b().intValue());
                        this.directionsState.setSearchState(SearchState.MUST_SEARCH);
                    } else {
                        this.directionsState.setSearchState(SearchState.MAY_SEARCH);
                        actionType = 7;
                    }
                } else {
                    currentSearchState = null;
                    this.directionsState.setSearchState(SearchState.NO_SEARCH);
                    actionType = 7;
                }
                DirectionsState activeState = this.directionsState;
                bbu options = activeState.getOptions();
                bbu optionsOverride = event.getOptionsOverride();
                // Without an override the current options are kept as they are. With one, the
                // override is merged over a copy of the current options. Fields the override
                // leaves unset keep their current values.
                if (optionsOverride != null) {
                    // Copies the current options into a builder and merges the event's options over them.
                    bbv builder = (bbv) (com.google.ag.bl) options.a(5, null);
                    builder.G();
                    com.google.ag.bk message = builder.b_3;
                    com.google.ag.ds.a.a(message.getClass()).b(message, options);
                    builder.G();
                    com.google.ag.bk mergedMessage = builder.b_3;
                    com.google.ag.ds.a.a(mergedMessage.getClass()).b(mergedMessage, optionsOverride);
                    options = (bbu) (com.google.ag.bk) builder.L();
                }
                activeState.setOptions(options);
                Waypoint originalWaypoint = event.getOriginalWaypoint();
                // When the event carries the original waypoint, it is stored together with the new
                // one at the target index.
                if (originalWaypoint != null) {
                    this.directionsState.setWaypointWithOriginal(originalWaypoint, event.getWaypoint(),
                            targetIndex.b().intValue());
                } else {
                    this.directionsState.setWaypoint(event.getWaypoint(), targetIndex.b().intValue());
                }
                // The focus moves to the target waypoint only when the event asks for it.
                if (event.shouldFocusWaypoint()) {
                    this.directionsState.focusWaypoint(targetIndex.b().intValue());
                }
                kx landmarkRef = event.getLandmarkRef();
                kx fallbackRequest = event.getFallbackRequest();
                // Every field of the pending request is overwritten, including pendingCallback, so
                // nothing left over from an earlier request is issued with this one.
                if (pendingRequest == null) {
                    directionsRequestType = actionType;
                    pendingLandmarkRef = landmarkRef;
                    pendingFallbackRequest = fallbackRequest;
                    pendingCallback = null;
                } else {
                    handleAction(actionType, landmarkRef, fallbackRequest, null);
                }
            }
            // Runs even when no target index could be resolved and the state was left untouched.
            refreshTrafficIfNeeded();
        }
    }

    /**
     * Maps a waypoint position to a logging element. Index 0 gives mS, the last index gives mB,
     * and any other index gives mW. With 3 waypoints, 0→mS, 1→mW, 2→mB. With a single waypoint,
     * index 0 gives mS because the first check wins.
     */
    static com.google.common.logging.aq loggingElementFor(int waypointIndex, int waypointCount) {
        return waypointIndex != 0
                ? waypointIndex == waypointCount - 1 ? com.google.common.logging.aq.mB : com.google.common.logging.aq.mW
                : com.google.common.logging.aq.mS;
    }

    /**
     * Dispatches by result type. Every branch except WaypointSearchResult first clears the route
     * service queue when an active tracker is present. Unknown types go to the base class.
     */
    @Override
    public final void setResult(@f.a.a_2 Object result) {
        if (result instanceof RouteRequestEvent) {
            ActivityTracker tracker = activityTracker;
            if (tracker != null && tracker.isActive()) {
                directionsApiHolder.a().getRouteService().getRequestQueue().clear();
            }
            applySearchRequest((RouteRequestEvent) result);
        } else if (result instanceof RefinementEvent) {
            RefinementEvent refinement = (RefinementEvent) result;
            int waypointCount = directionsState.getWaypoints().size();
            ActivityTracker tracker = activityTracker;
            if (tracker != null && tracker.isActive()) {
                directionsApiHolder.a().getRouteService().getRequestQueue().clear();
            }
            synchronized (directionsState) {
                com.google.common.a.bb<Integer> refinedIndex =
                        refinement.getWaypointIndex().a(directionsState.getFocusedWaypointIndex());
                if (refinedIndex.a()) {
                    EventLogger eventLogger = this.analyticsLogger;
                    UserInteraction interaction = new UserInteraction(com.google.common.logging.b.bw.AUTOMATED);
                    int index = refinedIndex.b().intValue();
                    // Same mapping as loggingElementFor.
                    com.google.common.logging.aq loggingElement = index != 0
                            ? index == waypointCount - 1 ? com.google.common.logging.aq.mB : com.google.common.logging.aq.mW
                            : com.google.common.logging.aq.mS;
                    Ue3LoggingParamsBuilder paramsBuilder = Ue3LoggingParams.builder();
                    paramsBuilder.elementType = loggingElement;
                    Ue3LoggingParams params = paramsBuilder.build();
                    // Logs a message when the params carry no event ids and no element type. The
                    // interaction is still logged either way.
                    if (com.google.common.a.bf.a(params.eventId) && com.google.common.a.bf.a(params.serverEventId)
                            && params.elementType == null) {
                        Logger.logMessage("Attempted to build invalid UE3 params.");
                    }
                    eventLogger.logInteraction(interaction, params);
                    directionsState.setWaypointWithOriginal(refinement.getOriginalWaypoint(),
                            refinement.getRefinedWaypoint(), refinedIndex.b().intValue());
                    // The rebuilt request params are carried in the landmark-ref slot, and the
                    // fallback is cleared.
                    kx requestParams = RequestParamsFactory.buildSecondaryRequest(refinement.getRequestParams());
                    if (pendingRequest == null) {
                        directionsRequestType = 7;
                        pendingLandmarkRef = requestParams;
                        pendingFallbackRequest = null;
                        pendingCallback = null;
                    } else {
                        handleAction(7, requestParams, null, null);
                    }
                }
                refreshTrafficIfNeeded();
            }
        } else if (result instanceof DidYouMeanEvent) {
            ActivityTracker tracker = activityTracker;
            if (tracker != null && tracker.isActive()) {
                directionsApiHolder.a().getRouteService().getRequestQueue().clear();
            }
            DidYouMeanEvent didYouMean = (DidYouMeanEvent) result;
            int waypointIndex = didYouMean.getWaypointIndex();
            // An index outside the waypoint list is ignored without logging, and the queue has
            // already been cleared above.
            if (waypointIndex >= 0 && waypointIndex < directionsState.getWaypoints().size()) {
                Integer boxedIndex = waypointIndex;
                com.google.common.a.bv presentIndex = new com.google.common.a.bv<>(boxedIndex);
                Waypoint waypoint = didYouMean.getWaypoint();
                kx requestParams = RequestParamsFactory.buildSecondaryRequest(didYouMean.getRequestParams());
                SearchMode searchMode = SearchMode.NEVER_SEARCH;
                // Goes back through applySearchRequest with NEVER_SEARCH, which clears
                // currentSearchState and starts no search. A null options override keeps the
                // current options.
                applySearchRequest(new RouteRequestOptions(presentIndex, waypoint, null, false, searchMode, null,
                        requestParams, null));
            }
        } else if (result instanceof WaypointSearchResult) {
            WaypointSearchResult searchResult = (WaypointSearchResult) result;
            ThreadType.UI_THREAD.verifyOnThread(true);
            // Must run on the UI thread. A result that arrives after the fragment has started is
            // only logged. The state is not touched and the back-stack call is not made.
            if (fragmentStarted) {
                Logger.logMessage("Received WaypointSearchResult after directions fragment is started");
            } else {
                synchronized (directionsState) {
                    int targetIndex = directionsState.getSearchTargetIndex();
                    // An out-of-range target index is logged and the result is discarded. The
                    // waypoints and search state stay as they were, and the back-stack call below
                    // is skipped.
                    if (targetIndex < 0 || targetIndex >= directionsState.getWaypoints().size()) {
                        Logger.logMessage("Invalid search target waypoint index %d, waypoint list size is %d",
                                Integer.valueOf(targetIndex), Integer.valueOf(directionsState.getWaypoints().size()));
                        return;
                    }
                    directionsState.getWaypointMode();
                    Waypoint targetWaypoint = directionsState.getSearchTargetWaypoint();
                    Waypoint newWaypoint;
                    // ATTACH_PARKING keeps the target waypoint and adds the found place as its
                    // parking place. Every other insert type replaces the target waypoint with the
                    // found one.
                    if (searchResult.getInsertType() != InsertType.ATTACH_PARKING) {
                        newWaypoint = searchResult.getWaypoint();
                    } else {
                        // Copies the target waypoint with the found place attached as its parking place.
                        Waypoint parking = searchResult.getWaypoint();
                        PlaceMarkerBuilder waypointBuilder = new PlaceMarkerBuilder(targetWaypoint);
                        com.google.maps.k.a.fg parkingOptionsBuilder = (com.google.maps.k.a.fg) (com.google.ag.bl) com.google.maps.k.a.ff.a.a(5,
                                null);
                        com.google.maps.k.a.eu parkingPlaceBuilder = (com.google.maps.k.a.eu) (com.google.ag.bl) com.google.maps.k.a.et.a.a(5,
                                null);
                        mn parkingRef = parking.getPlaceRef();
                        parkingPlaceBuilder.G();
                        com.google.maps.k.a.et parkingPlace = (com.google.maps.k.a.et) parkingPlaceBuilder.b_3;
                        // A found place without a place ref throws here, before setWaypoint runs,
                        // so directionsState is not changed.
                        if (parkingRef == null) {
                            throw new NullPointerException();
                        }
                        parkingPlace.d = parkingRef;
                        parkingPlace.b |= 1;
                        parkingPlaceBuilder.G();
                        com.google.maps.k.a.et updatedParkingPlace = (com.google.maps.k.a.et) parkingPlaceBuilder.b_3;
                        updatedParkingPlace.b |= 2;
                        updatedParkingPlace.c = true;
                        parkingOptionsBuilder.G();
                        com.google.maps.k.a.ff parkingOptions = (com.google.maps.k.a.ff) parkingOptionsBuilder.b_3;
                        parkingOptions.c = (com.google.maps.k.a.et) (com.google.ag.bk) parkingPlaceBuilder.L();
                        parkingOptions.b |= 1;
                        waypointBuilder.parkingOptions = (com.google.maps.k.a.ff) (com.google.ag.bk) parkingOptionsBuilder.L();
                        newWaypoint = new Waypoint(waypointBuilder);
                    }
                    // The search is finished at this point. The search state and snapshot are
                    // cleared, and the target index is set to -1. A later result that arrives
                    // without a new search then fails the range check above and is dropped.
                    directionsState.setWaypoint(newWaypoint, targetIndex);
                    currentSearchState = null;
                    directionsState.setSearchState(SearchState.NO_SEARCH);
                    directionsState.setSearchTargetIndex(-1);
                    DirectionsResultHolder directionsResult = searchResult.getDirectionsResult();
                    // Reuses the already loaded directions when they match the current request; otherwise
                    // a new request is scheduled.
                    reuseDirections: {
                        if (directionsResult != null) {
                            DirectionsResponse response = directionsResult.getResponse();
                            // The loaded directions are reused only when all of these hold. The
                            // response is complete or still loading. Its request exists and its
                            // options match. Its travel mode equals the current one. Its waypoint
                            // keys match the current waypoints. Any other case falls through to a
                            // fresh request.
                            if (response.isComplete() || response.isLoading()) {
                                DirectionsRequest request = response.getRequest();
                                if (request != null && RouteRequestMatcher.optionsMatch(request.options, directionsState.getOptions())) {
                                    kq requestModeOptions = request.options.A;
                                    // An unset mode, or one a(...) maps to null, counts as MIXED
                                    // on both sides. This way an unset mode and an explicit MIXED
                                    // compare equal.
                                    com.google.maps.k.g.d.aa requestMode = com.google.maps.k.g.d.aa.a((requestModeOptions == null
                                            ? kq.a : requestModeOptions).h);
                                    com.google.maps.k.g.d.aa resolvedRequestMode = requestMode == null
                                            ? com.google.maps.k.g.d.aa.MIXED
                                            : requestMode;
                                    kq activeModeOptions = directionsState.getOptions().A;
                                    com.google.maps.k.g.d.aa activeMode = com.google.maps.k.g.d.aa.a((activeModeOptions == null
                                            ? kq.a : activeModeOptions).h);
                                    if (resolvedRequestMode == (activeMode == null ? com.google.maps.k.g.d.aa.MIXED : activeMode)
                                            && RouteRequestMatcher.keysMatch(RouteRequestMatcher.waypointKeys(response.getWaypoints()),
                                                    RouteRequestMatcher.waypointKeys(directionsState.getWaypoints()))) {
                                        directionsState.keepExistingRoutes();
                                        pendingDirectionsResult = directionsResult;
                                        // Only for multi-waypoint mode while the reused response
                                        // is still loading is isMultiWaypoint refreshed from the
                                        // state.
                                        if (directionsState.getWaypointMode() == WaypointMode.MULTI_WAYPOINT
                                                && !directionsResult.getResponse().isComplete()) {
                                            isMultiWaypoint = directionsState.isMultiWaypoint();
                                        }
                                        break reuseDirections;
                                    }
                                }
                            }
                        }
                        // Unlike the other paths, these fields are written directly whether or not
                        // pendingRequest is null. The landmark, fallback and callback are cleared.
                        directionsRequestType = 7;
                        pendingLandmarkRef = null;
                        pendingFallbackRequest = null;
                        pendingCallback = null;
                    }
                }
                // Uses the back-stack name built from this class and its tag. Skipped when there
                // is no fragment manager or when g() returns true.
                android.support.v4.app.z fragmentManager = this.u_3;
                if (fragmentManager != null && !fragmentManager.g()) {
                    fragmentManager.b(FragmentFactory.backStackNameFor(getClass(), getBackStackTag()), 0);
                }
            }
        } else {
            // Result types not handled here fall through to BaseFragment.
            super.setResult(result);
        }
    }
}
