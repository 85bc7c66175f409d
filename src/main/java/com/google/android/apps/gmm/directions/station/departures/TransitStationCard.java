/*
 * Backs a transit station sheet by loading station data through a departures requester and turning
 * each response into line items, a line selection, a departure list, a fragment host,
 * schematic-map stop ids and a toolbar. refresh starts a load with a StationFetchCallback.
 * setResponse takes a received response, rebuilds the line table, resets the selection and then
 * calls updateDepartures. updateDepartures computes the departures and the time range that
 * getTimeout later reads. The loaded, hasDepartures, departureState, response and schematic fields
 * are shared by the getters and by onClose, so they describe a loaded station only after
 * setResponse has finished. The loading, error, collapsed, visible and refresh checks verify they
 * run on the UI thread before reading the requester.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.ag.dp;
import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.account.api.AccountStatus;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.defaults.DirectionsButton;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresher;
import com.google.android.apps.gmm.base.defaults.ScheduledRefresherFactory;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placedata.PlaceRequestBuilder;
import com.google.android.apps.gmm.base.views.style.ToolbarStyle;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.directions.agencyinfo.AgencyInfoViewModelFactory;
import com.google.android.apps.gmm.directions.api.DepartureSearchParams;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsSpec;
import com.google.android.apps.gmm.directions.api.LineRenderableSet;
import com.google.android.apps.gmm.directions.graphics.api.IconCallback;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.markers.MarkerBitmaps;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.station.convert.DefaultStationRequestConverter;
import com.google.android.apps.gmm.directions.station.transit.DirectionsRequester;
import com.google.android.apps.gmm.directions.station.transit.NearbyStationFinder;
import com.google.android.apps.gmm.directions.station.transit.StationRequesterFactory;
import com.google.android.apps.gmm.directions.station.transit.TransitStationRequester;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.station.view.StationFragmentHost;
import com.google.android.apps.gmm.directions.station.view.StationLineGroup;
import com.google.android.apps.gmm.directions.station.view.StationRouteItem;
import com.google.android.apps.gmm.directions.station.view.StationSheetModel;
import com.google.android.apps.gmm.directions.avoidance.TransitLineViewModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.decoration.IconMapper;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory;
import com.google.android.apps.gmm.personalplaces.lists.PlaceListColors;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.shared.util.threading.CancellableRunnable;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.time.Clock;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gy;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.MapResponse;
import com.google.maps.fuel.MapTile;
import com.google.maps.fuel.Size;
import com.google.maps.proto.Annotation;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.ItineraryEntry;
import com.google.maps.proto.ItineraryGroup;
import com.google.maps.proto.ItineraryStep;
import com.google.maps.proto.ListType;
import com.google.maps.proto.TileQuery;
import com.google.maps.proto.TileRequest;
import com.google.maps.proto.TileSlice;
import com.google.maps.proto.TransitDuration;
import com.google.maps.proto.TransitInfo;
import com.google.maps.proto.TransitMode;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.mode.TravelMode;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.TimeInfo;
import com.google.maps.routing2.TripInfo;
import com.google.au.proto.PixelSize;
import com.google.au.proto.ViewMode;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/**
 * StationSheetModel for transit stations.
 */
public class TransitStationCard implements StationSheetModel {

    /* Constants used by this model. */
    public static final com.google.common.h.c_2 logTag = com.google.common.h.c_2
            .a("com/google/android/apps/gmm/directions/station/d/ca");
    /**
     * One hour in milliseconds (3,600,000). getTimeout uses it both as the fallback timeout and as
     * the width of the window on either side of the current time.
     */
    private static final long oneHourMillis = TimeUnit.HOURS.toMillis(1L);
    /**
     * Snapshot with no lines and no departures, shared by every card. It is the starting state and
     * the state used whenever the station has no visible lines, so any change to it would show in
     * all cards.
     */
    private static final TransitLineSnapshot EMPTY_STATE = new TransitLineSnapshot(
            Collections.<LineRenderableSet> emptySet(),
            Collections.<StationDeparture> emptyList());
    /**
     * One static converter shared by all cards. setResponse uses it to turn the response's tile
     * query into the schematic map.
     */
    private static final DefaultStationRequestConverter scheduleConverter =
            new DefaultStationRequestConverter();

    /* Dependencies of the station card. */
    public final Activity activity;
    /**
     * Same object as activity, held as a Context for string lookups and handed to the header
     * factory and the agency bar.
     */
    public final Context context;
    /**
     * refresh loads data only when this reports a signed-in account.
     */
    private final AccountStatus loginChecker;
    public final DefaultBase viewFactory;
    /**
     * Supplies the current time that getTimeout compares the last departure range with.
     */
    private final Clock clock;
    /**
     * Used as the toolbar's navigation click listener in onClose; unlike most dependencies it is
     * stored without a null check.
     */
    private final ToolbarStyle toolbarStyle;
    public final DirectionsApi directionsService;
    public final PlacePresenter placeLauncher;
    public final PersonalPlacesStore personalPlaces;
    /**
     * Used to prefetch response icons, to load the station marker SVG in createStationIcon, and it
     * is the style source the line table hands to line view models.
     */
    private final OverlayManager iconLoader;
    private final MapController mapController;
    public final MarkerManager mapOverlay;
    /**
     * Provides the margin rectangle that the camera is fitted into when centerMap moves the map.
     */
    private final LayoutBounds contentLayout;
    /**
     * Bound again to the response's image infos each time setResponse runs.
     */
    private final AgencyInfoViewModelFactory agencyInfo;
    /**
     * Refresher created for this card: dismiss schedules it with its remaining delay and show
     * cancels its pending task.
     */
    public final ScheduledRefresher pageHeader;
    /**
     * Supplies the directions service, context and scheduler that updateDepartures uses to build
     * departure items.
     */
    private final StationCardDependencies stationTools;
    /**
     * Sends the station and departure requests. A non-null pendingRequest on it is what isLoading,
     * isError, isCollapsed, isVisible and refresh treat as a request in flight.
     */
    private final DirectionsRequester departuresLoader;
    /**
     * Read for the refresh interval in getTimeout and for whether onClose offers the shortcut and
     * save buttons.
     */
    private final ServerParameters configService;
    /**
     * Builds the fragment host from the stop ids that setResponse gathers.
     */
    private final DirectionsStationPicker headerFactory;
    private final SaveButtonPresenterFactory placeListFactory;

    /* Station information. */
    private final FeatureId stationLocation;
    /**
     * Starts as the constructor value and is replaced by each response's tileKey; the toolbar, the
     * placemark and the directions waypoint all read the current value.
     */
    private String stationName;
    /**
     * When present, its directions request is rebuilt in the constructor and after every response,
     * so it always routes to the station under its latest name.
     */
    @Nullable
    private final DirectionsButton routeHolder;
    /**
     * Passed to the full station request that refresh sends while no response has been applied
     * yet.
     */
    @Nullable
    private final UserActionEvent loadRequest;
    public final EventBus taskRunner;

    /* State of the line selection for this card. */
    public TransitLineSnapshot departureState;
    /**
     * Line table holding the line items, the visible items and the registry of selected line keys
     * and feature ids that requestNextDepartures and getPrimaryItems read.
     */
    public final StationLinesController departureTable;
    /**
     * Stop ids taken from the schematic map tiles; onClose matches slice column indexes against
     * them to decide whether to offer the schematic map.
     */
    private final Set<Integer> schematicStopIds;

    /* UE3-related logging information. */
    public Ue3LoggingParams ue3Params;

    /* State used for the station card. */
    @Nullable
    private StationDeparture nextDeparture = null;
    /**
     * Built in setResponse from the collected stop ids, and left null when the response lists
     * none.
     */
    @Nullable
    private StationFragmentHost departureInfo = null;
    /**
     * Time range of the last computed departures; getTimeout falls back to one hour while it is
     * null.
     */
    @Nullable
    private TimeRange lastFetchInfo;
    /**
     * Line to preselect when the next response arrives. setResponse uses it and then clears it, so
     * it applies to one response only.
     */
    @Nullable
    private LineRenderableSet pendingLocation = null;
    /**
     * Last applied response, set at the very end of setResponse; the shortcut, save and schematic
     * buttons in onClose need it to be non-null.
     */
    @Nullable
    public Annotation response;
    /**
     * Set only when the response has the 0x10000 bit of its flags on, and reset to null by every
     * response.
     */
    @Nullable
    public MapResponse schematicMap;
    /**
     * Set to true only at the end of setResponse. After that, refresh asks for next departures
     * instead of the full station, and isError stops reporting an error.
     */
    public boolean loaded = false;
    /**
     * When true, setResponse centers the map on each response it applies.
     */
    public boolean mapReady = false;
    /**
     * isCollapsed reports true only while this is set and no request is pending.
     */
    public boolean loading = false;
    /**
     * Starts true, so hasDepartures() reports true before any response. setResponse recomputes it
     * from the visible line items before it calls updateDepartures, which skips all work when it
     * is false.
     */
    private boolean hasDepartures = true;
    /**
     * When false, onClose offers neither the more-info button nor the save button.
     */
    private boolean moreInfoEnabled = false;

    /* UI element listeners. */
    private final View.OnClickListener schematicClick = new CardClickListener(this);
    /**
     * Click listeners are made once per card, each with a back reference to it, and onClose
     * attaches them to its action buttons.
     */
    private final View.OnClickListener moreInfoClick = new OpenPlaceClickListener(this);
    private final View.OnClickListener directionsClick = new DirectionsClickListener(this);
    private final View.OnClickListener saveClick = new SavePlaceClickListener(this);
    private final View.OnClickListener shortcutClick = new AddShortcutClickListener(this);
    /**
     * Handed to the line table in the constructor as the table's change listener.
     */
    private final ChangeListener departuresListener = new StationDataChangeListener(this);

    /**
     * Built by showMapLocation; onClose needs it in place before it creates the save presenter.
     */
    @Nullable
    public Place placemark;
    /**
     * Recreated every time onClose builds a save button; its state picks the save icon and its
     * tint.
     */
    private SaveButtonPresenter placeListState;

    /**
     * Holds a back reference to this card and is created during field initialization, before the
     * constructor body runs.
     */
    public final StationCardHolder stationCardModel = new StationCardHolder(this);
    /**
     * getHeaderModel returns the first of these and getFooterModel the second; both stay fixed for
     * the card's lifetime.
     */
    private final TwoLineItem
            expandListener = new ErrorStateCardModel(this),
            collapseListener = new NoDeparturesCardModel(this);

    /**
     * {@code StationSheetModel} for transit stations.
     */
    public TransitStationCard(Activity activity, AccountStatus loginChecker,
            ScheduledRefresherFactory pageRefresherFactory, DefaultBase viewFactory, Clock clock,
            ToolbarStyle toolbarStyle, DirectionsApi directionsService,
            PlacePresenter placeLauncher, PersonalPlacesStore personalPlaces,
            OverlayManager iconLoader, MapController mapController,
            MarkerManager mapOverlay, LayoutBounds contentLayout,
            AgencyInfoViewModelFactory agencyInfo, StationCardDependencies stationTools,
            StationLinesFactory departureTableFactory,
            StationRequesterFactory departuresLoaderFactory, NearbyStationFinder stationFinder,
            ServerParameters configService, DirectionsStationPicker headerFactory,
            SaveButtonPresenterFactory placeListFactory,
            FeatureId stationLocation, @Nullable LineRenderableSet pendingLocation,
            @Nullable LatLng initialLocation,
            boolean inPanningMode, String stationName, boolean moreInfoEnabled,
            @Nullable DirectionsButton routeHolder,
            @Nullable UserActionEvent loadRequest, EventBus taskRunner) {
        // The stop id set and the UE3 params start empty; setResponse refills the set and replaces
        // the params.
        this.schematicStopIds = new HashSet<>();
        this.ue3Params = Ue3LoggingParams.EMPTY;
        // Each required dependency is checked before it is stored, so a missing one ends
        // construction with a NullPointerException. toolbarStyle, configService and taskRunner are
        // stored without a check.
        if (activity == null) {
            throw new NullPointerException();
        }
        this.context = (Context) activity;
        if (activity == null) {
            throw new NullPointerException();
        }
        this.activity = activity;
        if (loginChecker == null) {
            throw new NullPointerException();
        }
        this.loginChecker = loginChecker;
        if (viewFactory == null) {
            throw new NullPointerException();
        }
        this.viewFactory = viewFactory;
        if (clock == null) {
            throw new NullPointerException();
        }
        this.clock = clock;
        this.toolbarStyle = toolbarStyle;
        if (directionsService == null) {
            throw new NullPointerException();
        }
        this.directionsService = directionsService;
        if (placeLauncher == null) {
            throw new NullPointerException();
        }
        this.placeLauncher = placeLauncher;
        if (personalPlaces == null) {
            throw new NullPointerException();
        }
        this.personalPlaces = personalPlaces;
        if (iconLoader == null) {
            throw new NullPointerException();
        }
        this.iconLoader = iconLoader;
        if (mapController == null) {
            throw new NullPointerException();
        }
        this.mapController = mapController;
        if (mapOverlay == null) {
            throw new NullPointerException();
        }
        this.mapOverlay = mapOverlay;
        if (contentLayout == null) {
            throw new NullPointerException();
        }
        this.contentLayout = contentLayout;
        if (agencyInfo == null) {
            throw new NullPointerException();
        }
        this.agencyInfo = agencyInfo;

        // pageRefresherFactory is dereferenced directly, so a null factory also ends construction
        // with a NullPointerException; the refresher receives this card.
        this.pageHeader = pageRefresherFactory.create(this);
        if (stationTools == null) {
            throw new NullPointerException();
        }
        this.stationTools = stationTools;
        // The requester is assembled from the factory's providers. Each argument goes through
        // checkNotNull along with its position, 1 to 8, while inPanningMode and initialLocation
        // are passed as given.
        this.departuresLoader = new TransitStationRequester(
                StationRequesterFactory.checkNotNull(departuresLoaderFactory.requesterProvider
                        .a(), 1),
                StationRequesterFactory.checkNotNull(departuresLoaderFactory.stationKeysProvider
                        .a(), 2),
                StationRequesterFactory.checkNotNull(departuresLoaderFactory.executorProvider.a(),
                        3),
                StationRequesterFactory.checkNotNull(departuresLoaderFactory.backgroundExecutorProvider
                        .a(), 4),
                StationRequesterFactory.checkNotNull(departuresLoaderFactory.featureProvider
                        .a(), 5),
                StationRequesterFactory.checkNotNull(
                        departuresLoaderFactory.resourcesProvider.a(), 6),
                StationRequesterFactory.checkNotNull(stationFinder, 7),
                StationRequesterFactory.checkNotNull(stationLocation, 8),
                inPanningMode, initialLocation);
        this.configService = configService;
        if (headerFactory == null) {
            throw new NullPointerException();
        }
        this.headerFactory = headerFactory;
        if (placeListFactory == null) {
            throw new NullPointerException();
        }
        this.placeListFactory = placeListFactory;

        this.pendingLocation = pendingLocation;
        this.stationLocation = stationLocation;
        this.stationName = stationName;
        this.moreInfoEnabled = moreInfoEnabled;
        this.routeHolder = routeHolder;
        this.loadRequest = loadRequest;
        this.taskRunner = taskRunner;

        // The card starts from the empty snapshot, so the departure getters yield nothing until a
        // response is applied.
        this.departureState = EMPTY_STATE;
        // The line table receives four provided dependencies, each checked with its argument
        // position, plus departuresListener, a StationDataChangeListener bound to this card.
        this.departureTable = new StationLinesController(
                StationLinesFactory.checkArgNotNull(departureTableFactory.appProvider.a(), 1),
                StationLinesFactory.checkArgNotNull(departureTableFactory.baseProvider.a(), 2),
                StationLinesFactory.checkArgNotNull(departureTableFactory.curvularProvider.a(), 3),
                StationLinesFactory.checkArgNotNull(departureTableFactory.routeProvider.a(), 4),
                departuresListener);

        // This must come after the name and feature id assignments above, because
        // buildDirectionsOptions reads stationName and stationLocation from the fields.
        DirectionsButton holder = this.routeHolder;
        if (holder != null) {
            holder.directionsRequest = this.buildDirectionsOptions();
        }
    }

    /**
     * Request the next set of departures for a station.
     */
    final void requestNextDepartures() {
        // Builds a detailed next-departures request for the station from the current line
        // selection: the selected feature ids become the route stops and the result is capped at
        // 32 entries.
        TransitLineRegistry registry = this.departureTable.lineSelection;
        DirectionsRequester loader = this.departuresLoader;

        gb<FeatureId> stationIds =
                gb.a(registry.featureIds);

        // The callback receives the selected line keys alongside this card, and the loader wraps
        // it before sending.
        StationFetchCallback fetchCallback = new StationFetchCallback(this,
                gb.a(registry.transitLineKeys));

        // Send the request to the server for the station data.
        loader.send(
                DepartureSearchParams.builder().setOriginStop(loader.getStation())
                        .setRequestType(ViewMode.NEXT_DEPARTURES_DETAILED).setFilters(
                        Collections.singletonList(DirectionsRequester.travelMode))
                        .setRouteStops(new ArrayList<>(stationIds))
                        .setLimit(Integer.valueOf(32)).build(),
                loader.wrapCallback(fetchCallback));
    }

    /**
     * Update the card with new departure information.
     *
     * @param result Newly received station response.
     */
    public final void setResponse(Annotation result) {

        // Preload any new marker images.
        IconMapper.prefetchIcons(this.iconLoader, result);
        // The station name now comes from the response's tileKey; the toolbar, placemark and
        // directions options built later read this new name.
        this.stationName = result.tileKey;

        // Center the map, if possible.
        if (mapReady) {
            // The camera move and marker drop for this response happen only if the map is ready.
            this.centerMap(result);
        }

        // Determine the lines at this station.
        eh<LineRenderableSet> renderBuilder = new gc<>();
        // Every tile request of every slice adds one LineRenderableSet built from its tile specs;
        // together these become the line keys of the new snapshot.
        Iterator<TileSlice> sliceIter = result.slices.iterator();
        while (sliceIter.hasNext()) {
            for (TileRequest request : sliceIter.next().requests) {
                renderBuilder.b(new LineRenderableSet(request.tileSpecs));
            }
        }
        // The snapshot is replaced with the response's lines before departures are computed,
        // because updateDepartures compares the requested lines against these keys.
        this.departureState = new TransitLineSnapshot((gb<LineRenderableSet>) renderBuilder.a(), en.c());
        // Read before the selection is reset. The field is cleared further down, so a preselected
        // line affects only this response.
        LineRenderableSet selected = this.pendingLocation;

        // Update the line selection controller.
        StationLinesController table = this.departureTable;
        if (result == null) {
            throw new NullPointerException();
        }
        List<TileSlice> slices = result.slices;
        Context context = table.context;
        OverlayManager style = table.directionsSource;
        ViewModelViewCallback<StationRouteItem> listener =
                table.itemListener;

        // Construct the list of line items to be displayed.
        Set<LineRenderableSet> usedIds = new HashSet<>();
        // Line items are built in slice order. The index counts only lines that are actually
        // added, so indexes run 0, 1, 2 without gaps even when duplicates are skipped.
        eh<LineItem> items = en.g();
        int index = 0;
        for (TileSlice data : slices) {
            List<IconConfig> iconList = TransitTextFormatter.getIcons(data);
            // A slice's icon is given to its lines only when the slice has exactly one icon; with
            // zero or several icons the lines get none.
            IconConfig icon = (iconList.isEmpty() || iconList.size() != 1)
                    ? null
                    : iconList.get(0);
            for (TileRequest tableModel : data.requests) {

                // Make sure we haven't seen this line before.
                if (usedIds.add(new LineRenderableSet(tableModel.tileSpecs))) {
                    TransitLineViewModel lineData = new TransitLineViewModel(style,
                            tableModel.tileSpecs, icon, null, null,
                            FeatureId.fromCdocProto(tableModel.cacheKey));

                    // Create a model for this particular line.
                    items.b(
                            new LineItem(context, lineData, result,
                                    FeatureId.fromCdocProto(tableModel.cacheKey), index, listener));
                    index++;
                }
            }
        }
        // lineItems and visibleItems are both built from the new items, so every line starts out
        // visible.
        table.lineItems = en.a((en<LineItem>) items.a());
        table.visibleItems = en.a(table.lineItems);

        // Reset the underlying datasource.
        TransitLineRegistry lineTable = table.lineSelection;
        // The registry is cleared so that no selection from an earlier response carries into this
        // one.
        lineTable.transitLineKeys.clear();
        lineTable.featureIds.clear();
        // With a pending line, only the first item whose line key equals it is registered. If no
        // item matches, the loop runs off the end and every line is selected instead; without a
        // pending line, every line is selected.
        if (selected != null) {
            Iterator<LineItem> lineIter = table.lineItems.iterator();
            while (true) {
                if (!lineIter.hasNext()) {
                    table.addAllLines();
                    break;
                }
                LineItem item = lineIter.next();
                if (item.lineKey.equals(selected)) {
                    table.lineSelection.registerLine(item.featureId, item.lineKey);
                    break;
                }
            }
        } else {
            table.addAllLines();
        }
        // Called only after the registry is refilled, so the table reflects the new selection.
        table.refreshSelection();

        // Build the UE3 parameters.
        Ue3LoggingParams logEvent = Ue3ParamsBuilder
                .applyUe3Fields(Ue3LoggingParams.builder(), result).build();
        // An error is logged when both server fields fail the check and no client leaf VE is set;
        // the params are stored on the table either way.
        if (com.google.common.a.bf.a(logEvent.serverEi)
                && com.google.common.a.bf.a(logEvent.serverVed)
                && logEvent.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        table.loggingParams = logEvent;
        // Cleared so that the preselection is never applied to a later response.
        this.pendingLocation = null;

        // Must be set before updateDepartures, which only resets to the empty snapshot when this
        // is false.
        this.hasDepartures = !this.departureTable.visibleItems.isEmpty();

        // Fetch the departures of the selected lines.
        this.updateDepartures(result,
                gb.a(this.departureTable.lineSelection.transitLineKeys));

        // A LinkedHashSet keeps stop ids in first-seen order and drops duplicates: image specs
        // come first, then each metadata entry's stops.
        Set<FeatureId> stopIds = new LinkedHashSet<>();
        stopIds.addAll(result.imageSpecs);
        Iterator<TransitInfo> iter = result.metadataList.iterator();
        while (iter.hasNext()) {
            stopIds.addAll(iter.next().stops);
        }

        // With no stop ids at all there is no fragment host.
        if (stopIds.isEmpty()) {
            this.departureInfo = null;
        } else {
            this.departureInfo = this.headerFactory
                    .createFragmentHost(this.context, en.a(stopIds), this.stationName);
        }

        // Tell the agency bar about the response.
        this.agencyInfo.bind(this.context, result.imageInfos);

        this.schematicMap = null;
        this.schematicStopIds.clear();
        // The map and its stop ids were cleared just above, so a response without this flag bit
        // also drops any schematic map from an earlier response.
        if ((result.flags & 0x10000) == 65536) {

            // Extract the schematic map from the response.
            DefaultStationRequestConverter converter = scheduleConverter;
            TileQuery query = result.query;
            // A missing tile query is replaced by its default instance before conversion.
            this.schematicMap = converter.convert(query == null ? TileQuery.DEFAULT_INSTANCE : query);

            // Determine the list of valid stops on the schematic map.
            MapResponse schematicMap = this.schematicMap;
            if (schematicMap != null) {
                Iterator<MapTile> schematicIt = schematicMap.tiles.iterator();
                while (schematicIt.hasNext()) {
                    for (Size size : schematicIt.next().sizes) {
                        // Each tile size's height is recorded as a stop id; onClose compares these
                        // with slice column indexes.
                        this.schematicStopIds.add(size.height);
                    }
                }
            }
        }

        // Rebuilt here because stationName may have changed with this response.
        DirectionsButton holder = this.routeHolder;
        if (holder != null) {
            holder.directionsRequest = this.buildDirectionsOptions();
        }

        // Update instance state.
        this.ue3Params = Ue3ParamsBuilder.buildUe3Params(result);
        this.loaded = true;
        this.response = result;
    }

    /**
     * Builds the station placemark used for saving. It is a resolved, cached entry that does not
     * fetch details and is titled with the current station name. Its location is set only when a
     * point is given, and a missing station feature id gives an empty id string.
     */
    final void showMapLocation(@Nullable LatLng point) {
        PlaceMarkBuilder place = new PlaceMarkBuilder();
        place.fetchDetails = false;
        place.builder.resolved = true;
        FeatureId location = this.stationLocation;
        place.builder.featureIdString = location == null ? "" : location.toHexString();
        PlaceRequestBuilder builder = place.builder;
        builder.isCached = true;
        place.isCurrent = true;
        builder.title = this.stationName;
        if (point != null) {
            builder.setLocation(point);
        }
        this.placemark = place.build();
    }

    /**
     * Center the map on the response location and drop a marker there.
     *
     * @param result Response received from a transit station request.
     */
    public final void centerMap(Annotation result) {
        // Does nothing unless bit 8 of the response flags is set.
        if ((result.flags & 8) == 8) {

            // A missing camera pair falls back to the default instance, and its coordinates are
            // then used for both the camera and the marker.
            CoordinatePair cam = result.cameraInfo;
            if (cam == null) {
                cam = CoordinatePair.defaultInstance;
            }
            LatLng point = new LatLng(cam.latitude, cam.longitude);
            // The camera is centered on the point at zoom 16 and fitted inside the layout's margin
            // rectangle.
            float zoom = 16f;
            Rect area = this.contentLayout.getMarginRect();

            // Move the camera.
            this.mapController
                    .addVisualWithOptions(CameraUpdateFactory.centerZoomRect(point, zoom, area),
                            null);

            // Drop a marker.
            MarkerManager overlay = this.mapOverlay;
            // The marker is keyed by the feature id from the response attribution and placed at
            // the same point, converted to a world point.
            FeatureId featureId = FeatureId.fromCdocProto(result.attribution);
            double latitude = point.latitude;
            double longitude = point.longitude;
            WorldPoint worldPoint = new WorldPoint();
            worldPoint.setFromLatLng(latitude, longitude);
            overlay.setCenter(featureId, worldPoint);
        }
    }

    /**
     * Initializes the list of departures available.
     *
     * @param result Response received from a transit station request.
     * @param lines  Set of lines to give departures for.
     */
    final void updateDepartures(Annotation result, Set<LineRenderableSet> lines) {
        // Departures are built only while some line is visible. Otherwise the state becomes the
        // shared empty snapshot, and lastFetchInfo keeps whatever value it had.
        if (this.hasDepartures) {
            List<StationDeparture> departures = new ArrayList<>();

            StationCardDependencies stationMetadata = this.stationTools;
            // lineTime collects the time range of one metadata entry and is reset for each entry;
            // totalTime merges the ranges of all entries.
            TimeRangeBuilder lineTime = new TimeRangeBuilder();
            TimeRangeBuilder totalTime = new TimeRangeBuilder();
            FeatureId stationFeature = FeatureId.fromCdocProto(result.attribution);
            for (TransitInfo transitMetadata : result.metadataList) {

                // An icon is only used if there is precisely one.
                List<IconConfig> icons = TransitTextFormatter.getPrimaryIcons(transitMetadata);
                IconConfig primaryIcon = icons.size() == 1 ? icons.get(0) : null;
                List<IconConfig> secondaryIcons = TransitTextFormatter.getSecondaryIcons(transitMetadata);
                IconConfig secondaryIcon = secondaryIcons.size() == 1 ? secondaryIcons.get(0) : null;

                // The bounds start inverted so that the first time seen sets both of them; an
                // entry with no departures leaves them inverted.
                lineTime.startSeconds = Long.MAX_VALUE;
                lineTime.endSeconds = Long.MIN_VALUE;
                lineTime.count = 0;

                for (TileRequest tableModel : transitMetadata.cards) {
                    DirectionsInfoModel data = new TransitLineViewModel(
                            stationMetadata.directionsService,
                            tableModel.tileSpecs, primaryIcon, secondaryIcon,
                            null, FeatureId.fromCdocProto(tableModel.cacheKey));

                    // Cards without a summary view add no departures and no times.
                    DirectionsView tileView = data.getSummaryView();
                    if (tileView != null) {
                        // The summary view's serialized legs are rebuilt into a leg list, and the
                        // line key made from it is checked against the requested lines; a null
                        // lines argument lets every line through.
                        en<Leg> tableShape = (en<Leg>) SerializableProto.unwrapCollection(
                                tileView.serializedLegs,
                                new eo(),
                                (dp) Leg.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
                                Leg.DEFAULT_INSTANCE);
                        LineRenderableSet tileLine = new LineRenderableSet(tableShape);

                        // Skip lines that were not requested.
                        if (lines != null && !lines.contains(tileLine)) {
                            continue;
                        }
                        // Each display step of each group becomes one departure item. Its position
                        // is departures.size() before it is added, so items are numbered 0, 1, 2
                        // in build order until sortAndIndex reorders them.
                        for (ItineraryGroup cardGroup : tableModel.layers) {
                            for (ItineraryStep cardEntry : TransitTextFormatter.getDisplaySteps(
                                    stationMetadata.context, cardGroup)) {
                                // A missing camera pair falls back to the default instance for
                                // each item.
                                CoordinatePair location = result.cameraInfo;
                                if (location == null) {
                                    location = CoordinatePair.defaultInstance;
                                }

                                // Add this stop to the list of departures.
                                departures.add(stationMetadata.scheduler.createItem(
                                        stationFeature, result.tileKey, location,
                                        TransitMode.TIMETABLE, data, TransitDuration.LONG,
                                        cardGroup.key, false, Long.valueOf(result.timestamp),
                                        RelevancyMode.RELEVANCY_FROM_ANCHOR_TIME,
                                        Collections.singletonList(cardEntry),
                                        EventCode.TRANSIT_STATION_DEPARTURE, departures.size(), null, null));

                                // Record the timing for this stop.
                                ItineraryEntry displayStep;
                                // Only steps of kind 1 carry an ItineraryEntry payload. Other
                                // kinds use the default entry, so their time comes from its end
                                // time or from the default TimeInfo.
                                if (cardEntry.kind == 1) {
                                    displayStep = (ItineraryEntry) cardEntry.payload;
                                } else {
                                    displayStep = ItineraryEntry.DEFAULT_INSTANCE;
                                }
                                TimeInfo itineraryTime = (displayStep.endTime == null)
                                        ? TimeInfo.DEFAULT_INSTANCE
                                        : displayStep.endTime;
                                // Each step's end-time seconds widen the entry's range. For steps
                                // at 1000, 1600 and 1300 seconds, the range becomes 1000 to 1600
                                // with a count of 3.
                                long secondsSinceEpoch = itineraryTime.seconds;
                                lineTime.startSeconds = Math.min(lineTime.startSeconds,
                                        secondsSinceEpoch);
                                lineTime.endSeconds = Math.max(lineTime.endSeconds,
                                        secondsSinceEpoch);
                                lineTime.count++;
                                boolean realtime = lineTime.realtime;
                                // Realtime is sticky: a single step with bit 1 set marks the whole
                                // range as realtime.
                                boolean isRealtime = (displayStep.bits & 1) == 1;
                                lineTime.realtime = realtime | isRealtime;
                            }
                        }
                    }
                }

                // The merged start is the earliest start. For the end, equal counts keep the
                // smaller end; otherwise the end of the range with more departures wins. For
                // example, a total of count 3 ending at 1000, merged with a line of count 5 ending
                // at 1600, gives end 1600 and count 5.
                totalTime.startSeconds = Math.min(totalTime.startSeconds, lineTime.startSeconds);
                int totalCount = totalTime.count;
                int lineCount = lineTime.count;
                totalTime.endSeconds = totalCount == lineCount
                        ? Math.min(totalTime.endSeconds, lineTime.endSeconds)
                        : totalCount > lineCount ? totalTime.endSeconds : lineTime.endSeconds;
                totalTime.count = Math.max(totalTime.count, lineTime.count);
                totalTime.realtime |= lineTime.realtime;
            }

            // Sorting happens before the cutoff scan, so the cut removes a tail of the sorted
            // list.
            TransitTextFormatter.sortAndIndex(departures);

            // Truncate the list at the first departure matching the cutoff time.
            org.b.a.u cutoff = new org.b.a.u(TimeUnit.SECONDS.toMillis(totalTime.endSeconds));
            for (int i = 0; i < departures.size(); i++) {
                org.b.a.ah departureTime = departures.get(i).getDepartureStop();
                if (departureTime != null && departureTime.a(cutoff)) {
                    // Everything from the first departure that passes the check to the end of the
                    // list is removed, and the scan stops there.
                    departures.subList(i, departures.size()).clear();
                    break;
                }
            }
            departures.size();

            // Kept for getTimeout, which reads its start, its end and its realtime flag.
            this.lastFetchInfo = new TimeRange(totalTime);

            TransitLineSnapshot previousState = this.departureState;
            Iterable<StationDeparture> newState;
            // When the current snapshot already knows every requested line, the first earlier
            // departure of those lines supplies a reference time. That time is its departure stop
            // if it is upcoming and has one, and zero otherwise. The new departures are then
            // wrapped with a CutoffTimePredicate built on that time; otherwise the new list is
            // used as it is.
            if (previousState.lineKeys.containsAll(lines)) {
                en<StationDeparture> previous = previousState.stops;
                LineKeyPredicate linePredicate = new LineKeyPredicate(lines);
                if (previous == null) {
                    throw new NullPointerException();
                }
                Iterator<StationDeparture> iter = new gy(previous, linePredicate).iterator();
                StationDeparture first = iter.hasNext() ? iter.next() : null;
                org.b.a.ah minTime = first != null && first.isUpcoming().booleanValue()
                        ? first.getDepartureStop() == null ? new org.b.a.u(0L) : first.getDepartureStop()
                        : new org.b.a.u(0L);
                CutoffTimePredicate previousName = new CutoffTimePredicate(minTime);
                newState = new gy(departures, previousName);
            } else {
                newState = departures;
            }

            // The snapshot keeps the requested lines with their new departures, and the current
            // departure is then picked from it.
            this.departureState = new TransitLineSnapshot(lines, newState);
            this.updateCurrentDeparture();
        } else {
            this.departureState = EMPTY_STATE;
        }
    }

    /**
     * Updates the "current" departure for this station.
     */
    final void updateCurrentDeparture() {
        // With no current departure, one is chosen from the primary items. With one already set,
        // it is kept while any primary item remains and cleared once none does.
        StationDeparture selected;
        if (this.nextDeparture == null) {

            // Pick the first departure that is not upcoming, else the first one.
            Iterator<StationDeparture> iter = getPrimaryItems().iterator();
            while (true) {
                if (!iter.hasNext()) {
                    // When every item is upcoming, or there are no items, this falls back to the
                    // first item, or to null.
                    Iterator<StationDeparture> fallback = getPrimaryItems().iterator();
                    selected = fallback.hasNext() ? fallback.next() : null;
                    break;
                }
                selected = iter.next();
                if (!selected.isUpcoming()) {
                    break;
                }
            }
        } else {
            Iterable<StationDeparture> items = getPrimaryItems();
            // Collections are tested with isEmpty; other iterables are tested by asking for a
            // first element.
            boolean hasItems = items instanceof Collection
                    ? !((Collection<?>) items).isEmpty()
                    : items.iterator().hasNext();
            if (hasItems) {
                return;
            }
            selected = null;
        }

        // Update instance state.
        this.nextDeparture = selected;
    }

    /**
     * Creates directions options that will route to the station.
     *
     * @return Directions to the station's placemark.
     */
    final DirectionsSpec buildDirectionsOptions() {

        // Construct the request location.
        PlaceMarkerBuilder location = new PlaceMarkerBuilder();
        // The destination is a fixed waypoint built from the station's current name and feature
        // id. The start is derived from the activity, and every other option keeps its default.
        location.name = this.stationName;
        location.featureId = this.stationLocation;
        location.isFixed = true;
        Waypoint point = new Waypoint(location);

        return DirectionsOptions.defaults()
                .setStart(Waypoint.fromActivity(this.activity))
                .setWaypoints(en.a(point)).build();
    }

    /**
     * Returns if a departures request is pending.
     */
    @Override
    public final Boolean isLoading() {
        // Must run on the UI thread; reports true while the requester has a pending request.
        DirectionsRequester loader = this.departuresLoader;
        ThreadType.UI_THREAD.verifyCurrent(true);
        return loader.pendingRequest != null;
    }

    /**
     * Reports an error only while a request is pending and no response has ever been applied.
     */
    @Override
    public final Boolean isError() {
        DirectionsRequester loader = this.departuresLoader;
        ThreadType.UI_THREAD.verifyCurrent(true);
        return loader.pendingRequest != null && !this.loaded;
    }

    /**
     * True only when the loading flag is set and no request is pending.
     */
    @Override
    public final Boolean isCollapsed() {
        boolean collapsed = false;
        if (this.loading) {
            DirectionsRequester loader = this.departuresLoader;
            ThreadType.UI_THREAD.verifyCurrent(true);
            if (!(loader.pendingRequest != null)) {
                collapsed = true;
            }
        }
        return collapsed;
    }

    /* Methods used for configuring the view. */

    @Override
    public final TwoLineItem getHeaderModel() {
        return this.expandListener;
    }

    @Override
    public final TwoLineItem getFooterModel() {
        return this.collapseListener;
    }

    @Override
    public final Boolean isFavorite() {
        return this.loaded;
    }

    @Override
    public final Boolean hasDepartures() {
        return this.hasDepartures;
    }

    @Override
    public final StationLineGroup getLineGroup() {
        return this.departureTable;
    }

    /**
     * Departures come only from a snapshot that covers every selected line; if the selection
     * includes a line the snapshot lacks, the result is empty until a snapshot with that line is
     * built. For example, with snapshot lines {A, B}, the selection {A} uses the stored
     * departures, while {A, C} gives an empty list.
     */
    @Override
    public final Iterable<StationDeparture> getPrimaryItems() {
        gb<LineRenderableSet> selectedLines
                = gb.a(this.departureTable.lineSelection.transitLineKeys);
        Iterable<StationDeparture> lines;
        if (this.departureState.lineKeys.containsAll(selectedLines)) {
            en<StationDeparture> stops = this.departureState.stops;
            LineKeyPredicate predicate = new LineKeyPredicate(selectedLines);
            if (stops == null) {
                throw new NullPointerException();
            }

            // Only keep departures of the currently selected lines.
            lines = new gy(stops, predicate);
        } else {
            lines = Collections.emptyList();
        }
        return lines;
    }

    /**
     * Pairs getPrimaryItems with a predicate that accepts departures reporting upcoming;
     * getTertiaryItems pairs the same items with the negated predicate.
     */
    @Override
    public final Iterable<StationDeparture> getSecondaryItems() {
        Iterable<StationDeparture> localHeaders = getPrimaryItems();
        com.google.common.a.bi<StationDeparture> secondaryHeaderPredicate =
                departure -> departure.isUpcoming();
        if (localHeaders == null) {
            throw new NullPointerException();
        }
        if (secondaryHeaderPredicate == null) {
            throw new NullPointerException();
        }
        return new gy(localHeaders, secondaryHeaderPredicate);
    }

    @Override
    public final Iterable<StationDeparture> getTertiaryItems() {
        Iterable<StationDeparture> localItems = getPrimaryItems();
        com.google.common.a.bi<StationDeparture> tertiaryHeaderPredicate =
                departure -> !departure.isUpcoming();
        if (localItems == null) {
            throw new NullPointerException();
        }
        if (tertiaryHeaderPredicate == null) {
            throw new NullPointerException();
        }
        return new gy(localItems, tertiaryHeaderPredicate);
    }

    /**
     * Visible only when there is no error, no pending request, at least one visible line, and the
     * table is expanded.
     */
    @Override
    public final Boolean isVisible() {
        boolean visible = false;
        if (!this.isError()) {
            DirectionsRequester loader = this.departuresLoader;
            ThreadType.UI_THREAD.verifyCurrent(true);
            if (!(loader.pendingRequest != null)
                    && this.hasDepartures
                    && this.departureTable.isExpanded()) {
                visible = true;
            }
        }
        return visible;
    }

    @Override
    @Nullable
    public final StationDeparture getSelectedItem() {
        return this.nextDeparture;
    }

    @Override
    @Nullable
    public final StationFragmentHost getFragmentHost() {
        return this.departureInfo;
    }

    /**
     * Loads only for a signed-in account with no request pending. A loaded card asks for next
     * departures of the selected lines, and an unloaded one sends the full station request with
     * loadRequest. The view is unbound after a request starts, and the same holder instance is
     * returned in every case.
     */
    @Override
    public final DefaultInstanceHolder refresh() {

        // Start loading station data if needed.
        if (this.loginChecker.isSignedIn()) {
            DirectionsRequester loader = this.departuresLoader;
            ThreadType.UI_THREAD.verifyCurrent(true);
            if (!(loader.pendingRequest != null)) {

                // If we have station data, load the next set of departures.
                if (this.loaded) {
                    this.requestNextDepartures();
                } else {
                    this.departuresLoader.requestWithScreenSize(this.loadRequest,
                            new StationFetchCallback(this));
                }

                CurvularViews.unbind(this);
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final void dismiss() {
        // Schedules the refresher again using the delay it still has left.
        ScheduledRefresher refresher = this.pageHeader;
        refresher.scheduleRefresh(refresher.remainingDelay());
    }

    @Override
    public final void show() {
        // Cancels a scheduled refresh by detaching the task's delegate and dropping the task; with
        // nothing scheduled it does nothing.
        ScheduledRefresher pageRefresh = this.pageHeader;
        CancellableRunnable pendingTask = pageRefresh.pendingTask;
        if (pendingTask != null) {
            pendingTask.delegate = null;
            pageRefresh.pendingTask = null;
        }
    }

    /* Methods used to configure the timeout for closing transit pages. */

    @Override
    public final long getTimeout() {
        // One hour with no fetch info, and the configured refresh interval for realtime data. For
        // scheduled data, the timeout is one hour when the range starts more than an hour ahead or
        // ended more than an hour ago, and the refresh interval otherwise.
        TimeRange range = this.lastFetchInfo;
        long timeout;
        if (range == null) {
            timeout = oneHourMillis;
        } else if (range.realtime) {
            timeout = TimeUnit.SECONDS.toMillis(
                    this.configService.getTransitPagesParameters().refreshIntervalSeconds);
        } else {
            // Departures more than an hour away from now use the long timeout.
            long now = this.clock.now();
            // For example, with now at 10:00, a range starting at 11:30 gives one hour, a range
            // ending at 8:45 gives one hour, and a range from 9:30 to 10:30 gives the refresh
            // interval.
            timeout = range.start.a > oneHourMillis + now
                    ? oneHourMillis
                    : range.end.a < now - oneHourMillis
                            ? oneHourMillis
                            : TimeUnit.SECONDS.toMillis(
                                    this.configService.getTransitPagesParameters().refreshIntervalSeconds);
        }
        return timeout;
    }

    /* Misc. methods. */

    @Override
    public final Ue3LoggingParams getLogEvent() {
        return this.ue3Params;
    }

    /**
     * Builds the toolbar model of the station page.
     */
    @Override
    public final ToolbarConfig onClose() {

        // Configure the main toolbar.
        ToolbarBuilder builder = new ToolbarBuilder();
        // The toolbar is rebuilt from the card's current state on every call, titled with the
        // latest station name.
        builder.title = this.stationName;
        builder.navigationClickListener = this.toolbarStyle;

        // Add a directions entry.
        String menuTitle = this.context.getString(
                com.google.android.apps.maps.R.string.TRANSIT_STATION_DIRECTIONS_ACTION_MENU_ITEM);
        String menuLabel = this.context.getString(
                com.google.android.apps.maps.R.string.TRANSIT_STATION_DIRECTIONS_MENU_ITEM,
                this.stationName);
        // Directions is offered on every call, at index 2, and logged with the current UE3 params.
        ActionButtonBuilder directionsButton = new ActionButtonBuilder();
        directionsButton.title = menuTitle;
        directionsButton.text = menuLabel;
        directionsButton.onClick = this.directionsClick;
        directionsButton.icon = TravelModeIcons.directions;
        directionsButton.iconColor = AndroidResource
                .cachedColor(com.google.android.apps.maps.R.color.qu_grey_white_1000);
        directionsButton.index = 2;
        directionsButton.loggingParams = ActionTagReader.forEvent(this.ue3Params,
                EventCode.TRANSIT_STATION_DIRECTIONS);
        ActionButtonModel directionsModel = new ActionButtonModel(directionsButton);
        builder.actionButtons.add(directionsModel);

        // If available, add a "More info" entry.
        if (this.moreInfoEnabled) {
            // More info shares index 2 with directions.
            String moreInfoTitle = this.context.getString(
                    com.google.android
                            .apps.maps.R.string.TRANSIT_STATION_MORE_INFO_ACTION_MENU_ITEM);
            String moreInfoText = this.context.getString(
                    com.google.android.apps.maps.R.string.TRANSIT_STATION_MORE_INFO_MENU_ITEM,
                    this.stationName);
            ActionButtonBuilder moreInfoButton = new ActionButtonBuilder();
            moreInfoButton.title = moreInfoTitle;
            moreInfoButton.text = moreInfoText;
            moreInfoButton.onClick = this.moreInfoClick;
            moreInfoButton.icon = TravelModeIcons.moreInfo;
            moreInfoButton.iconColor = AndroidResource
                    .cachedColor(com.google.android.apps.maps.R.color.qu_grey_white_1000);
            moreInfoButton.index = 2;
            moreInfoButton.loggingParams = ActionTagReader
                    .forEvent(this.ue3Params, EventCode.TRANSIT_STATION_MORE_INFO);
            ActionButtonModel moreInfoModel = new ActionButtonModel(moreInfoButton);
            builder.actionButtons.add(moreInfoModel);
        }

        // Add the shortcut option if enabled.
        if (this.configService.getTransitPagesParameters().shortcutsEnabled && this.response != null) {
            // The shortcut appears only after a response has been applied and the server
            // parameters enable it; it uses index 0 and a black-tinted icon.
            String shortcutTitle = this.context.getString(
                    com.google.android
                            .apps.maps.R.string.TRANSIT_STATION_CREATE_SHORTCUT_ACTION_MENU_ITEM);
            String shortcutText = this.context.getString(
                    com.google.android.apps.maps.R.string.TRANSIT_STATION_CREATE_SHORTCUT_MENU_ITEM,
                    this.stationName);
            ActionButtonBuilder shortcutButton = new ActionButtonBuilder();
            shortcutButton.title = shortcutTitle;
            shortcutButton.text = shortcutText;
            shortcutButton.onClick = this.shortcutClick;
            shortcutButton.icon = AndroidResource.withTint(TravelModeIcons.shortcut, AndroidResource
                    .cachedColor(com.google.android.apps.maps.R.color.qu_grey_black_1000));
            shortcutButton.index = 0;
            shortcutButton.loggingParams = ActionTagReader
                    .forEvent(this.ue3Params, EventCode.TRANSIT_STATION_CREATE_SHORTCUT);
            ActionButtonModel shortcutModel = new ActionButtonModel(shortcutButton);
            builder.actionButtons.add(shortcutModel);
        }

        // If available, add a "Save" entry.
        if (this.moreInfoEnabled && this.configService.getTransitPagesParameters().saveEnabled) {
            // Save additionally needs more info to be enabled and a stored response.
            Annotation current = this.response;
            if (current != null) {

                // Construct the placemark instance.
                CoordinatePair location = current.cameraInfo;
                if (location == null) {
                    location = CoordinatePair.defaultInstance;
                }
                // The placemark is rebuilt at the response's camera coordinates, which fall back
                // to the default when missing, and each call makes a new presenter from it.
                this.showMapLocation(new LatLng(location.latitude, location.longitude));

                // Create the list presenter.
                SaveButtonPresenterFactory keysProvider = this.placeListFactory;
                Place place = this.placemark;
                if (place == null) {
                    throw new NullPointerException();
                }
                this.placeListState = keysProvider.create(place);

                String saveTitle = this.context.getString(
                        com.google.android
                                .apps.maps.R.string.TRANSIT_STATION_SAVE_ACTION_MENU_ITEM);
                String saveText = this.context
                        .getString(com.google.android.apps
                                .maps.R.string.TRANSIT_STATION_SAVE_MENU_ITEM, this.stationName);
                ActionButtonBuilder saveButtonBuilder = new ActionButtonBuilder();
                saveButtonBuilder.title = saveTitle;
                saveButtonBuilder.text = saveText;
                saveButtonBuilder.onClick = this.saveClick;
                // The presenter state picks the icon and tint. State 0 throws a
                // NullPointerException through throw null. State 2 gives the heart with the
                // favorites color, 3 the bookmark with want-to-go, 4 the star with the starred
                // color, and 5 the check with the custom list color. State 1, or anything above 5,
                // gives the add icon in blue.
                int state = this.placeListState.state;
                int stateIndex = state - 1;
                if (state == 0) {
                    throw null;
                }
                int iconResId;
                switch (stateIndex) {
                    case 1:
                        iconResId = com.google.android.apps.maps.R.drawable.ic_qu_placelist_heart;
                        break;
                    case 2:
                        iconResId = com.google.android.apps.maps.R.drawable.ic_qu_placelist_bookmark;
                        break;
                    case 3:
                        iconResId = com.google.android.apps.maps.R.drawable.ic_qu_placelist_star;
                        break;
                    case 4:
                        iconResId = com.google.android.apps.maps.R.drawable.ic_qu_placelist_check;
                        break;
                    default:
                        iconResId = com.google.android.apps.maps.R.drawable.ic_qu_placelist_add;
                        break;
                }
                if (state == 0) {
                    throw null;
                }
                ColorValue iconTint;
                switch (stateIndex) {
                    case 1:
                        iconTint = PlaceListColors.colorFor(ListType.FAVORITES);
                        break;
                    case 2:
                        iconTint = PlaceListColors.colorFor(ListType.WANT_TO_GO);
                        break;
                    case 3:
                        iconTint = AndroidResource.cachedColor(
                                com.google.android.apps.maps.R.color.place_list_starred);
                        break;
                    case 4:
                        iconTint = PlaceListColors.colorFor(ListType.CUSTOM);
                        break;
                    default:
                        iconTint = AndroidResource.cachedColor(
                                com.google.android.apps.maps.R.color.qu_google_blue_500);
                        break;
                }
                // The chosen drawable is tinted with the list color and then wrapped with a
                // second, black tint.
                saveButtonBuilder.icon = AndroidResource.withTint(
                        AndroidResource.tintedDrawable(iconResId, iconTint),
                        AndroidResource.cachedColor(com.google.android.apps.maps.R.color.qu_grey_black_1000));
                saveButtonBuilder.index = 0;
                saveButtonBuilder.loggingParams = ActionTagReader
                        .forEvent(this.ue3Params, EventCode.TRANSIT_STATION_SAVE);
                ActionButtonModel saveModel = new ActionButtonModel(saveButtonBuilder);
                builder.actionButtons.add(saveModel);
            }
        }

        // If available, add a "Schematic Map" entry.
        if (this.schematicMap != null) {
            Annotation current = this.response;
            if (current != null) {
                // Offers the schematic map at most once. For each slice, every stored stop id is
                // tried, and a match adds the button and ends the search. For example, column
                // index 0x1234 against stop id 0x12 goes 0x1234, 0x123, 0x12 and matches; against
                // 0x13 it stops at 0x12 and does not.
                slices:
                for (TileSlice slice : current.slices) {
                    Iterator<Integer> hexIds = this.schematicStopIds.iterator();
                    int stopId;
                    int hexId;
                    do {
                        if (!hexIds.hasNext()) {
                            continue slices;
                        }
                        stopId = hexIds.next().intValue();
                        // Drop hex digits while the stop id is, unsigned, smaller than the index.
                        for (hexId = slice.columnIndex;
                                (stopId ^ 0x80000000) < (hexId ^ 0x80000000); hexId >>>= 4) {
                        }
                    } while (stopId != hexId);

                    String schematicTitle = this.context.getString(
                            com.google.android.apps.maps
                                    .R.string.TRANSIT_STATION_SCHEMATIC_MAP_ACTION_MENU_ITEM);
                    String schematicText = this.context.getString(
                            com.google.android.apps.maps
                                    .R.string.TRANSIT_STATION_SCHEMATIC_MAP_MENU_ITEM, this.stationName);
                    ActionButtonBuilder schematicButton = new ActionButtonBuilder();
                    schematicButton.title = schematicTitle;
                    schematicButton.text = schematicText;
                    schematicButton.onClick = this.schematicClick;
                    schematicButton.icon = TravelModeIcons.schematicMap;
                    schematicButton.index = 0;
                    schematicButton.loggingParams = ActionTagReader.forEvent(this.ue3Params,
                            EventCode.TRANSIT_STATION_SCHEMATIC_MAP);
                    ActionButtonModel schematicModel = new ActionButtonModel(schematicButton);
                    builder.actionButtons.add(schematicModel);
                    break;
                }
            }
        }

        builder.priority = 2;

        return new ToolbarConfig(builder);
    }

    /**
     * Builds an icon used to mark the station location.
     *
     * @param result Response received from a transit station request.
     */
    final Bitmap createStationIcon(Annotation result) {
        // Uses the origin SVG from the response's trip info when it exists and loads. Otherwise,
        // and when there is no trip info, the generic transit mode bitmap is returned, which must
        // not be null.
        TripInfo tripInfo = IconMapper.findTripInfo(result);
        Bitmap marker;
        if (tripInfo != null) {
            Drawable icon = this.iconLoader.loadIcon(tripInfo.origin, PixelSize.SVG_LIGHT,
                    (IconCallback) null);
            if (icon == null) {
                // Fall back to a default icon if the SVG could not be loaded.
                marker = MarkerBitmaps.getModeBitmap(TravelMode.TRANSIT, this.context);
                if (marker == null) {
                    throw new NullPointerException();
                }
            } else {
                // The loaded icon is drawn on the qu_grey_100 color, with two dimensions that are
                // computed by the same expression from different inputs.
                marker = MarkerBitmaps.createBitmap(icon,
                        new DimensionValue(!com.google.common.o.a_2.a(36.0)
                                ? (com.google.common.o.a_2.a(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 9217),
                        this.context.getResources()
                                .getColor(com.google.android.apps.maps.R.color.qu_grey_100),
                        new DimensionValue(!com.google.common.o.a_2.a(48.0)
                                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                                : 12289),
                        this.context);
            }
        } else {
            marker = MarkerBitmaps.getModeBitmap(TravelMode.TRANSIT, this.context);
            if (marker == null) {
                throw new NullPointerException();
            }
        }

        return marker;
    }

}
