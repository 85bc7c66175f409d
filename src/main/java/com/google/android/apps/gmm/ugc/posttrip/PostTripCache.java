/*
 * Keeps one RouteResponse per location and turns it into a place name or a display place. Missing
 * entries are fetched through networkManager by fetchResponse. The reply comes back on executor
 * through CacheLoadCallback, which calls putResponse, and putResponse then notifies the callbacks
 * that requestName registered for that place. A location counts as cached only when its response
 * holds at least one image entity, and that first entity supplies both the name and the display
 * place. Every public instance method is synchronized on the cache, so callbacks run while its
 * lock is held.
 */
package com.google.android.apps.gmm.ugc.posttrip;

import android.app.Application;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.shared.net.v2.rpc.BixRpcService;
import com.google.common.base.Optional;
import com.google.common.c.ay;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.ln;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;
import com.google.maps.gmm.navigation.proto.IncidentBatch;
import com.google.maps.gmm.navigation.proto.Request;
import com.google.maps.gmm.navigation.proto.RouteSegment;
import com.google.maps.gmm.navigation.proto.VehicleInfo;
import com.google.maps.proto.DisplayOptions;
import com.google.maps.proto.DisplayOptionsBuilder;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.type.TypeUtil;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;
import com.google.serviceapi.client.proto.RouteRequest;
import com.google.serviceapi.client.proto.RouteRequestBuilder;
import com.google.serviceapi.client.proto.RouteResponse;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Caches place responses per location and hands out their names and display places.
 */
public class PostTripCache {
  /**
   * Responses are keyed by the location they were fetched for. putResponse overwrites any earlier
   * reply for the same place, and nothing in this class removes entries.
   */
  private final Map<LatLngPoint, RouteResponse> responseCache = new android.support.v4.g.a_2<>();
  /**
   * Holds callbacks waiting for a place's name. requestName passes each one to listeners.a under
   * its place; notifyListeners runs those returned by listeners.c and then calls listeners.d for
   * that place.
   */
  private final ln<LatLngPoint, LoadCallback> listeners = new ay<>();

  private final BixRpcService networkManager;
  private final Executor executor;
  /**
   * Computed once from screen density in the constructor and sent as the segment offset in every
   * request.
   */
  private final ScreenPoint thumbnailSize;

  /**
   * Built once, shared by all instances and attached unchanged to every request that fetchResponse
   * builds.
   */
  private static final DisplayOptions defaultOptions;
  static {
    DisplayOptionsBuilder builder =
        (DisplayOptionsBuilder) DisplayOptions.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    DisplayOptions displayOptions = builder.b_3;
    // Each field write is paired with a bit ORed into mapWidth: 0x80 goes with zoomable and 0x20
    // with showScale.
    displayOptions.mapWidth |= 0x80;
    displayOptions.zoomable = true;
    builder.G();
    displayOptions = builder.b_3;
    displayOptions.mapWidth |= 0x20;
    displayOptions.showScale = true;
    defaultOptions = (DisplayOptions) ((bk) builder.L());
  }

  @f.b.a_2
  public PostTripCache(Application application, BixRpcService networkManager, Executor executor) {
    this.networkManager = networkManager;
    this.executor = executor;
    ScreenPointBuilder screenPointBuilder =
        (ScreenPointBuilder) ScreenPoint.DEFAULT_INSTANCE.a(br.e, null);
    // Scales 88 by the display density and rounds, so a density of 2.0 gives a pixelY of 176 and
    // 1.5 gives 132.
    int pixelY = Math.round(88.0f * application.getResources().getDisplayMetrics().density);
    screenPointBuilder.G();
    ScreenPoint screenPoint = screenPointBuilder.b_3;
    // Bit 1 is set together with pixelY and bit 2 together with pixelX.
    screenPoint.flags |= 1;
    screenPoint.pixelY = pixelY;
    // The same scaling for the width: 52 × 2.0 gives 104 pixels and 52 × 1.5 gives 78.
    int pixelX = Math.round(52.0f * application.getResources().getDisplayMetrics().density);
    screenPointBuilder.G();
    screenPoint = screenPointBuilder.b_3;
    screenPoint.flags |= 2;
    screenPoint.pixelX = pixelX;
    this.thumbnailSize = (ScreenPoint) ((bk) screenPointBuilder.L());
  }

  /**
   * Fetches responses for the given places, stopping at the first place whose name is
   * already cached.
   */
  public final synchronized void prefetchAll(en<LatLngPoint> places) {
    // Walks the places in order and stops at the first one already named. For places A, B, C with
    // only B cached, A is fetched, B's waiting callbacks receive its name, and C is neither
    // fetched nor notified. Fetches are asynchronous, so A's reply may arrive after this method
    // returns.
    for (LatLngPoint place : places) {
      Optional<String> name = getCachedName(place);
      if (name.isPresent()) {
        notifyListeners(place, name.get());
        break;
      } else {
        fetchResponse(place);
      }
    }
  }

  /**
   * Requests the name of a place; the callback runs at once if the name is cached,
   * otherwise after the response has been loaded.
   */
  public final synchronized void requestName(LatLngPoint place, LoadCallback callback) {
    // A cached name is delivered at once, on the calling thread, while the cache lock is held.
    Optional<String> cachedName = getCachedName(place);
    if (cachedName.isPresent()) {
      callback.onLoaded(cachedName.get());
    } else {
      // Each call without a cached name registers the callback and sends a new request, even if a
      // request for the same place is already pending.
      listeners.a(place, callback);
      fetchResponse(place);
    }
  }

  private final synchronized Optional<String> getCachedName(LatLngPoint place) {
    // The name is the name field of the response's first image entity. It is absent when the place
    // has no usable cached response.
    return getCachedResponse(place).transform(entity -> entity.name);
  }

  /**
   * Get a display place from the cache.
   */
  public final synchronized Optional<SegmentInfo> getCachedPlace(LatLngPoint place) {
    // Absent when the place is not cached. A present entity whose placeInfo is null yields
    // SegmentInfo.DEFAULT_INSTANCE rather than null.
    return getCachedResponse(place).transform(entity -> {
      SegmentInfo placeInfo = entity.placeInfo;
      return placeInfo == null ? SegmentInfo.DEFAULT_INSTANCE : placeInfo;
    });
  }

  /**
   * Get all the locations from an incidents batch.
   */
  public static en<LatLngPoint> extractLocations(IncidentBatch batch) {
    // Collects the details location of every segment whose options have bit 1 of count set, in the
    // order of batch.items. A missing summary, options or details falls back to its default
    // instance, so a flagged segment without details adds LatLngPoint.DEFAULT_INSTANCE.
    eh items = en.g();
    for (RouteSegment segment : batch.items) {
      Request request = segment.summary;
      if (request == null) {
        request = Request.DEFAULT_INSTANCE;
      }
      VehicleInfo vehicleInfo = request.options;
      if (vehicleInfo == null) {
        vehicleInfo = VehicleInfo.DEFAULT_INSTANCE;
      }
      if ((vehicleInfo.count & 1) != 0) {
        request = segment.summary;
        if (request == null) {
          request = Request.DEFAULT_INSTANCE;
        }
        vehicleInfo = request.options;
        if (vehicleInfo == null) {
          vehicleInfo = VehicleInfo.DEFAULT_INSTANCE;
        }
        LatLngPoint location = vehicleInfo.details;
        if (location == null) {
          location = LatLngPoint.DEFAULT_INSTANCE;
        }
        items.b(location);
      }
    }
    return (en) items.a();
  }

  private final synchronized Optional<PlaceEntity2> getCachedResponse(LatLngPoint place) {
    // A response is usable only if its routeDetails (the default instance when null) holds at
    // least one image. A cached response without images reads as absent, so putResponse notifies
    // no one and requestName fetches again.
    if (responseCache.containsKey(place)) {
      RouteDetails routeDetails =
          responseCache.get(place).routeDetails;
      if ((routeDetails == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails)
          .images.size() > 0) {
        RouteDetails routeDetails2 = responseCache.get(place)
            .routeDetails;
        PlaceEntity2 placeEntity2 =
            (routeDetails2 == null ? RouteDetails.DEFAULT_INSTANCE : routeDetails2)
            .images.get(0);
        // A null first image throws NullPointerException instead of yielding absent.
        if (placeEntity2 == null) {
          throw new NullPointerException();
        }
        return Optional.of(placeEntity2);
      }
    }
    return (Optional<PlaceEntity2>) (Object) Optional.absent();
  }

  /**
   * Builds a route request for one place and sends it; the reply reaches putResponse through
   * CacheLoadCallback on executor. This method is not synchronized itself, but both of its callers
   * hold the cache lock.
   */
  private final void fetchResponse(LatLngPoint place) {
    GeoPointBuilder geoPointBuilder =
        (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
    geoPointBuilder.G();
    GeoPoint geoPoint = geoPointBuilder.b_3;
    // The point carries an altitude of 100.0 plus the place's longitude and latitude, each written
    // together with its own flags bit (4, 1 and 2).
    geoPoint.flags |= 4;
    geoPoint.altitude_ = 100.0;
    double longitude = place.longitude;
    geoPointBuilder.G();
    geoPoint = geoPointBuilder.b_3;
    geoPoint.flags |= 1;
    geoPoint.longitude_ = longitude;
    double latitude = place.latitude;
    geoPointBuilder.G();
    geoPoint = geoPointBuilder.b_3;
    geoPoint.flags |= 2;
    geoPoint.latitude_ = latitude;
    GeoPoint geoPoint2 = (GeoPoint) ((bk) geoPointBuilder.L());
    BixRpcService bixRpcService = networkManager;
    RouteRequestBuilder routeRequestBuilder =
        (RouteRequestBuilder) RouteRequest.DEFAULT_INSTANCE.a(br.e, null);
    routeRequestBuilder.G();
    RouteRequest routeRequest = routeRequestBuilder.b_3;
    if (geoPoint2 == null) {
      throw new NullPointerException();
    }
    routeRequest.point = geoPoint2;
    routeRequest.flags |= 1;
    int type = TypeUtil.TYPE_ONE;
    routeRequestBuilder.G();
    RouteRequest routeRequest2 = routeRequestBuilder.b_3;
    if (type == 0) {
      throw new NullPointerException();
    }
    routeRequest2.flags |= 8;
    // The type constant is stored one lower, so a constant of 3 would be written as 2; a constant
    // of 0 throws before anything is stored.
    int typeIndex = type - 1;
    if (type == 0) {
      throw null;
    }
    routeRequest2.type = typeIndex;
    SegmentInfoBuilder segmentInfoBuilder =
        (SegmentInfoBuilder) SegmentInfo.DEFAULT_INSTANCE.a(br.e, null);
    segmentInfoBuilder.G();
    SegmentInfo segmentInfo = segmentInfoBuilder.b_3;
    if (geoPoint2 == null) {
      throw new NullPointerException();
    }
    // The segment info reuses the same point and adds a scale of 30.0 and the thumbnail size as
    // its offset.
    segmentInfo.point = geoPoint2;
    segmentInfo.flags |= 1;
    segmentInfoBuilder.G();
    SegmentInfo segmentInfo2 = segmentInfoBuilder.b_3;
    segmentInfo2.flags |= 8;
    segmentInfo2.scale = 30.0f;
    ScreenPoint screenPoint = thumbnailSize;
    segmentInfoBuilder.G();
    SegmentInfo segmentInfo3 = segmentInfoBuilder.b_3;
    if (screenPoint == null) {
      throw new NullPointerException();
    }
    segmentInfo3.offset = screenPoint;
    segmentInfo3.flags |= 4;
    routeRequestBuilder.G();
    RouteRequest routeRequest3 = routeRequestBuilder.b_3;
    routeRequest3.segmentInfo = (SegmentInfo) ((bk) segmentInfoBuilder.L());
    routeRequest3.flags |= 2;
    DisplayOptions displayOptions = defaultOptions;
    routeRequestBuilder.G();
    RouteRequest routeRequest4 = routeRequestBuilder.b_3;
    if (displayOptions == null) {
      throw new NullPointerException();
    }
    routeRequest4.displayOptions = displayOptions;
    routeRequest4.flags |= 4;
    UserActionEventBuilder userActionEventBuilder =
        (UserActionEventBuilder) UserActionEvent.defaultInstance.
            a(br.e, null);
    userActionEventBuilder.G();
    UserActionEvent userActionEvent = userActionEventBuilder.b_3;
    // The user action event carries only enabled, set together with bit 0x200.
    userActionEvent.flags |= 0x200;
    userActionEvent.enabled = true;
    UserActionEvent userActionEvent2 =
        (UserActionEvent) ((bk) userActionEventBuilder.L());
    routeRequestBuilder.G();
    RouteRequest routeRequest5 = routeRequestBuilder.b_3;
    if (userActionEvent2 == null) {
      throw new NullPointerException();
    }
    routeRequest5.userActionEvent = userActionEvent2;
    routeRequest5.flags |= 0x40;
    // A new CacheLoadCallback is created per request and tied to this cache and the place, so the
    // reply is stored under the same key that was asked for.
    bixRpcService.send((RouteRequest) ((bk) routeRequestBuilder.L()),
        new CacheLoadCallback(this, place), executor);
  }

  final synchronized void putResponse(LatLngPoint place, RouteResponse response) {
    // The response is stored even when it has no image, but such an entry still reads as absent to
    // every lookup here. Listeners are notified only when a name can be read.
    responseCache.put(place, response);
    Optional<String> name = getCachedName(place);
    if (name.isPresent()) {
      notifyListeners(place, name.get());
    }
  }

  private final synchronized void notifyListeners(LatLngPoint place, String value) {
    // Runs each callback for the place in turn while the cache lock is held, then calls
    // listeners.d for the place whether or not any callbacks were found.
    if (listeners.f(place)) {
      for (LoadCallback listener : listeners.c(place)) {
        listener.onLoaded(value);
      }
    }
    listeners.d(place);
  }
}
