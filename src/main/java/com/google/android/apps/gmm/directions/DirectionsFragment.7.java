package com.google.android.apps.gmm.directions;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.ViewFragment;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.directions.alias.AliasFlowData;
import com.google.android.apps.gmm.directions.alias.AliasFlowFactory;
import com.google.android.apps.gmm.directions.api.DirectionsActions;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsApiListener;
import com.google.android.apps.gmm.directions.api.DirectionsFragmentListener;
import com.google.android.apps.gmm.directions.api.DirectionsListener;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsPlaceListener;
import com.google.android.apps.gmm.directions.exit.DirectionsBackHandler;
import com.google.android.apps.gmm.directions.menu.LicensePlateRestrictionTutorial;
import com.google.android.apps.gmm.directions.model2.RouteRequest;
import com.google.android.apps.gmm.directions.departure.DirectionsHistoryStore;
import com.google.android.apps.gmm.directions.model.shortcut.ShortcutEntry;
import com.google.android.apps.gmm.directions.model.shortcut.ShortcutHistory;
import com.google.android.apps.gmm.directions.storage.TransitDirectionsController;
import com.google.android.apps.gmm.directions.pages.header.RouteHeaderModel;
import com.google.android.apps.gmm.directions.pages.header.StepListModel;
import com.google.android.apps.gmm.directions.routing.DirectionsState;
import com.google.android.apps.gmm.directions.routing.OfflineAvailability;
import com.google.android.apps.gmm.directions.routing.OfflineRouteCallback;
import com.google.android.apps.gmm.directions.routing.RouteOptionsView;
import com.google.android.apps.gmm.directions.routing.RouteSource;
import com.google.android.apps.gmm.directions.routing.SearchState;
import com.google.android.apps.gmm.directions.routing.TransitStateCache;
import com.google.android.apps.gmm.directions.routing.TravelOptions;
import com.google.android.apps.gmm.directions.routing.TravelOptionsValue;
import com.google.android.apps.gmm.directions.routing.WaypointMode;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.base.geometry.Bounds;
import com.google.android.apps.gmm.map.base.geometry.IntPoint;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.Region;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.location.LocationStatus;
import com.google.android.apps.gmm.map.location.LocationUpdate;
import com.google.android.apps.gmm.map.route.location.SnappedLocation;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.route.model.TransitTrip;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.media.api.MediaController2;
import com.google.android.apps.gmm.nfc.provider.ShareUriProvider;
import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingDialogFragment;
import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingFragment;
import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingSheetFragment;
import com.google.android.apps.gmm.shared.connectivity.PreferenceStore;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.preferences.PreferenceKey;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.storage.BundleStore;
import com.google.android.apps.gmm.transit.go.GuidanceController;
import com.google.android.apps.gmm.transit.go.trip.GuidanceState;
import com.google.common.c.en;
import com.google.common.c.gb;
import com.google.common.logging.AliasPromptEvents;
import com.google.geo.proto.location.data.LocationData;
import com.google.maps.proto.AliasTarget;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.Preferences;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.directions.modes.TravelMode;
import com.google.maps.proto.routing2.AvoidOptions;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.TripInfo;
import com.google.au.proto.RouteRequest4;
import java.util.Collections;
import java.util.Iterator;

/**
 * Fragment hosting the directions flow. The shared directionsState is used as the lock for
 * multi-step reads and writes of the waypoints and search state.
 */
public class DirectionsFragment extends ViewFragment implements StatusListener, DirectionsView,
        DirectionsFragmentListener, DirectionsPlaceListener, ShareUriProvider {
    private static final com.google.common.h.c_2 logger = com.google.common.h.c_2.a("com/google/android/apps/gmm/directions/bw");
    @f.b.a_2
    public LocationProvider locationProvider;
    @f.b.a_2
    public dagger.b_2<DirectionsApi> directionsApiProvider;
    @f.b.a_2
    public LicensePlateRestrictionTutorial licensePlateChecker;
    /**
     * Set together with pendingCallback, pendingFallbackRequest and directionsRequestType when an
     * action arrives before pendingRequest exists.
     */
    @f.a.a_2
    public UserActionEvent pendingLandmarkRef;
    @f.a.a_2
    public Runnable pendingCallback;
    @f.a.a_2
    public UserActionEvent pendingFallbackRequest;
    @f.b.a_2
    public TransitRefinementHelper directionsController;
    @f.b.a_2
    public TransitStateCache directionsConfig;
    @f.b.a_2
    public PreferenceStore clock;
    @f.b.a_2
    public DirectionsHistoryStore directionsSettings;
    @f.b.a_2
    public dagger.b_2<DirectionsApi> directionsApiHolder;
    @f.a.a_2
    public DirectionsManager pendingRequest;
    @f.b.a_2
    public SheetController bottomSheetController;
    @f.a.a_2
    public DirectionsState currentSearchState;
    @f.b.a_2
    public ExecutorProvider backgroundExecutor2;
    @f.b.a_2
    public GuidanceController transitController;
    @f.b.a_2
    public RouteHeaderModel routeHeaderModel;
    @f.b.a_2
    public MediaController2 mediaController;
    @f.b.a_2
    public dagger.b_2<RouteOptionsView> routeCalculatorProvider;
    @f.a.a_2
    public DirectionsController directionsController2;
    /**
     * While set, setMode does not refresh the view even for user-initiated changes.
     */
    public boolean hasPendingAction;
    @f.a.a_2
    public DirectionsApiListener directionsListener;
    @f.b.a_2
    public DirectionsBackHandler directionsBackHandler;
    private TransitDirectionsController transitDirectionsController;
    private PendingSearch pendingCancel;
    @f.a.a_2
    private LatLng2 locationOverlay;
    private boolean cameraLocked;
    @f.b.a_2
    public AliasFlowFactory aliasFlowFactory;
    @f.b.a_2
    public ServerParameters configProvider;
    public int directionsRequestType = DirectionsActions.NONE;
    /**
     * Also the monitor for canSearchOnline, hasMyLocationStop, onLocationChanged and handleBack.
     * Lock on it when several fields must be read or changed together.
     */
    public final DirectionsState directionsState = new DirectionsState(en.c());
    public boolean awaitingLocationFix = false;
    public boolean isRouteRequestPending = false;
    public boolean isNavigationActive = false;
    /**
     * handleBack checks this for TRANSIT_DETAILS to decide whether back first leaves the transit
     * step selection.
     */
    @f.a.a_2
    public DirectionsPage bottomSheetState = null;
    private final MapTapListener locationChangedListener;

    /**
     * True only when all of these hold: searching is not disabled, waypoint mode is not OFF, the
     * search state is MAY_SEARCH, offline mode is off, the network is available, and more than two
     * waypoints are set.
     */
    private final boolean canSearchOnline() {
        boolean canSearch = false;
        synchronized (directionsState) {
            configProvider.getDirectionsPageParameters();
            if (!directionsSettings.searchDisabled && (directionsState.getWaypointMode() != WaypointMode.OFF
                    && directionsState.getSearchState() == SearchState.MAY_SEARCH)) {
                PreferenceStore networkState = this.clock;
                boolean isOnline;
                if (!networkState.offlineMode.isEnabled()) {
                    NetworkInfo networkInfo = networkState.networkInfo;
                    // Missing network info is treated as offline.
                    isOnline = networkInfo != null ? networkInfo.isAvailable() : false;
                } else {
                    isOnline = false;
                }
                if (isOnline) {
                    Iterator iterator = directionsState.getWaypoints().iterator();
                    int numRealWaypoints = 0;
                    while (iterator.hasNext()) {
                        // EMPTY placeholder slots are not counted as stops.
                        if (!((Waypoint) iterator.next()).equals(Waypoint.EMPTY)) {
                            numRealWaypoints++;
                        }
                    }
                    // Origin plus two destinations gives 3 and may search. Origin plus one
                    // destination gives 2 and does not.
                    if (numRealWaypoints > 2) {
                        canSearch = true;
                    }
                }
            }
            return canSearch;
        }
    }

    /**
     * Picks at most one prompt mode, and only while no route source is set. Priority is license
     * plate restriction, then media prompt, then shortcut. The labelled block lets the first match
     * skip the later checks.
     */
    final void updateNavigationMode() {
        ThreadType.UI_THREAD.checkThread(true);
        RouteSource desiredMode = RouteSource.NONE;
        if (directionsState.getRouteSource() == RouteSource.NONE) {
            decided: {
                if (licensePlateChecker.shouldShow(directionsState)) {
                    desiredMode = RouteSource.LICENSE_PLATE_RESTRICTION;
                } else if (mediaController.shouldShowPrompt()) {
                    desiredMode = RouteSource.NAVIGATION_MEDIA;
                } else {
                    RouteData routeData = directionsState.getRouteData();
                    if (routeData != null) {
                        Waypoint origin = directionsState.getOrigin();
                        if (!directionsState.hasShown(RouteSource.SHORTCUT)) {
                            TransitStateCache cache = directionsConfig;
                            // This preference forces the shortcut prompt regardless of usage
                            // history.
                            if (cache.preferences.getBoolean(PreferenceKey.ALWAYS_SHOW_SHORTCUT, false)) {
                                desiredMode = RouteSource.SHORTCUT;
                                break decided;
                            }
                            // A null key means the origin has no history entry, so the shortcut
                            // check is skipped.
                            String shortcutKey = cache.keyProvider.getKey(origin);
                            if (shortcutKey != null) {
                                ShortcutHistory history = cache.loadHistory();
                                ShortcutEntry entry = (ShortcutEntry) Collections.unmodifiableMap(history.entries)
                                        .get(shortcutKey);
                                // The shortcut is offered once a route has been used often enough.
                                if (entry != null && !entry.promptShown && entry.count >= 3L) {
                                    // The entry is marked through the cache before the mode is
                                    // chosen. Entries with promptShown set fail the check above.
                                    cache.markShown(history, entry, shortcutKey);
                                    desiredMode = RouteSource.SHORTCUT;
                                    break decided;
                                }
                            }
                        }
                        // This branch never sets desiredMode. It only starts an asynchronous
                        // region load, whose result goes to OfflineRouteCallback and the
                        // OfflineRouteRefreshTask.
                        if (!directionsState.hasShown(RouteSource.OFFLINE)) {
                            Trip route = (Trip) directionsState.getTravelOptions()
                                    .getRouteRequest().getTrip().get();
                            RouteOptionsView routeCalculator = routeCalculatorProvider.a();
                            OfflineRouteRefreshTask routeRefreshTask = new OfflineRouteRefreshTask(this, routeData);
                            if (route != null) {
                                int offlineStatus = routeCalculator.getOfflineStatus(route);
                                if (offlineStatus != OfflineAvailability.UNAVAILABLE) {
                                    PreferenceKey shownCountKey = RouteOptionsView.getPreferenceKey(offlineStatus);
                                    // A null key applies no limit. Otherwise the stored count must
                                    // be at most 2, so counts 0, 1 and 2 pass and 3 does not.
                                    if (shownCountKey == null || routeCalculator.preferences.getInt(shownCountKey, 0) <= 2) {
                                        Region region = routeCalculator.getRegion(route);
                                        if (region != null) {
                                            Bounds bounds = region.getBounds();
                                            IntPoint max = bounds.max;
                                            int maxY = max.y;
                                            IntPoint min = bounds.min;
                                            // Only regions with a non-empty extent are loaded.
                                            if (maxY - min.y > 0 && max.x - min.x > 0) {
                                                com.google.common.util.a.cc loadFuture = routeCalculator.regionLoader.load(region);
                                                OfflineRouteCallback callback = new OfflineRouteCallback(routeCalculator,
                                                        routeRefreshTask);
                                                com.google.common.util.a.ax executor = com.google.common.util.a.ax.INSTANCE;
                                                loadFuture.a(new com.google.common.util.a.bl<>(loadFuture, callback), executor);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Passing false means this never refreshes the view. When desiredMode stays NONE, it
            // is a no-op.
            setMode(desiredMode, false);
        }
    }

    /**
     * Updates the navigation mode and, when requested by the user, refreshes the view.
     */
    final void setMode(RouteSource mode, boolean user) {
        // Does nothing if the mode is unchanged. The view is refreshed only for user changes while
        // the fragment is active and no action is pending.
        ThreadType.UI_THREAD.checkThread(true);
        if (directionsState.getRouteSource() != mode) {
            directionsState.setRouteSource(mode);
            if (isActive && !hasPendingAction && user) {
                updateView(DirectionsActions.REFRESH, null, false, false, false);
            }
        }
    }

    /**
     * Shows the alias setting registration dialog.
     */
    final boolean showAliasSetting() {
        // Prompt priority is dialog, then full setting page, then sheet. Returns false when there
        // are no preferences or none of the three flags is set.
        Preferences preferences = directionsState.getPreferences();
        boolean shown;
        if (preferences != null) {
            AliasFlowFactory factory = aliasFlowFactory;
            Waypoint start = directionsState.getFirstWaypoint();
            en<Waypoint> destinations = directionsState.getDestinations();
            AvoidOptions avoidOptions = directionsState.getRouteRequest().avoidOptions;
            TravelMode travelMode = TravelMode.forNumber(
                    (avoidOptions == null ? AvoidOptions.defaultInstance : avoidOptions).travelMode);
            // An unknown travel mode number falls back to MIXED.
            if (travelMode == null) {
                travelMode = TravelMode.MIXED;
            }
            RouteRequest4 routeRequest = directionsState.getRouteRequest();
            DirectionsMode directionsMode = directionsState.getDirectionsMode();
            gb<EntityType> entityTypes = directionsState.getEntityTypes();
            BaseFragment dialog;
            if (!preferences.showDialog) {
                if (!preferences.showSetting) {
                    if (preferences.showSheet) {
                        BundleStore bundleStore = factory.bundleStore;
                        // The three branches build the same flow data and differ only in fragment
                        // type and logged page and action events.
                        AliasFlowData flowData = new AliasFlowData(start,
                                destinations, travelMode, new SerializableProto<>(routeRequest), directionsMode, entityTypes,
                                AliasPromptEvents.ALIAS_SHEET_PAGE, AliasPromptEvents.ALIAS_SHEET_ACTION);
                        dialog = new AliasSettingSheetFragment();
                        Bundle bundle = new Bundle();
                        // The prompt bytes go directly into the bundle. The flow data is stored
                        // through bundleStore under its own key.
                        bundle.putByteArray("aliasSettingPrompt", preferences.G());
                        bundleStore.put(bundle, "aliasFlowData", flowData);
                        dialog.f(bundle);
                    } else {
                        dialog = null;
                    }
                } else {
                    BundleStore bundleStore = factory.bundleStore;
                    AliasFlowData flowData = new AliasFlowData(start,
                            destinations, travelMode, new SerializableProto<>(routeRequest), directionsMode, entityTypes,
                            AliasPromptEvents.ALIAS_SETTING_PAGE, AliasPromptEvents.ALIAS_SETTING_ACTION);
                    dialog = new AliasSettingFragment();
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("aliasSettingPrompt", preferences.G());
                    bundleStore.put(bundle, "aliasFlowData", flowData);
                    dialog.f(bundle);
                }
            } else {
                BundleStore bundleStore = factory.bundleStore;
                AliasFlowData flowData = new AliasFlowData(start,
                        destinations, travelMode, new SerializableProto<>(routeRequest), directionsMode, entityTypes,
                        AliasPromptEvents.ALIAS_DIALOG_PAGE, AliasPromptEvents.ALIAS_DIALOG_ACTION);
                dialog = new AliasSettingDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putByteArray("aliasSettingPrompt", preferences.G());
                bundleStore.put(bundle, "aliasFlowData", flowData);
                dialog.f(bundle);
            }
            if (dialog != null) {
                // Remembers a home or work alias named by the first prompt item.
                if (preferences.items.size() > 0) {
                    AliasTarget target = preferences.items.get(0).target;
                    OptionTypes optionType = OptionTypes
                            .forNumber((target == null ? AliasTarget.DEFAULT_INSTANCE : target).aliasType);
                    EntityType entityType =
                            RouteTextFormatter.toEntityType(
                                    (optionType == null)
                                            ? OptionTypes.UNKNOWN_ALIAS_TYPE
                                            : optionType);
                    if (entityType == EntityType.ENTITY_TYPE_HOME) {
                        directionsState.setAliasEntityType(EntityType.ENTITY_TYPE_HOME);
                    } else if (entityType == EntityType.ENTITY_TYPE_WORK) {
                        directionsState.setAliasEntityType(EntityType.ENTITY_TYPE_WORK);
                    }
                }
                DirectionsActivityResultTask resultTask = new DirectionsActivityResultTask(this, dialog);
                // The dialog is handed to a task run on the UI thread. True means the task was
                // scheduled, not that the dialog is already on screen.
                backgroundExecutor2.execute(
                        new DirectionsRunIfVisibleTask(this, resultTask),
                        ThreadType.UI_THREAD);
                shown = true;
            } else {
                shown = false;
            }
        } else {
            shown = false;
        }
        return shown;
    }

    /**
     * Updates without a snapped result are ignored entirely, including for transit tracking.
     */
    final void onLocationChanged(LocationUpdate update) {
        SnappedLocation location = (SnappedLocation) update.getLocation();
        if (location != null && location.snapResult != null) {
            // Runs on every snapped update, before the stored position changes.
            notifyTransitStop();

            boolean hasMyLocationOption;
            synchronized (directionsState) {
                LocationData previousLocation = directionsState.getLocationData();
                directionsState.setCurrentPosition(location.getPosition());
                // Only the first position, when none was stored before, can trigger the
                // my-location request. Later updates only move the position.
                hasMyLocationOption = previousLocation == null ? hasMyLocationStop() : false;
            }
            if (hasMyLocationOption) {
                UserActionEvent ref = directionsState.getUserActionEvent();
                RouteOptionsResetTask ok = new RouteOptionsResetTask(directionsState);
                // Action 11 runs at once if the manager exists. Otherwise it is stored in the
                // pending fields for later replay.
                if (pendingRequest != null) {
                    handleAction(11, ref, null, ok);
                } else {
                    // Deferred until the directions manager is available.
                    directionsRequestType = 11;
                    pendingLandmarkRef = ref;
                    // Cleared so that only this request's data is pending.
                    pendingFallbackRequest = null;
                    pendingCallback = ok;
                }
            }
        }
    }

    /**
     * Passes the selected transit trip to the transit guidance tracker.
     */
    final boolean notifyTransitStop() {
        TransitTrip transitTrip = null;
        GuidanceState guidanceState = transitController.session.getTracker();
        RouteRequest routeRequest = directionsState.getTravelOptions().getRouteRequest();
        android.support.v4.app.y host = this.z_3;
        // The activity is null while the fragment is not attached to a host.
        android.support.v4.app.s act = host != null ? (android.support.v4.app.s) host.a : null;
        Trip trip = (Trip) routeRequest.getTrip().get();
        if (trip != null) {
            transitTrip = trip.getTransitTrip(routeRequest.getTripIndex(), act);
        }
        if (transitTrip != null) {
            guidanceState.track(transitTrip);
        }
        return false;
    }

    /**
     * AVAILABLE marks navigation active when a my-location stop exists. DISABLED counts only if
     * the provider also reports disabled, and then drops the my-location waypoint. Any other
     * status, including DISABLED with the provider still enabled, marks a route request as
     * pending.
     */
    final void onLocationStateChanged(LocationEvent event) {
        int status = event.status;
        if (status == LocationStatus.AVAILABLE) {
            awaitingLocationFix = false;
            if (hasMyLocationStop()) {
                isNavigationActive = true;
            }
        } else if (status == LocationStatus.DISABLED && !locationProvider.isEnabled()) {
            awaitingLocationFix = false;
            clearMyLocationWaypoint();
        } else {
            isRouteRequestPending = true;
        }
    }

    /**
     * Returns whether the waypoint state currently has "my location" as a stop.
     */
    final boolean hasMyLocationStop() {
        // The lock keeps the waypoint list stable across the index loop. An empty list returns
        // false.
        synchronized (directionsState) {
            for (int i = 0; i < directionsState.getWaypoints().size(); i++) {
                Waypoint w = (Waypoint) directionsState.getWaypoints().get(i);
                if (w.entityType == EntityType.ENTITY_TYPE_MY_LOCATION) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final boolean onBackPressed() {
        return handleBack(false);
    }

    /**
     * Returns true when back was consumed inside directions, and false after exiting so the press
     * propagates. The session state is cleared even when the fragment is inactive.
     */
    final boolean handleBack(boolean settingChange) {
        directionsApiHolder.a().getSession().getState().clear();
        boolean handled;
        if (isActive) {
            DirectionsManager manager = pendingRequest;
            // An active fragment must already have its manager, or this throws.
            if (manager == null) {
                throw new NullPointerException();
            }
            exitDirections: {
                synchronized (directionsState) {
                    PendingSearch search = pendingCancel;
                    if (search != null) {
                        // Any in-flight search is cancelled before state is restored or reset.
                        search.cancel();
                    }
                    // While editing waypoints, back restores the snapshot taken before editing,
                    // once, and closes the listener, which must be set.
                    if (directionsState.getWaypointMode() != WaypointMode.OFF) {
                        DirectionsState savedState = this.currentSearchState;
                        if (savedState != null) {
                            manager.reset();
                            directionsState.copyFrom(savedState);
                            this.currentSearchState = null;
                        }
                        DirectionsApiListener apiListener = this.directionsListener;
                        if (apiListener == null) {
                            throw new NullPointerException();
                        }
                        apiListener.close();
                    } else {
                        // Empty travel options reset the manager and refresh. Non-empty ones first
                        // try to step back within the sheet.
                        if (!directionsState.getTravelOptions().isEmpty()) {
                            checkSheet: {
                                boolean refresh;
                                decided: {
                                    // On the transit details page in transit mode, back first
                                    // drops the selected step while keeping mode, tolls, title and
                                    // trip info.
                                    if (bottomSheetState == DirectionsPage.TRANSIT_DETAILS) {
                                        AvoidOptions avoidOptions = directionsState.getRouteRequest().avoidOptions;
                                        TravelMode mode = TravelMode.forNumber(
                                                (avoidOptions == null ? AvoidOptions.defaultInstance : avoidOptions).travelMode);
                                        if ((mode == null ? TravelMode.MIXED : mode) == TravelMode.TRANSIT) {
                                            if (directionsState.getTravelOptions().getRouteRequest().getStepIndex() != null) {
                                                TravelOptions travelOptions = directionsState.getTravelOptions();
                                                RouteRequest currentRequest = travelOptions.getRouteRequest().withSelection(null, null);
                                                String shortTime = getStepTitle(currentRequest);
                                                TravelMode travelMode = travelOptions.getTravelMode();
                                                boolean avoidTolls = travelOptions.getAvoidTolls();
                                                // Without a step title, the existing title is kept.
                                                String startTime = shortTime == null ? travelOptions.getTitle() : shortTime;
                                                SerializableProto tripInfo = travelOptions.getTripInfo();
                                                com.google.ag.dp parser = (com.google.ag.dp) TripInfo.DEFAULT_INSTANCE.a(7,
                                                        null);
                                                TripInfo defaultTripInfo = TripInfo.DEFAULT_INSTANCE;
                                                TripInfo tripInfo2 = (TripInfo) (tripInfo != null
                                                        ? tripInfo.parseValue(parser, defaultTripInfo) : null);
                                                directionsState.setTravelOptions(
                                                        new TravelOptionsValue(
                                                                travelMode,
                                                                avoidTolls,
                                                                startTime,
                                                                currentRequest,
                                                                false,
                                                                tripInfo2 != null
                                                                        ? new SerializableProto<>(tripInfo2)
                                                                        : null));
                                                GuidanceState guidanceState = transitController.session.getTracker();
                                                // Setting changes skip re-tracking. Otherwise, if
                                                // tracking cannot start and the sheet is off its
                                                // default state, the view is refreshed.
                                                if (!settingChange) {
                                                    RouteRequest request = travelOptions.getRouteRequest();
                                                    android.support.v4.app.y host = this.z_3;
                                                    android.support.v4.app.s act = host != null
                                                            ? (android.support.v4.app.s) host.a : null;
                                                    Trip trip = (Trip) request.getTrip().get();
                                                    TransitTrip transitTrip;
                                                    if (trip != null) {
                                                        transitTrip = trip.getTransitTrip(request.getTripIndex(), act);
                                                    } else {
                                                        transitTrip = null;
                                                    }
                                                    if ((transitTrip == null || !guidanceState.track(transitTrip))
                                                            && isPlaceChanged()) {
                                                        refresh = true;
                                                        break decided;
                                                    }
                                                }
                                            }
                                            // Leaves refresh false so the sheet check below
                                            // restores the sheet state instead of leaving the
                                            // page.
                                            if (!settingChange && isPlaceChanged()) {
                                                refresh = false;
                                                break decided;
                                            }
                                            // -1 clears both the step and trip selection in the
                                            // header.
                                            RouteHeaderModel headerModel = this.routeHeaderModel;
                                            headerModel.selectedStep = -1;
                                            headerModel.selectedTrip = -1;
                                            headerModel.active = false;
                                            headerModel.steps.clear();
                                            transitController.session.setTrackingEnabled(false);
                                            // Only TRANSIT_TRIP_DETAILS keeps its pending mode.
                                            // Any other pending mode becomes DEFAULT.
                                            if (directionsState.getPendingMode()
                                                    != DirectionsMode.TRANSIT_TRIP_DETAILS) {
                                                directionsState.setPendingMode(DirectionsMode.DEFAULT);
                                                refresh = true;
                                                break decided;
                                            }
                                            android.support.v4.app.y host = this.z_3;
                                            (host != null ? (android.support.v4.app.s) host.a : null).a.a.c.d();
                                            refresh = true;
                                            break decided;
                                        }
                                    }
                                    // Single-stop routes go straight to the sheet check.
                                    // Multi-stop routes let handleWaypointCleared decide whether
                                    // to refresh.
                                    if (!directionsState.isMultiStop()) {
                                        break checkSheet;
                                    }
                                    refresh = handleWaypointCleared();
                                }
                                if (refresh) {
                                    // Action 12 is the refresh used for every back step that stays
                                    // in directions.
                                    updateView(12, null, false, true, false);
                                    return true;
                                }
                            }
                            // A sheet moved off its default state is restored to the controller's
                            // state, and back is consumed.
                            if (isPlaceChanged()) {
                                DirectionsController controller = this.directionsController2;
                                if (controller == null) {
                                    throw new NullPointerException();
                                }
                                bottomSheetController.setSheetState(controller.getSheetState());
                                return true;
                            }
                            // Nothing left to undo, so directions is exited below.
                            break exitDirections;
                        }
                        manager.reset();
                    }
                    updateView(12, null, false, true, false);
                    return true;
                }
            }
            // Exit notifies the back handler, then any directions listener.
            directionsBackHandler.onExit();
            DirectionsListener listener = directionsApiProvider.a().getDirectionsListener();
            if (listener != null) {
                listener.onDirectionsExited();
            }
            handled = false;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * True when the controller's sheet state is not the default but is one of the states the sheet
     * controller knows. Requires directionsController2 to be set.
     */
    private final boolean isPlaceChanged() {
        DirectionsController controller = directionsController2;
        if (controller == null) {
            throw new NullPointerException();
        }
        SheetState presentationState = controller.getSheetState();
        SheetState placeState = bottomSheetController.getSheetStates().getDefaultState();
        return presentationState != placeState && bottomSheetController.getSheetStates().contains(presentationState);
    }

    /**
     * Updates the transit route header and live tracking for the transit trip details page.
     */
    private final void updateTransitPages() {
        // Acts only in transit mode on the trip details page with live tracking enabled. Otherwise
        // tracking is left as it is.
        AvoidOptions avoidOptions = directionsState.getRouteRequest().avoidOptions;
        TravelMode mode =
                TravelMode.forNumber((avoidOptions == null ? AvoidOptions.defaultInstance : avoidOptions).travelMode);
        boolean transitMode =
                (mode == null ? TravelMode.MIXED : mode) == TravelMode.TRANSIT;
        if (transitMode && directionsState.getDirectionsMode() == DirectionsMode.TRANSIT_TRIP_DETAILS
                && configProvider.getTransitPagesParameters().liveTrackingEnabled) {
            RouteRequest r = directionsState.getTravelOptions().getRouteRequest();
            int currentRouteIndex = r.getTripIndex();
            Trip trip = (Trip) r.getTrip().get();
            if (trip != null) {
                Integer transitLineup = directionsState.getTravelOptions().getRouteRequest().getStepIndex();
                // A missing step index is passed as -1.
                if (transitLineup != null) {
                    routeHeaderModel.update(trip, currentRouteIndex, transitLineup);
                } else {
                    routeHeaderModel.update(trip, currentRouteIndex, -1);
                }
            }
            // Tracking stays on only if it is not disabled and the header has steps or is still
            // loading them. Every other path turns it off.
            if (!transitDirectionsController.trackingState.isDisabled()) {
                StepListModel steps = routeHeaderModel.steps;
                if (!steps.items.isEmpty() || steps.loading) {
                    transitController.session.setTrackingEnabled(true);
                    return;
                }
            }
            transitController.session.setTrackingEnabled(false);
        }
    }
}
