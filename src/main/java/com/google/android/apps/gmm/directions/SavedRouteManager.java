/*
 * Keeps one saved route available to the rest of the directions code. On resume it checks whether
 * the stored route is still young enough and, if so, loads it through a RouteCache. On save it
 * turns the chosen trip into a compact SavedRoute record, persists it and hands tile prefetching
 * to a background task. Callers that want the stored route register through addCallback: they are
 * answered at once when the feature is off or loading has finished, and otherwise queued until
 * notifyCallbacks releases them on the UI thread. The timestamp written to preferences on save is
 * the value resume later compares against the maximum age.
 */
package com.google.android.apps.gmm.directions;

import android.app.AlertDialog;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.car.api.CarNotifier;
import com.google.android.apps.gmm.directions.api.DirectionsManager;
import com.google.android.apps.gmm.directions.api.SaveRouteListener;
import com.google.android.apps.gmm.directions.savedroute.RouteFormatOptions;
import com.google.android.apps.gmm.directions.model.DirectionsRequest;
import com.google.android.apps.gmm.directions.model.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.departure.RouteRequests;
import com.google.android.apps.gmm.directions.model.storage.SavedRoute;
import com.google.android.apps.gmm.directions.model.storage.SavedRouteBuilder;
import com.google.android.apps.gmm.directions.request2.TimeWindow;
import com.google.android.apps.gmm.directions.request2.TimeWindowBuilder;
import com.google.android.apps.gmm.directions.model.storage.TimeWindowType;
import com.google.android.apps.gmm.directions.request2.VehicleOptions;
import com.google.android.apps.gmm.directions.request2.VehicleOptionsBuilder;
import com.google.android.apps.gmm.directions.model.storage.VehiclePreference;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.directions.routing.RouteRequestProtoBuilder;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.geometry.LayerType;
import com.google.android.apps.gmm.map.internal.style.TileCoord;
import com.google.android.apps.gmm.map.prefetch.api.PrefetchService;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.rpc.BixRpcService;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.SaveRouteStats;
import com.google.android.apps.maps.R;
import com.google.android.libraries.time.Clock;
import com.google.maps.proto.directions.DelayCategory;
import com.google.maps.proto.directions.Notice;
import com.google.maps.proto.directions.NoticeBuilder;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.RouteDetailsBuilder;
import com.google.maps.routing2.TrafficInfo;
import com.google.maps.routing2.TrafficInfoBuilder;
import com.google.maps.proto.directions.TransitOptions;
import com.google.maps.routing2.TripInfoProto;
import com.google.maps.routing2.TripInfoProtoBuilder;
import com.google.maps.routing2.TripLeg;
import com.google.maps.routing2.TripLegBuilder;
import com.google.maps.proto.directions.WaypointDetails;
import com.google.maps.proto.directions.WaypointOptions;
import com.google.maps.proto.shared.mode.TravelMode;
import com.google.mobile.proto.directions.RouteRequest;
import com.google.maps.routing2.RouteResponse;
import com.google.maps.routing2.RouteResponseBuilder;
import com.google.au.proto.TransitRouteDetails;
import com.google.au.proto.TransitRouteDetailsBuilder;
import com.google.au.proto.TransitSearchResult;
import com.google.au.proto.TransitSearchResultBuilder;
import com.google.mobile.proto.directions.logging.PrefetchReason;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Queued callbacks are released by notifyCallbacks. resume calls it directly when the feature is
 * off or the stored route has expired; otherwise resume hands loading to RouteLoadCallback.
 */
public class SavedRouteManager extends VeneerBase
    implements DirectionsManager {

  /**
   * Read once from the server feature parameters in the constructor and final afterwards. It gates
   * resume, saveRoute, confirmDelete and addCallback.
   */
  private final boolean enabled;
  /**
   * Stores and fetches the saved route on the executors passed to the constructor. Both the load
   * in resume and the existence check in saveRoute go through it.
   */
  public final RouteCache routeSaver;
  @f.a.a_2
  public SavedRoute route;
  private final Clock clock;

  /**
   * Timing metric sessions looked up lazily from the analytics logger by getPrimaryCache and
   * getSecondaryCache, then kept for reuse.
   */
  @f.a.a_2
  private ClearcutSession primaryCache;
  @f.a.a_2
  private ClearcutSession secondaryCache;

  /**
   * Callbacks registered before loading finished. Only the synchronized addCallback and
   * notifyCallbacks touch it, and notifyCallbacks drains it. As a Set, registering the same
   * callback object twice leaves one entry.
   */
  private final Set<com.google.common.a.ca<SavedRoute>>
      pendingCallbacks =
          new android.support.v4.g.c_2<>();
  /**
   * Set to true in notifyCallbacks. From then on addCallback answers directly instead of queueing.
   */
  private boolean routeReady = false;

  public final BaseFragmentActivity activity;
  public final ExecutorProvider executor;
  public final EventBus config;
  public final PreferenceStore preferences;

  public final dagger.b_2<OverlayManager> routeStoreProvider;
  public final dagger.b_2<AnalyticsLogger> cacheProvider;
  public final PrefetchService prefetcher;
  public final BixRpcService requestor;
  private final dagger.b_2<MapController> mapProvider;
  private final dagger.b_2<CarNotifier> carProvider;
  public final EventLogger eventLogger;

  /**
   * fetchExecutor and callbackExecutor are used only to build the RouteCache, which gets the
   * application rather than the activity. The feature switch is taken from the server parameters
   * here and not read again.
   */
  @f.b.a_2
  public SavedRouteManager(
      BaseFragmentActivity activity, BixRpcService requestor,
      ServerParameters serverParameters, ExecutorProvider executor,
      Clock clock, PreferenceStore preferences,
      EventBus eventBus, EventLogger eventLogger,
      dagger.b_2<CarNotifier> carProvider,
      PrefetchService prefetcher, dagger.b_2<MapController> mapProvider,
      dagger.b_2<OverlayManager> routeStoreProvider,
      dagger.b_2<AnalyticsLogger> cacheProvider,
      Executor fetchExecutor,
      Executor callbackExecutor) {
    this.activity = activity;
    this.clock = clock;
    this.preferences = preferences;
    this.eventLogger = eventLogger;
    this.carProvider = carProvider;
    this.prefetcher = prefetcher;
    this.requestor = requestor;
    this.executor = executor;
    this.config = eventBus;

    this.mapProvider = mapProvider;
    this.routeStoreProvider = routeStoreProvider;
    this.cacheProvider = cacheProvider;
    this.routeSaver = new RouteCache(activity.getApplication(),
        fetchExecutor, callbackExecutor, RouteFormatOptions.SAVED_ROUTES);
    this.enabled = serverParameters.getEnableFeatureParameters().enableSaveThisRoute;
  }

  /**
   * Either releases waiting callbacks at once or starts loading the stored route. Example: a route
   * whose stored timestamp is 30 minutes old gives an elapsed value of 1,800,000 ms, and it is
   * loaded only if that does not exceed SAVED_ROUTE_MAX_AGE_MS.
   */
  @Override
  public final void resume() {
    super.resume();
    if (!enabled) {
      notifyCallbacks();
    } else {

      // Check when a route was last saved. A saved route older than
      // SAVED_ROUTE_MAX_AGE_MS is not loaded again.
      long timestamp = 0;
      // When the setting is not syncable the timestamp stays 0, so elapsed equals the full current
      // clock reading. The route then counts as expired unless the maximum age is larger than
      // that.
      if (SettingKey.saveThisRouteLastSavedTimestamp.isSyncable()) {
        timestamp = preferences.getLong(
            SettingKey.saveThisRouteLastSavedTimestamp.toString(), timestamp);
      }
      long elapsed = clock.currentTimeMillis() - timestamp;
      boolean prefetchExpired = false;
      // The comparison is strictly greater, so a route exactly at the maximum age is still loaded.
      if (elapsed > DirectionsManager.SAVED_ROUTE_MAX_AGE_MS) {
        TimeUnit.MILLISECONDS.toHours(elapsed);
        prefetchExpired = true;
      }

      // Load the saved route unless it has expired.
      if (!prefetchExpired) {
        // Callbacks stay queued while this fetch runs; this branch does not call notifyCallbacks
        // itself.
        routeSaver.fetchRoute(new RouteLoadCallback(this));
      } else {
        notifyCallbacks();
      }
    }
  }


  /**
   * Does nothing when the feature is off, so the listener is never called in that case. Otherwise
   * it first asks the RouteCache for the currently stored route. SaveRouteCallback, which carries
   * the request, trip, position and listener, is then given a flag that is true when a stored
   * route was returned.
   */
  @Override
  public final void saveRoute(DirectionsRequest request,
      Trip route, int position, @f.a.a_2 SaveRouteListener callback) {
    if (enabled) {
      com.google.common.a.ca transformCallback = new SaveRouteCallback(this, request, route, position,
          callback);
      routeSaver.fetchRoute(result -> {
        // The fetch result must arrive on the UI thread before the flag is passed on.
        ThreadType.UI_THREAD.checkOnThread(true);
        transformCallback.a(result != null);
      });
    }
  }

  /**
   * Builds a saved route from the given trip, stores it and starts prefetching its tiles.
   */
  final void buildSavedRoute(
      DirectionsRequest request, Trip route,
      int position,
      @f.a.a_2 SaveRouteListener callback) {
    // Saving goes ahead only when all of these hold: route data exists, the transit search result
    // has at least one trip, there are at least two waypoints, the origin's options have bit 0x4
    // set, and the car notifier is not active. Missing nested messages are read as their default
    // instances. If any check fails the method returns without calling the listener.
    RouteData data = route.routeData;
    if (data != null) {
      TransitSearchResult dataResult = data.response.searchResult;
      TransitRouteDetails dataDetails =
          (dataResult == null ? TransitSearchResult.DEFAULT_INSTANCE : dataResult).routeDetails;
      if ((dataDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : dataDetails).trips.size() > 0
          && data.directions.waypoints.size() >= 2) {
        WaypointDetails originDetails = data.directions.waypoints.get(0).details;
        WaypointOptions originOptions =
            (originDetails == null ? WaypointDetails.DEFAULT_INSTANCE : originDetails).options;
        if (((originOptions == null ? WaypointOptions.DEFAULT_INSTANCE : originOptions).presenceBits
                & 0x4) == 0x4
            && !carProvider.a().isActive()) {
          // Record the saved route along with the information required to load it.
          long now = clock.currentTimeMillis();
          int windowType = TimeWindowType.DEFAULT_TYPE;
          RouteData chosenData = route.routeData;
          SavedRoute saved;
          // The record is built only when the directions hold trips and the travel mode is not
          // TAXI, with an unset mode treated as MIXED. Every other case leaves saved null, and the
          // persistence below is skipped.
          if (chosenData == null) {
            saved = null;
          } else if (chosenData != null) {
            if (chosenData.directions.trips.size() != 0) {
              TransitOptions transitOptions = request.options.transitOptions;
              TravelMode mode = TravelMode.forNumber(
                  (transitOptions == null ? TransitOptions.DEFAULT_INSTANCE : transitOptions)
                      .travelMode);
              if ((mode == null ? TravelMode.MIXED : mode) != TravelMode.TAXI) {
                // The stored constraints come from a builder copy of the caller's request whose
                // options have had the traffic option removed by RouteRequests, converted into a
                // route request proto.
                DirectionsRequestBuilder directionsRequestBuilder =
                    new DirectionsRequestBuilder(request);
                directionsRequestBuilder.options = RouteRequests.withoutTrafficOption(
                    request.options);
                RouteRequest transitRequest =
                    RouteRequestProtoBuilder.buildTransitRequest(
                        directionsRequestBuilder.build(),
                        null,
                        null, null,
                        null);
                RouteResponse chosenResponse = chosenData.response;
                TransitSearchResult chosenResult = chosenResponse.searchResult;
                TransitRouteDetails chosenDetails =
                    (chosenResult == null ? TransitSearchResult.DEFAULT_INSTANCE : chosenResult)
                        .routeDetails;
                TransitRouteDetails originalDetails =
                    chosenDetails == null ? TransitRouteDetails.DEFAULT_INSTANCE : chosenDetails;

                // The stored copy drops realtime fields and marks traffic delays as having no data.
                com.google.ag.bl detailsCopy = (com.google.ag.bl) TransitRouteDetails.DEFAULT_INSTANCE.a(
                    com.google.ag.br.e, null);
                detailsCopy.G();
                com.google.ag.bk detailsInstance = detailsCopy.b_3;
                com.google.ag.ds.a.a(detailsInstance.getClass()).b(detailsInstance, originalDetails);
                TransitRouteDetailsBuilder transitRouteDetailsBuilder =
                    (TransitRouteDetailsBuilder) detailsCopy;
                transitRouteDetailsBuilder.G();
                TransitRouteDetails strippedDetails =
                    (TransitRouteDetails) transitRouteDetailsBuilder.b_3;
                // routeSettings is cleared together with one bit of presenceBits. Then
                // transferLists, trips and notices are replaced, so the loops below can append
                // processed copies of the chosen response's notices and trips.
                strippedDetails.routeSettings = null;
                strippedDetails.presenceBits &= ~0x40000;

                transitRouteDetailsBuilder.G();
                ((TransitRouteDetails) transitRouteDetailsBuilder.b_3).transferLists =
                    TransitRouteDetails.O();
                transitRouteDetailsBuilder.G();
                ((TransitRouteDetails) transitRouteDetailsBuilder.b_3).trips =
                    TransitRouteDetails.O();
                transitRouteDetailsBuilder.G();
                ((TransitRouteDetails) transitRouteDetailsBuilder.b_3).notices =
                    TransitRouteDetails.O();

                TransitSearchResult noticeResult = chosenResponse.searchResult;
                TransitRouteDetails noticeDetails =
                    (noticeResult == null ? TransitSearchResult.DEFAULT_INSTANCE : noticeResult)
                        .routeDetails;
                // Each notice is copied. Notices with no entries also lose their header and are
                // stored with expanded false, with the matching presence bits cleared. Notices
                // that have entries keep them. Appending one at a time keeps the original order.
                for (Notice notice : (noticeDetails == null
                    ? TransitRouteDetails.DEFAULT_INSTANCE
                    : noticeDetails).notices) {
                  com.google.ag.bl noticeCopy = (com.google.ag.bl) notice.a(
                      com.google.ag.br.e, null);
                  noticeCopy.G();
                  com.google.ag.bk noticeInstance = noticeCopy.b_3;
                  com.google.ag.ds.a.a(noticeInstance.getClass()).b(noticeInstance, notice);
                  NoticeBuilder noticeBuilder = (NoticeBuilder) noticeCopy;

                  if (notice.entries.size() == 0) {

                    noticeBuilder.G();
                    Notice noticeWithoutHeader = (Notice) noticeBuilder.b_3;
                    noticeWithoutHeader.header = null;
                    noticeWithoutHeader.presenceBits &= ~4;

                    noticeBuilder.G();
                    Notice noticeCollapsed = (Notice) noticeBuilder.b_3;
                    noticeCollapsed.presenceBits &= ~2;
                    noticeCollapsed.expanded = false;
                  }
                  transitRouteDetailsBuilder.G();
                  TransitRouteDetails noticeTarget =
                      (TransitRouteDetails) transitRouteDetailsBuilder.b_3;
                  if (!noticeTarget.notices.a()) {
                    noticeTarget.notices = com.google.ag.bk.a(noticeTarget.notices);
                  }
                  noticeTarget.notices.add((Notice) noticeBuilder.L());
                }

                TransitSearchResult tripResult = chosenResponse.searchResult;
                TransitRouteDetails tripDetails =
                    (tripResult == null ? TransitSearchResult.DEFAULT_INSTANCE : tripResult)
                        .routeDetails;
                // Each trip is copied without its realtime data and realtime metadata. Example: a
                // response with three trips yields three stored trips in the same order, each
                // without those two fields.
                for (TripInfoProto tripInfo : (tripDetails == null
                    ? TransitRouteDetails.DEFAULT_INSTANCE
                    : tripDetails).trips) {
                  com.google.ag.bl tripCopy = (com.google.ag.bl) tripInfo.a(
                      com.google.ag.br.e, null);
                  tripCopy.G();
                  com.google.ag.bk tripInstance = tripCopy.b_3;
                  com.google.ag.ds.a.a(tripInstance.getClass()).b(tripInstance, tripInfo);
                  TripInfoProtoBuilder tripInfoProtoBuilder = (TripInfoProtoBuilder) tripCopy;
                  tripInfoProtoBuilder.G();

                  TripInfoProto tripWithoutData = (TripInfoProto) tripInfoProtoBuilder.b_3;
                  tripWithoutData.realtimeData = null;
                  tripWithoutData.presenceBits &= ~8;

                  tripInfoProtoBuilder.G();
                  TripInfoProto tripWithoutMetadata = (TripInfoProto) tripInfoProtoBuilder.b_3;
                  tripWithoutMetadata.realtimeMetadata = null;
                  tripWithoutMetadata.presenceBits &= ~0x20000;

                  RouteDetails tripRouteDetails = tripInfo.details;
                  if (tripRouteDetails == null) {
                    tripRouteDetails = RouteDetails.DEFAULT_INSTANCE;
                  }
                  // Only trips whose details carry bit 0x100 get their traffic rewritten. The
                  // traffic info is copied with its delay category set to DELAY_NODATA and placed
                  // into a copy of the details, and then the trip's legs are rebuilt with the same
                  // treatment. Trips without the bit keep their copied details and legs.
                  if ((tripRouteDetails.presenceBits & 0x100) == 0x100) {
                    RouteDetails trafficSource = tripInfo.details;
                    if (trafficSource == null) {
                      trafficSource = RouteDetails.DEFAULT_INSTANCE;
                    }
                    TrafficInfo trafficInfo = trafficSource.trafficInfo;
                    TrafficInfo originalTraffic =
                        trafficInfo == null ? TrafficInfo.DEFAULT_INSTANCE : trafficInfo;
                    com.google.ag.bl trafficCopy = (com.google.ag.bl) TrafficInfo.DEFAULT_INSTANCE.a(
                        com.google.ag.br.e, null);
                    trafficCopy.G();
                    com.google.ag.bk trafficInstance = trafficCopy.b_3;
                    com.google.ag.ds.a.a(trafficInstance.getClass()).b(trafficInstance,
                        originalTraffic);
                    TrafficInfoBuilder trafficInfoBuilder = (TrafficInfoBuilder) trafficCopy;

                    DelayCategory delay = DelayCategory.DELAY_NODATA;
                    trafficInfoBuilder.G();
                    TrafficInfo builtTrafficInfo = (TrafficInfo) trafficInfoBuilder.b_3;
                    if (delay == null) {
                      throw new NullPointerException();
                    }
                    builtTrafficInfo.presenceBits |= 0x4;
                    builtTrafficInfo.delayCategory = delay.value;

                    RouteDetails currentDetails = tripInfo.details;
                    RouteDetails originalRouteDetails =
                        currentDetails == null ? RouteDetails.DEFAULT_INSTANCE : currentDetails;
                    com.google.ag.bl routeDetailsCopy = (com.google.ag.bl) RouteDetails.DEFAULT_INSTANCE.a(
                        com.google.ag.br.e, null);
                    routeDetailsCopy.G();
                    com.google.ag.bk routeDetailsInstance = routeDetailsCopy.b_3;
                    com.google.ag.ds.a.a(routeDetailsInstance.getClass()).b(routeDetailsInstance,
                        originalRouteDetails);
                    RouteDetailsBuilder routeDetailsBuilder = (RouteDetailsBuilder) routeDetailsCopy;
                    routeDetailsBuilder
                        .G();

                    RouteDetails detailsBuilt = (RouteDetails) routeDetailsBuilder.b_3;
                    detailsBuilt.trafficInfo = (TrafficInfo) trafficInfoBuilder.L();
                    detailsBuilt.presenceBits |= 0x100;
                    tripInfoProtoBuilder.G();
                    TripInfoProto tripWithDetails = (TripInfoProto) tripInfoProtoBuilder.b_3;
                    tripWithDetails.details = (RouteDetails) routeDetailsBuilder
                        .L();
                    tripWithDetails.presenceBits |= 0x4;

                    // legs is replaced before the loop appends one entry per original leg, so the
                    // rebuilt list keeps the count and order of tripInfo.legs.
                    tripInfoProtoBuilder.G();
                    ((TripInfoProto) tripInfoProtoBuilder.b_3).legs = TripInfoProto.O();

                    for (TripLeg leg : tripInfo.legs) {
                      com.google.ag.bl legCopy = (com.google.ag.bl) TripLeg.DEFAULT_INSTANCE.a(
                          com.google.ag.br.e,
                          null);
                      legCopy.G();
                      com.google.ag.bk legInstance = legCopy.b_3;
                      com.google.ag.ds.a.a(legInstance.getClass()).b(legInstance, leg);
                      TripLegBuilder tripLegBuilder = (TripLegBuilder) legCopy;
                      RouteDetails legDetails = leg.details;
                      if (legDetails == null) {
                        legDetails = RouteDetails.DEFAULT_INSTANCE;
                      }
                      // A leg's traffic is rewritten only when the leg's own details carry bit
                      // 0x100. Other legs are appended as plain copies.
                      if ((legDetails.presenceBits & 0x100)
                          == 0x100) {
                        RouteDetails legTrafficSource = leg.details;
                        if (legTrafficSource == null) {
                          legTrafficSource = RouteDetails.DEFAULT_INSTANCE;
                        }
                        TrafficInfo legTraffic = legTrafficSource.trafficInfo;
                        TrafficInfo originalLegTraffic =
                            legTraffic == null ? TrafficInfo.DEFAULT_INSTANCE : legTraffic;
                        com.google.ag.bl legTrafficCopy = (com.google.ag.bl) TrafficInfo.DEFAULT_INSTANCE.a(
                            com.google.ag.br.e, null);
                        legTrafficCopy.G();
                        com.google.ag.bk legTrafficInstance = legTrafficCopy.b_3;
                        com.google.ag.ds.a.a(legTrafficInstance.getClass()).b(legTrafficInstance,
                            originalLegTraffic);
                        TrafficInfoBuilder legTrafficBuilder = (TrafficInfoBuilder) legTrafficCopy;

                        DelayCategory delayTag = DelayCategory.DELAY_NODATA;
                        legTrafficBuilder.G();
                        TrafficInfo legTrafficBuilt =
                            (TrafficInfo) legTrafficBuilder.b_3;
                        if (delayTag == null) {
                          throw new NullPointerException();
                        }
                        legTrafficBuilt.presenceBits |= 0x4;
                        legTrafficBuilt.delayCategory = delayTag.value;

                        RouteDetails currentLegDetails = leg.details;
                        RouteDetails originalLegDetails =
                            currentLegDetails == null ? RouteDetails.DEFAULT_INSTANCE : currentLegDetails;
                        com.google.ag.bl legDetailsCopy = (com.google.ag.bl) RouteDetails.DEFAULT_INSTANCE.a(
                            com.google.ag.br.e, null);
                        legDetailsCopy.G();
                        com.google.ag.bk legDetailsInstance = legDetailsCopy.b_3;
                        com.google.ag.ds.a.a(legDetailsInstance.getClass()).b(legDetailsInstance,
                            originalLegDetails);
                        RouteDetailsBuilder legRouteDetailsBuilder = (RouteDetailsBuilder) legDetailsCopy;
                        legRouteDetailsBuilder.G();

                        RouteDetails legDetailsBuilt = (RouteDetails) legRouteDetailsBuilder.b_3;
                        legDetailsBuilt.trafficInfo = (TrafficInfo) legTrafficBuilder
                            .L();
                        legDetailsBuilt.presenceBits |= 0x100;
                        tripLegBuilder.G();
                        TripLeg legBuilt = (TripLeg) tripLegBuilder.b_3;
                        legBuilt.details = (RouteDetails) legRouteDetailsBuilder.L();
                        legBuilt.presenceBits |= 0x1;
                      }
                      tripInfoProtoBuilder.G();
                      TripInfoProto legTarget = (TripInfoProto) tripInfoProtoBuilder.b_3;
                      if (!legTarget.legs.a()) {
                        legTarget.legs = com.google.ag.bk.a(
                            legTarget.legs);
                      }
                      legTarget.legs.add((TripLeg) tripLegBuilder.L());
                    }
                  }
                  // Each finished trip is appended to the stripped details, so stored trips follow
                  // the response order.
                  transitRouteDetailsBuilder.G();
                  TransitRouteDetails tripTarget =
                      (TransitRouteDetails) transitRouteDetailsBuilder.b_3;
                  if (!tripTarget.trips.a()) {
                    tripTarget.trips =
                        com.google.ag.bk.a(
                            tripTarget.trips);
                  }
                  tripTarget.trips
                      .add((TripInfoProto) tripInfoProtoBuilder.L());
                }

                // The stripped details are wrapped back up. A copy of the search result takes them
                // as routeDetails, and a copy of the chosen response takes that result, so the
                // stored response differs from the chosen one in the search result it carries.
                TransitSearchResult currentResult = chosenResponse.searchResult;
                TransitSearchResult originalResult =
                    currentResult == null ? TransitSearchResult.DEFAULT_INSTANCE : currentResult;
                com.google.ag.bl resultCopy = (com.google.ag.bl) TransitSearchResult.DEFAULT_INSTANCE.a(
                    com.google.ag.br.e, null);
                resultCopy.G();
                com.google.ag.bk resultInstance = resultCopy.b_3;
                com.google.ag.ds.a.a(resultInstance.getClass()).b(resultInstance, originalResult);
                TransitSearchResultBuilder transitSearchResultBuilder =
                    (TransitSearchResultBuilder) resultCopy;
                transitSearchResultBuilder.G();
                TransitSearchResult resultBuilt = (TransitSearchResult) transitSearchResultBuilder.b_3;
                resultBuilt.routeDetails =
                    (TransitRouteDetails) transitRouteDetailsBuilder.L();
                resultBuilt.presenceBits |= 0x1;

                com.google.ag.bl responseCopy = (com.google.ag.bl) RouteResponse.DEFAULT_INSTANCE.a(
                    com.google.ag.br.e, null);
                responseCopy.G();
                com.google.ag.bk responseInstance = responseCopy.b_3;
                com.google.ag.ds.a.a(responseInstance.getClass()).b(responseInstance, chosenResponse);
                RouteResponseBuilder routeResponseBuilder = (RouteResponseBuilder) responseCopy;
                routeResponseBuilder.G();
                RouteResponse responseBuilt = (RouteResponse) routeResponseBuilder.b_3;
                responseBuilt.searchResult =
                    (TransitSearchResult) transitSearchResultBuilder
                    .L();
                responseBuilt.presenceBits |= 0x1;

                RouteResponse segment = (RouteResponse) routeResponseBuilder
                    .L();

                // The window records the trip's departure time, not the save time. That same value
                // is written as the last-saved timestamp below, so resume measures a route's age
                // from its departure.
                long departureMillis = route.departureTime;
                TimeWindowBuilder timeWindowBuilder =
                    (TimeWindowBuilder) TimeWindow.DEFAULT_INSTANCE.a(
                        com.google.ag.br.e,
                        null);

                timeWindowBuilder.G();
                TimeWindow windowWithTime = (TimeWindow) timeWindowBuilder.b_3;
                windowWithTime.presenceBits |= 0x1;
                windowWithTime.timestampMillis = departureMillis;
                timeWindowBuilder.G();
                TimeWindow builtWindow = (TimeWindow) timeWindowBuilder.b_3;
                // Type constants are stored minus one, and a constant of 0 is rejected with a
                // NullPointerException. Example: a constant of 3 would be written as windowType 2.
                if (windowType == 0) {
                  throw new NullPointerException();
                }
                builtWindow.presenceBits |= 0x2;
                builtWindow.windowType = windowType - 1;

                VehicleOptionsBuilder vehicleOptionsBuilder =
                    (VehicleOptionsBuilder) VehicleOptions.DEFAULT_INSTANCE.a(
                        com.google.ag.br.e,
                        null);
                int vehiclePreference = VehiclePreference.SAVED_ROUTE_PREFERENCE;
                vehicleOptionsBuilder.G();
                VehicleOptions vehicleOptionsBuilt =
                    (VehicleOptions) vehicleOptionsBuilder.b_3;
                // Same offset as the window type: the preference constant is stored minus one, and
                // 0 is rejected.
                if (vehiclePreference == 0) {
                  throw new NullPointerException();
                }
                vehicleOptionsBuilt.presenceBits |= 0x1;
                vehicleOptionsBuilt.preference = vehiclePreference - 1;

                // The record is assembled field by field: the traffic-free request as constraints,
                // the stripped response as origin, now as the request time, then the window, the
                // vehicle options and the caller's position as routeIndex. Each of these sets its
                // own bit in routeFlags (0x1, 0x2, 0x8, 0x10, 0x20, 0x40).
                SavedRouteBuilder savedRouteBuilder =
                    (SavedRouteBuilder) SavedRoute.DEFAULT_INSTANCE.a(
                        com.google.ag.br.e,
                        null);

                savedRouteBuilder.G();

                SavedRoute savedBuilt = (SavedRoute) savedRouteBuilder.b_3;
                if (transitRequest == null) {
                  throw new NullPointerException();
                }
                savedBuilt.constraints = transitRequest;
                savedBuilt.routeFlags |= 0x1;

                savedRouteBuilder.G();

                savedBuilt = (SavedRoute) savedRouteBuilder.b_3;
                if (segment == null) {
                  throw new NullPointerException();
                }
                savedBuilt.origin = segment;
                savedBuilt.routeFlags |= 0x2;

                savedRouteBuilder.G();

                savedBuilt = (SavedRoute) savedRouteBuilder.b_3;
                savedBuilt.routeFlags |= 0x8;
                savedBuilt.requestTimeMillis = now;

                savedRouteBuilder.G();

                savedBuilt = (SavedRoute) savedRouteBuilder.b_3;
                savedBuilt.timeWindow = (TimeWindow) timeWindowBuilder
                    .L();
                savedBuilt.routeFlags |= 0x10;

                savedRouteBuilder.G();

                savedBuilt =
                    (SavedRoute) savedRouteBuilder.b_3;
                savedBuilt.vehicleOptions = (VehicleOptions) vehicleOptionsBuilder
                    .L();
                savedBuilt.routeFlags |= 0x20;

                savedRouteBuilder.G();

                savedBuilt =
                    (SavedRoute) savedRouteBuilder.b_3;
                savedBuilt.routeFlags |= 0x40;
                savedBuilt.routeIndex = position;

                saved =
                    (SavedRoute) savedRouteBuilder
                    .L();
              } else {
                saved = null;
              }
            } else {
              saved = null;
            }
          } else {
            saved = null;
          }
          // Only a built record is persisted. When any check above failed, nothing is written, no
          // prefetch starts and the listener is not called.
          if (saved != null) {
            TimeWindow savedWindow = saved.timeWindow;
            long timestamp =
                (savedWindow == null ? TimeWindow.DEFAULT_INSTANCE : savedWindow).timestampMillis;

            // When the setting is not syncable, nothing is written here. resume then reads the
            // default of 0 and treats the route as expired.
            if (SettingKey.saveThisRouteLastSavedTimestamp.isSyncable()) {
              preferences.sharedPreferences.edit().putLong(
                  SettingKey.saveThisRouteLastSavedTimestamp.toString(), timestamp).apply();
            }

            // The record goes to the cache together with a RouteIconSaver built for the same trip
            // and record.
            routeSaver.setRoute(saved, new RouteIconSaver(this, route, saved));


            // The navigation state is read on the calling thread and passed to the background task
            // as a plain boolean.
            boolean isNavigating = mapProvider.a().navigation
                .get().getSession().isNavigating();

            // Tile prefetching runs on the background pool, and the listener is handed to that
            // task.
            executor.execute(
                new PrefetchRouteTilesTask(this, saved, callback, isNavigating),
                ThreadType.BACKGROUND_THREADPOOL);
          }
        }
      }
    }
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }

  /**
   * Answers at once on the calling thread: with null when the feature is off, or with the current
   * route, which may be null, once loading has finished. Otherwise the callback is queued. Because
   * this method is synchronized with notifyCallbacks, a callback added while the queue is being
   * released is either answered directly or drained with the rest.
   */
  @Override
  public final synchronized void addCallback(
      com.google.common.a.ca<SavedRoute> transformCallback) {
    if (!enabled) {
      transformCallback.a(null);
    } else if (routeReady) {
      transformCallback.a(route);
    } else {
      pendingCallbacks.add(transformCallback);
    }
  }

  @Override
  public final void confirmDelete(@f.a.a_2 Runnable onDelete) {
    if (enabled) {
      (new AlertDialog.Builder(activity))
          .setTitle(R.string.DELETE_SAVED_ROUTE_TEXT)
          .setNegativeButton(R.string.CANCEL_BUTTON,
              new RouteSaveCancelListener(this))
          .setPositiveButton(R.string.OK_BUTTON,
              new RouteSaveConfirmListener(this, onDelete))
          .create()
          .show();
    }
  }

  /**
   * Must run off the UI thread, as the first check requires. listFiles returns null when the path
   * is not a readable directory, in which case nothing happens. Individual delete results are
   * ignored, and subdirectories are not entered, so a non-empty one stays.
   */
  static void deleteFiles(File directory) {
    ThreadType.UI_THREAD.checkOnThread(false);
    File[] files = directory.listFiles();
    if (files != null) {
      for (File file : files) {
        file.delete();
      }
    }
  }


  /**
   * Marks loading as done, posts each queued callback to the UI thread with the route value
   * captured at this moment, then empties the queue. Because of the snapshot, a later change to
   * route does not alter what these callbacks receive. Called again with an empty queue, it only
   * sets the flag.
   */
  final synchronized void notifyCallbacks() {
    routeReady = true;
    SavedRoute finalRoute = route;
    for (final com.google.common.a.ca<SavedRoute> callback : pendingCallbacks) {

      executor
          .execute(() ->
              callback.a(finalRoute),
              ThreadType.UI_THREAD);
    }
    pendingCallbacks.clear();
  }

  /**
   * Prefetches the given tiles for the saved route and reports a failure to the listener.
   */
  final void saveTilesForRoute(LinkedList<TileCoord> tiles,
      @f.a.a_2 SaveRouteListener callback) {
    // The satellite fetch-time session is started before the request. PrefetchRemoveListener
    // receives this manager and the listener, so the outcome of a started prefetch is handled
    // there.
    getPrimaryCache().start();
    try {
      prefetcher.prefetchTiles(
          PrefetchReason.PREFETCH_SAVE_THIS_ROUTE, tiles,
          new PrefetchRemoveListener(this, callback),
          LayerType.SATELLITE,
          "str");
    } catch (IOException e) {
      tiles.size();
      // On an IOException, tiles stored under the same key are deleted and a second failure there
      // is ignored. The listener, if present, gets onFailure through completeRoute on the UI
      // thread, and a toast reports the failed tile save.
      try {
        prefetcher.deleteTiles("str");
      } catch (IOException e2) {
      }
      if (callback != null) {
        executor
            .execute(() ->
                completeRoute(callback),
                ThreadType.UI_THREAD);
      }
      activity.runOnUiThread(
          new ToastShowRunnable(this, R.string.SAVE_ROUTE_TILE_PIN_FAILED_TOAST));
    }
  }

  /**
   * Looks up the vector tile fetch-time metric on first use and keeps it. If the lookup yields
   * null, the field stays null, this call throws, and the next call tries again.
   */
  final ClearcutSession getSecondaryCache() {
    if (secondaryCache == null) {
      secondaryCache = (ClearcutSession) cacheProvider.a()
          .getMetric(SaveRouteStats.saveRouteFetchVectorTilesTime);
    }
    ClearcutSession ret = secondaryCache;
    if (ret == null) {
      throw new NullPointerException();
    }
    return ret;
  }

  /**
   * Same lazy lookup as getSecondaryCache, but for the satellite fetch-time metric, which
   * saveTilesForRoute starts before each prefetch.
   */
  final ClearcutSession getPrimaryCache() {
    if (primaryCache == null) {
      primaryCache = (ClearcutSession) cacheProvider.a().getMetric(
          SaveRouteStats.saveRouteFetchSatelliteTime);
    }
    ClearcutSession ret = primaryCache;
    if (ret == null) {
      throw new NullPointerException();
    }
    return ret;
  }

  /**
   * Despite the name, reports onFailure to the listener. callback must not be null;
   * saveTilesForRoute checks this before posting it.
   */
  static final void completeRoute(SaveRouteListener callback) {
    callback.onFailure();
  }

  /**
   * Reports onSuccess to the listener. callback must not be null here.
   */
  static final void cancelRoute(SaveRouteListener callback) {
    callback.onSuccess();
  }

  /**
   * Reports onFailure like completeRoute, but skips a null listener.
   */
  static final void completeRouteIfPresent(SaveRouteListener callback) {
    if (callback != null) {
      callback.onFailure();
    }
  }

  /**
   * Behaves exactly like completeRouteIfPresent: onFailure for a non-null listener, nothing for
   * null.
   */
  static final void finishRouteIfPresent(SaveRouteListener callback) {
    if (callback != null) {
      callback.onFailure();
    }
  }
}
