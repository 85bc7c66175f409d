/*
 * Drives the commute station picker: it keeps the list of station cards, the selected card and the
 * location that stations are fetched around, and redraws its bound views through
 * CurvularViews.notifyChange. A nearby-stations request is built from the current map camera and
 * handled by routeCallback, while details for a single station come from directionsService by
 * feature id. startLoading registers camera, zoom and map-object handlers on the event bus, and a
 * LocationCheckTask then re-checks the map center on a background executor. stopLoading posts
 * those handler owners, cancels the scheduled check and in-flight requests, and clears the marker.
 * The package's callback classes change the public flags and fields directly.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.el;
import android.text.TextUtils;
import android.view.View;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.base.layout.api.LayoutBounds;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.api.DepartureSearchParams;
import com.google.android.apps.gmm.directions.api.StationRouteCallback;
import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.android.apps.gmm.directions.commute.setup.layout.StationPickerBinder;
import com.google.android.apps.gmm.directions.commute.setup.model.PendingRunnableQueue;
import com.google.android.apps.gmm.directions.commute.setup.model.SetupDefaults;
import com.google.android.apps.gmm.directions.commute.setup.model.StationPickerSettings;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ActivityModel;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.StationPickerViewModel;
import com.google.android.apps.gmm.directions.nearbystations.api.NearbyStationsApi;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.camera.CameraProjection;
import com.google.android.apps.gmm.map.camera2.CameraUpdateFactory;
import com.google.android.apps.gmm.map.camera2.position.CameraPosition;
import com.google.android.apps.gmm.map.decoration.TransitStepUtil;
import com.google.android.apps.gmm.map.events.CameraChangeEvent;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.events.ZoomLevel;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.renderer.ProjectionCamera;
import com.google.android.apps.gmm.renderer.RendererState;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.config.SuggestOptions;
import com.google.android.apps.gmm.suggest.types.SuggestType;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.au.proto.Itinerary;
import com.google.au.proto.ViewMode;
import com.google.common.a.Objects;
import com.google.common.a.Strings;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.EventCode;
import com.google.common.util.a.FutureCallback;
import com.google.common.util.a.ListenableFuture;
import com.google.common.util.a.ax;
import com.google.common.util.a.ce;
import com.google.common.util.a.cg;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TileRequest3;
import com.google.maps.proto.TileSlice;
import com.google.maps.proto.WalkingTransferOption;
import com.google.maps.routing2.Leg;
import com.google.maps.proto.transit.LineNameFormat;
import f.meta.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presenter for station picker. Handles station list interactions, loading of stations and map
 * presence, and updating view by calling notify methods.
 */
public final class CommuteStationPicker extends PickerCardBase implements StationPickerViewModel {

  /**
   * Replaced on every startLoading call. stopLoading cancels its scheduled future without
   * interrupting it and then sets this field to null.
   */
  @Nullable private DelayedTaskRunner locationTask;
  /**
   * cancelPendingRequests cancels this future with interruption and clears it.
   */
  @Nullable public ListenableFuture<LatLng2> pendingLocation;
  private final MarkerManager stationLocationUpdater;
  /**
   * The point stations are fetched around. It is passed to fetchNearbyStations, and
   * LocationCheckTask compares it with the map center.
   */
  @Nullable public LatLng2 selectedLocation;
  /**
   * Used once by startLoading, which makes it the selected card and uses its location, then sets
   * it to null so later loads start from selectedLocation.
   */
  @Nullable private TileDetails initialRoute;
  public final OverlayManager routeFetcher;

  public final DefaultBase dataBinder;
  private final ViewBinder listBinder;

  private final Context context;
  private final StationRouteCallback directionsService;
  private final NearbyStationsApi nearbyStationsService;
  private final EventBus eventBus;
  private final cg backgroundExecutor;
  private final LayoutBounds mapRectProvider;
  private final MapController mapView;
  /**
   * Receives MapObjectSpec events once startLoading registers it; stopLoading posts it back to the
   * bus.
   */
  private final PedalPresenter presenterHolder = new PedalPresenter(this);
  public final StationPickerSettings stationPickerSettings;
  public final AnalyticsLogger eventLogger;
  public final CommuteSetupListener stationSelectionHandler;
  public final Lockable fragmentHost;

  /**
   * The cards the views bind. selectStation matches entries by feature id hex, and selectItem sets
   * the selected flag on each one.
   */
  public final List<ActivityModel> items = new ArrayList<>();
  @Nullable public ActivityModel selectedItem;
  /**
   * The nearby-stations future from fetchRouteFromLocation, observed by routeCallback.
   */
  @Nullable private ListenableFuture<Itinerary> pendingRoute;
  /**
   * isLoading reports true while either pending flag is set; each fetch sets its own flag, and
   * cancelPendingRequests clears both.
   */
  public boolean isRouteRequestPending = false;
  public boolean isStationRequestPending = false;
  /**
   * Set to false whenever a fetch or onEnter begins; StationLoaderListener sets it back to true.
   */
  public boolean isLoaded = false;
  /**
   * Created on the first onEnter and reused afterwards.
   */
  public PendingRunnableQueue stationLoader;

  /**
   * One callback instance is shared by every nearby-stations future.
   */
  private final FutureCallback<Itinerary> routeCallback = new RoutesLoadCallback(this);

  public CommuteStationPicker(Application application,
      ClickAction itemFactory,
      DefaultBase dataBinder,
      OverlayManager routeFetcher,
      LayoutBounds mapRectProvider,
      MapController mapView,
      MarkerManager stationLocationUpdater,
      NearbyStationsApi nearbyStationsService,
      ViewBinder listBinder,
      StationRouteCallback directionsService,
      EventBus eventBus,
      cg backgroundExecutor,
      StationPickerSettings stationPickerSettings,
      SetupDefaults defaults,
      AnalyticsLogger eventLogger,
      @Nullable LatLng2 selectedLocation,
      @Nullable TileDetails initialRoute,
      String stationType,
      CommuteSetupListener stationSelectionHandler,
      Lockable fragmentHost) {
    // The base card gets the station type, the select-button label and a click listener that calls
    // the handler's onConfirm through handleSelection.
    super(stationType, application.getString(R.string.COMMUTE_SETUP_STATION_PICKER_SELECT_BUTTON),
        new StationPickerClickListener(stationSelectionHandler));
    this.context = application;
    this.dataBinder = dataBinder;
    this.routeFetcher = routeFetcher;
    this.directionsService = directionsService;
    this.eventBus = eventBus;
    this.backgroundExecutor = backgroundExecutor;
    this.mapRectProvider = mapRectProvider;
    this.mapView = mapView;
    this.stationLocationUpdater = stationLocationUpdater;
    this.selectedLocation = selectedLocation;
    this.initialRoute = initialRoute;
    this.nearbyStationsService = nearbyStationsService;
    this.listBinder = listBinder;
    this.stationSelectionHandler = stationSelectionHandler;
    this.fragmentHost = fragmentHost;
    this.stationPickerSettings = stationPickerSettings;
    this.eventLogger = eventLogger;
  }

  @Override
  public List<ActivityModel> getItems() {
    return items;
  }

  /**
   * Sets the selected location and fetches the stations near it.
   * @param center new coordinates for the selected location
   * @param activeUpdate whether to fetch even when the location is unchanged
   */
  void setSelectedLocation(LatLng2 center, boolean activeUpdate) {
    // Fetches when forced, when there is no previous location, or when the center is not equal to
    // the old one. Example: the same center with activeUpdate false does nothing.
    if (activeUpdate || this.selectedLocation == null
        || !Objects.equal(this.selectedLocation, center)) {
      this.selectedLocation = center;
      fetchRouteFromLocation();
    }
  }

  /**
   * With a selection, it moves the camera to the selected station at the current zoom and shows
   * the marker. Without one, it centers selectedLocation at zoom 14 within the content bounds.
   */
  public void centerOnSelection() {
    if (selectedItem != null) {
      updateSelectedLocation( /* isNotActive= */ true);
    } else {
      LatLng2 latLng = this.selectedLocation;
      if (latLng != null && mapView != null) {
        mapView.moveCamera(
            CameraUpdateFactory.centerZoomRect(
                latLng, 14.f, mapRectProvider.getContentBounds()),
            null);
      }
    }
  }

  /**
   * Forces a renderer update, then projects the center of the content bounds to a LatLng. If the
   * projection gives null, it falls back to the camera's target.
   */
  LatLng2 getMapCenter() {
    MapController provider = mapView;
    provider.mapRendererProvider.get().getUpdater().update();
    LatLng2 center =
        provider.mapRendererProvider.get()
            .getProjection()
            .fromScreenPoint(
                new Point(
                    mapRectProvider.getContentBounds().centerX(),
                    mapRectProvider.getContentBounds().centerY()));
    if (center == null) {
      provider = mapView;
      CameraProjection camera;
      // When the renderer state is INVALID, it builds a new CameraProjection from the renderer's
      // camera instead of using that instance directly.
      if (RendererState.current.get() == RendererState.INVALID) {
        CameraProjection snapshot = provider.mapRendererProvider.get().getCamera();
        camera = new CameraProjection(snapshot);
      } else {
        camera = provider.mapRendererProvider.get().getCamera();
      }
      center = camera.position.target;
    }
    return center;
  }

  @Override
  public void startLoading() {
    // Fetches only when no cards exist and nothing is in flight, so a reload with stations already
    // present does not refetch. The handlers below are registered in every case.
    if (mapView != null && this.items.isEmpty() && !isLoading()) {
      // Without an initial route, it fetches around selectedLocation if one is set. Otherwise
      // nothing loads until LocationCheckTask supplies the map center.
      if (this.initialRoute == null) {
        if (this.selectedLocation != null) {
          fetchRouteFromLocation();
        }
      } else {
        if (this.initialRoute == null) {
          throw new NullPointerException();
        }
        // The initial station card becomes the selection before the forced fetch around its
        // coordinates.
        this.selectedItem = buildRouteCard(this.initialRoute, /* focused= */ false);
        TileDetails tileDetails = this.initialRoute;
        if (tileDetails == null) {
          throw new NullPointerException();
        }
        CoordinatePair coordinatePair = tileDetails.location;
        if (coordinatePair == null) {
          // If the station has no location, the default CoordinatePair is used.
          coordinatePair = CoordinatePair.defaultInstance;
        }
        LatLng2 latLng =
            new LatLng2(coordinatePair.latitude, coordinatePair.longitude);
        setSelectedLocation(latLng, true);
        this.initialRoute = null;
      }
    }
    // Camera-change events (handler id 0) and zoom events (id 1) on the UI thread feed a new
    // DelayedTaskRunner, which runs LocationCheckTask on the background executor.
    final LocationCheckTask locationCheckTask = new LocationCheckTask(this);
    cg serialExecutor = backgroundExecutor;
    this.locationTask = new DelayedTaskRunner(locationCheckTask, serialExecutor);
    EventBus eventBus_0 = this.eventBus;
    final DelayedTaskRunner task = this.locationTask;
    fn builder = new gf<>();
    builder.a(CameraChangeEvent.class,
        new DelayedTaskEventHandler(0, CameraChangeEvent.class, task, ThreadType.UI_THREAD));
    builder.a(ZoomLevel.class,
        new DelayedTaskEventHandler(1, ZoomLevel.class, task, ThreadType.UI_THREAD));
    eventBus_0.registerHandlers(task, (ge) builder.a());
    EventBus eventBus_1 = this.eventBus;
    final PedalPresenter listener1 = presenterHolder;
    fn builder1 = new gf<>();
    builder1.a(
        MapObjectSpec.class,
        new MapStateListener(
            MapObjectSpec.class,
            listener1,
            ThreadType.UI_THREAD));
    eventBus_1.registerHandlers(listener1, (ge) builder1.a());
  }

  @Override
  public void stopLoading() {
    // Posts both handler owners quietly, cancels the scheduled check with cancel(false), cancels
    // fetches and removes the station marker.
    this.eventBus.postQuietly(presenterHolder);
    if (this.locationTask != null) {
      this.eventBus.postQuietly(this.locationTask);
      DelayedTaskRunner delayedTaskRunner = this.locationTask;
      ce future = delayedTaskRunner.pendingFuture;
      if (future != null) {
        future.cancel(false);
        delayedTaskRunner.pendingFuture = null;
      }
      this.locationTask = null;
    }
    cancelPendingRequests();
    this.stationLocationUpdater.clearMarker();
  }

  @Override
  public DefaultInstanceHolder onConfirmSelection() {
    ActivityModel activityModel = this.selectedItem;
    if (activityModel == null) {
      throw new NullPointerException();
    }
    if (activityModel.needsDetails()) {
      FeatureId hexStringToFid = FeatureId.parseOrNull(activityModel.getStation().featureId);
      if (hexStringToFid == null) {
        return DefaultInstanceHolder.INSTANCE;
      }
      cancelPendingRequests();
      RouteResultCallback refreshCallback =
          new RouteResultCallback(this);
      fetchRouteForStation(hexStringToFid, refreshCallback);
    } else {
      this.stationSelectionHandler.onStationSelected(activityModel.getStation());
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getImpressionParams() {
    EventCode eventCode = EventCode.STATION_PICKER_IMPRESSION;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public DefaultInstanceHolder onSearchClicked() {
    CommuteSetupListener handler = this.stationSelectionHandler;
    SuggestOptions options = new SuggestOptions();
    options.setType(SuggestType.SEARCH);
    options.setHint(context.getString(R.string.COMMUTE_SETUP_STATION_PICKER_SEARCH));
    options.setShowSuggestions(false);
    options.setShowHistory(false);
    options.showCategories = false;
    options.showVoiceSearch = false;
    handler.startSearch(options);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onEnter() {
    this.isLoaded = false;
    CurvularViews.notifyChange(this);
    if (this.stationLoader == null) {
      StationLoaderListener stationLoaderListener =
          new StationLoaderListener(this);
      this.stationLoader = new PendingRunnableQueue(stationLoaderListener);
    }
    this.stationLoader.start();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getClickParams() {
    EventCode eventCode = EventCode.STATION_PICKER_CLICK;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Boolean isLoading() {
    return this.isRouteRequestPending
        ? this.isRouteRequestPending
        : this.isStationRequestPending;
  }

  @Override
  public Boolean isLoadComplete() {
    return this.isLoaded;
  }

  @Override
  public Boolean hasSelection() {
    return selectedItem != null;
  }

  /**
   * Notifies directionsService through onStart, cancels both futures with interruption and clears
   * both pending flags. It does not redraw the views; callers do that.
   */
  public void cancelPendingRequests() {
    this.directionsService.onStart();
    if (this.pendingLocation != null) {
      this.pendingLocation.cancel(true);
      this.pendingLocation = null;
    }
    this.isStationRequestPending = false;
    if (this.pendingRoute != null) {
      this.pendingRoute.cancel(true);
      this.pendingRoute = null;
    }
    this.isRouteRequestPending = false;
  }

  public void scrollToSelected() {
    // indexOf returns -1 when there is no selection or the selection is not a listed card, and
    // then nothing scrolls. Otherwise the position is handed to every bound station list that is a
    // RecyclerView.
    int position = this.items.indexOf(this.selectedItem);
    if (position != -1) {
      for (View root : CurvularViews.getViews(this)) {
        View stationListView =
                CurvularViews.findViewOfType(root, StationPickerBinder.STATION_LIST, View.class);
        if ((stationListView instanceof RecyclerView)) {
          RecyclerView recyclerView = (RecyclerView) stationListView;
          el adapter = recyclerView.y;
          if (adapter != null) {
            adapter.a(recyclerView, position);
          }
        }
      }
    }
  }

  /**
   * A matching listed card is selected, scrolled to and marked without moving the camera, and the
   * callback gets its station at once. With no match, other requests are cancelled and the station
   * is fetched by id.
   */
  public void selectStation(FeatureId station, @Nullable FutureCallback<TileDetails> callback) {
    String hexFeature = station.toHexString();
    for (ActivityModel item : this.items) {
      if (Objects.equal(hexFeature, item.getStation().featureId)) {
        selectItem(item);
        scrollToSelected();
        updateSelectedLocation(/* isNotActive= */ false);
        if (callback != null) {
          callback.onSuccess(item.getStation());
        }
        return;
      }
    }
    cancelPendingRequests();
    fetchRouteForStation(station, new RouteResultCallback2(this, callback));
  }

  private void fetchRouteForStation(
      FeatureId station,
      @Nullable FutureCallback<TileDetails> callback) {
    // Requests the station's departures in LINES view mode, asking for walking-transfer feature
    // ids as well.
    DepartureSearchParams requestParams =
        DepartureSearchParams.builder()
            .station(station)
            .viewMode(ViewMode.LINES)
            .walkingTransferOption(WalkingTransferOption.RETURN_WALKING_TRANSFER_FEATURE_IDS)
            .build();
    // The loading state is shown before the request is sent.
    this.isLoaded = false;
    this.isStationRequestPending = true;
    CurvularViews.notifyChange(this);
    directionsService.onResult(
        requestParams,
        /* allowIncremental= */ true,
        new RefreshCallback2(this, callback, station));
  }

  /**
   * Cancels earlier requests and marks a route load as pending. It then turns the current camera
   * into a SegmentInfo proto, replaces the proto's target with the camera's world target as
   * latitude and longitude, asks for nearby stations around it and selectedLocation, and attaches
   * routeCallback.
   */
  final void fetchRouteFromLocation() {
    cancelPendingRequests();
    this.isLoaded = false;
    this.isRouteRequestPending = true;
    CurvularViews.notifyChange(this);
    NearbyStationsApi stationsApi = this.nearbyStationsService;
    MapController provider = mapView;
    provider.flushPending();
    CameraProjection camera;
    if (RendererState.current.get() == RendererState.INVALID) {
      CameraProjection snapshot = provider.mapRendererProvider.get().getCamera();
      camera = new CameraProjection(snapshot);
    } else {
      camera = provider.mapRendererProvider.get().getCamera();
    }
    CameraPosition cameraPosition = camera.position;
    ProjectionCamera camera_0 =
        provider.mapRendererProvider.get().getCamera();
    SegmentInfo segment =
        CameraPosition.toProto(
            cameraPosition,
            camera_0.pixelDensity,
            camera_0.fieldOfView,
            provider.screenCenter.x,
            provider.screenCenter.y);
    // Recomputes targetPoint, which is read right below.
    camera.updateTarget();
    WorldPoint targetPoint = camera.targetPoint;
    // Copy the camera proto into a builder so its target point can be replaced.
    bl messageBuilder = (bl) segment.a(br.e, null);
    messageBuilder.G();
    bk builderInstance = messageBuilder.b_3;
    ds.a.a(builderInstance.getClass()).b(builderInstance, segment);
    SegmentInfoBuilder segmentBuilder = (SegmentInfoBuilder) messageBuilder;
    GeoPointBuilder pointBuilder =
        (GeoPointBuilder) (bl) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    // The latitude is computed from the target's world y coordinate; longitude comes from
    // xToLongitude further down.
    double latRad = Math.atan(Math.exp(targetPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    pointBuilder.G();
    GeoPoint latitudePoint = (GeoPoint) pointBuilder.b_3;
    // Each field write also sets its presence bit in flags: 2 for latitude, 1 for longitude and 4
    // for altitude.
    latitudePoint.flags |= 2;
    latitudePoint.latitude_ = (latRad + latRad) * 57.29577951308232;
    double longitudeDeg = WorldPoint.xToLongitude(targetPoint.x);
    pointBuilder.G();
    GeoPoint longitudePoint = (GeoPoint) pointBuilder.b_3;
    longitudePoint.flags |= 1;
    longitudePoint.longitude_ = longitudeDeg;
    // The altitude is kept from the original target, or taken from the default point when there is
    // none.
    GeoPoint originalTarget = segment.target;
    double altitude =
        (originalTarget == null
            ? GeoPoint.DEFAULT_INSTANCE
            : originalTarget)
           .altitude_;
    pointBuilder.G();
    GeoPoint altitudePoint = (GeoPoint) pointBuilder.b_3;
    altitudePoint.flags |= 4;
    altitudePoint.altitude_ = altitude;
    segmentBuilder.G();
    SegmentInfo segmentInstance = (SegmentInfo) segmentBuilder.b_3;
    // Installs the rebuilt target and sets bit 1 of bitField0 to mark it present.
    segmentInstance.target = (GeoPoint) (bk) pointBuilder.L();
    segmentInstance.bitField0 |= 1;
    this.pendingRoute =
        stationsApi.fetchNearbyStations((SegmentInfo) (bk) segmentBuilder.L(), this.selectedLocation);
    ListenableFuture<Itinerary> future = this.pendingRoute;
    FutureCallback<Itinerary> callback = this.routeCallback;
    ax executor = ax.INSTANCE;
    if (callback == null) {
      throw new NullPointerException();
    }
    // Attaches routeCallback to the future on the ax executor; a null callback fails above.
    future.addListener(new com.google.common.util.a.bl<>(future, callback), executor);
  }

  /**
   * Builds a card with the station's icon, its name and its line names joined by the route-step
   * separator. Example: legs named "A" and "B" give "A", separator, "B". A leg without a short
   * name uses formatLineName, and a leg with neither name is skipped.
   */
  final ItemPresenter buildRouteCard(TileDetails stationDetails, boolean selected) {
    IconConfig icon = LegPlaceMapper.toIcon(stationDetails);
    CommuteItemBinder listener = new CommuteItemBinder(this);
    Context context = this.context;
    String str = stationDetails.name;
    ArrayList legs = new ArrayList<>();
    for (TileSlice tileResponse : stationDetails.lines) {
      for (TileRequest3 response : tileResponse.entries) {
        for (Leg leg : response.legs) {
          String departure =
              TransitStepUtil.formatLineNames(Collections.singleton(leg), LineNameFormat.SHORT_NAME);
          if (departure == null) {
            departure = TransitStepUtil.formatLineName(leg);
          }
          if (departure != null) {
            legs.add(departure);
          }
        }
      }
    }
    String legsString = TextUtils.join(this.context.getString(R.string.TRANSIT_ROUTE_STEP_SEPARATOR), legs);
    return new ItemPresenter(
            ClickAction.checkNotNull(context, 1),
            ClickAction.checkNotNull(str, 2),
            ClickAction.checkNotNull(legsString, 3),
            false,
            selected,
            icon,
            ClickAction.checkNotNull(listener, 7),
            ClickAction.checkNotNull(stationDetails, 8));
  }

  /**
   * Selection is compared by identity, so if the given item is not in the list, no card is marked
   * selected.
   */
  void selectItem(ActivityModel selectedItem) {
    this.selectedItem = selectedItem;
    for (ActivityModel item : this.items) {
      item.setSelected(item == selectedItem);
    }
    CurvularViews.notifyChange(this);
  }

  /**
   * When isNotActive is true, the camera moves to the station at the current zoom. The marker is
   * shown at the station whenever there is a selection; FeatureId.parse is used here, not
   * parseOrNull.
   */
  void updateSelectedLocation(boolean isNotActive) {
    ActivityModel activityModel = this.selectedItem;
    if (activityModel != null) {
      TileDetails selectedStation = activityModel.getStation();
      CoordinatePair coordinatePair = selectedStation.location;
      if (coordinatePair == null) {
        coordinatePair = CoordinatePair.defaultInstance;
      }
      LatLng2 latLng = new LatLng2(
              coordinatePair.latitude,
              coordinatePair.longitude);
      if (isNotActive) {
        MapController provider = this.mapView;
        ProjectionCamera camera;
        if (RendererState.current.get() == RendererState.INVALID) {
          CameraProjection snapshot = provider.mapRendererProvider.get().getCamera();
          camera = new CameraProjection(snapshot);
        } else {
          camera = provider.mapRendererProvider.get().getCamera();
        }
        this.mapView.moveCamera(
            CameraUpdateFactory.centerZoomRect(
                latLng, camera.getZoom(), this.mapRectProvider.getContentBounds()),
            null);
      }
      MarkerManager markerManager = this.stationLocationUpdater;
      FeatureId fid = FeatureId.parse(selectedStation.featureId);
      double lat = latLng.latitude;
      double lng = latLng.longitude;
      WorldPoint worldPoint = new WorldPoint();
      worldPoint.setFromLatLng(lat, lng);
      markerManager.showMarker(fid, worldPoint);
    }
  }

  /**
   * Lets the card's click listener confirm through the handler.
   */
  static void handleSelection(CommuteSetupListener handler) {
      handler.onConfirm();
  }
}
