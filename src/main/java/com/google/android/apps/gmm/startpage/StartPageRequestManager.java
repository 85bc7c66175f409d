/*
 * Deduplicates start page requests, sends them to the server and hands each result to every
 * listener waiting on it. fetchOrJoin compares a new request with every pending one, field by
 * field and with tolerances for location. On a match it appends the listener to that request's
 * list; otherwise it records the request under a new key and sends the RPC with a
 * StartPageResponseHandler2. The manager sets itself as each request's callback, so the request
 * reports back through onRequestFailed and onCancel. Both of those remove the map entry and notify
 * its listeners. The pendingRequests map is shared state guarded by the instance lock, and
 * listeners are called outside that lock.
 */
package com.google.android.apps.gmm.startpage;

import com.google.ag.ds;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.proto.NetConfig;
import com.google.android.apps.gmm.shared.net.proto.NetConfigBuilder;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.core.request.RpcRequestBuilder;
import com.google.android.apps.gmm.shared.net.v2.rpc.ServiceRpcRequestFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.cache.StartPageRequest;
import com.google.android.apps.gmm.startpage.cache.StartPageRequestCallback;
import com.google.android.apps.gmm.startpage.cards2.StartPageCardUtil;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.OdelayMetrics;
import com.google.android.apps.gmm.util.metrics.ProtoLogEvent;
import com.google.geo.protos.LatLngProto;
import com.google.geo.protos.RectProto;
import com.google.maps.routing2.EntityType;
import com.google.maps.model.directions.TravelMode;
import com.google.protos.messages.CardContext;
import com.google.protos.messages.DirectionsContext;
import com.google.protos.messages.DirectionsOptions;
import com.google.protos.messages.FetchMode;
import com.google.protos.messages.LocationContext;
import com.google.ah.messages.ReportBatch;
import com.google.ah.messages.ReportDetails;
import com.google.protos.messages.RouteConfig;
import com.google.protos.messages.Section;
import com.google.protos.messages.SectionLayout;
import com.google.protos.messages.SectionMetadata;
import com.google.protos.messages.UiType;
import com.google.responses.proto.RouteResponse;
import com.google.au.proto.RouteStep;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends start page requests to the server. A request that is equivalent to one already in flight
 * is not sent again; its listener gets the response of the pending request instead.
 */
public class StartPageRequestManager implements StartPageRequestCallback {
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/startpage/cj");

  private final AnalyticsLogger metricsProvider;
  /**
   * Maps each request sent to the server to the listeners waiting on it, starting with the one
   * whose fetch caused the send. It is read and written only while holding this object's lock, and
   * entries leave it on completion or cancellation.
   */
  private final Map<StartPageRequest, List<StartPageRequestListener>> pendingRequests =
    new HashMap<StartPageRequest, List<StartPageRequestListener>>();
  private final ServiceRpcRequestFactory requestFactory;
  private final Lazy<AccountManager2> loginProvider;
  public final PreferenceStore eventBus;

  @f.b.a_2
  public StartPageRequestManager(AnalyticsLogger metricsProvider, PreferenceStore eventBus,
      UploadController uploadController, ServiceRpcRequestFactory requestFactory,
      Lazy<AccountManager2> loginProvider) {
    this.metricsProvider = metricsProvider;
    this.eventBus = eventBus;
    this.requestFactory = requestFactory;
    this.loginProvider = loginProvider;
  }

  /**
   * Starts a request for the given {@link StartPageRequest}, or joins an equivalent request that
   * is already in flight.
   *
   * @returns true if a request was started, false if the listener was added to an existing request.
   */
  public final boolean fetchOrJoin(StartPageRequest request, StartPageRequestListener listener) {
    // Registering this manager as the callback routes the request's completion to onRequestFailed
    // and its cancellation to onCancel.
    request.callback = this;
    // The scan and the insert happen under one lock, so two equivalent requests arriving together
    // cannot both be sent.
    synchronized (this) {
      for (Map.Entry<StartPageRequest, List<StartPageRequestListener>> pendingRequest :
          pendingRequests.entrySet()) {
        StartPageRequest other = pendingRequest.getKey();
        boolean equivalent;
        // Each check below leaves this block with its verdict, and the default verdict at the end
        // is reached only when every field matched within tolerance. Null sub-messages are
        // replaced by their default instances, so an absent field and a default field compare
        // equal.
        compare: {
          if (com.google.common.a.ba.a(request, other)) {
            equivalent = true;
            break compare;
          }
          if (request == null || other == null) {
            equivalent = false;
            break compare;
          }
          // Requests for different app states never share a response.
          if (!com.google.common.a.ba.a(request.getAppState(), other.getAppState())) {
            equivalent = false;
            break compare;
          }
          ReportDetails details = request.request.geometry;
          if (details == null) {
            details = ReportDetails.DEFAULT_INSTANCE;
          }
          ReportDetails otherDetails = other.request.geometry;
          if (otherDetails == null) {
            otherDetails = ReportDetails.DEFAULT_INSTANCE;
          }
          // Both requests must agree on whether bit 0x400 of their details is set.
          if (((details.bitField0 & 0x400) == 0x400)
              != ((otherDetails.bitField0 & 0x400) == 0x400)) {
            equivalent = false;
            break compare;
          }
          // From here the route config must match: keys, fetch mode, UI types, query key and card
          // context are all compared for equality.
          if (!details.keys.equals(otherDetails.keys)) {
            equivalent = false;
            break compare;
          }
          RouteConfig config = details.primaryRef;
          if (config == null) {
            config = RouteConfig.DEFAULT_INSTANCE;
          }
          RouteConfig otherConfig = otherDetails.primaryRef;
          if (otherConfig == null) {
            otherConfig = RouteConfig.DEFAULT_INSTANCE;
          }
          // A number that FetchMode cannot map counts as FETCH_ON_DEMAND, so such a request
          // matches an on-demand one.
          FetchMode fetchMode = FetchMode.fromNumber(config.fetchMode);
          if (fetchMode == null) {
            fetchMode = FetchMode.FETCH_ON_DEMAND;
          }
          FetchMode otherFetchMode = FetchMode.fromNumber(otherConfig.fetchMode);
          if (otherFetchMode == null) {
            otherFetchMode = FetchMode.FETCH_ON_DEMAND;
          }
          if (!fetchMode.equals(otherFetchMode)) {
            equivalent = false;
            break compare;
          }
          // UI types are compared after both raw lists are wrapped with the same converter.
          if (!new com.google.ag.ca<>(config.uiTypes, RouteConfig.UI_TYPES_CONVERTER)
              .equals(new com.google.ag.ca<>(otherConfig.uiTypes, RouteConfig.UI_TYPES_CONVERTER))) {
            equivalent = false;
            break compare;
          }
          if (!config.queryKey.equals(otherConfig.queryKey)) {
            equivalent = false;
            break compare;
          }
          CardContext cardContext = config.cardContext;
          if (cardContext == null) {
            cardContext = CardContext.DEFAULT_INSTANCE;
          }
          CardContext otherCardContext = otherConfig.cardContext;
          if (otherCardContext == null) {
            otherCardContext = CardContext.DEFAULT_INSTANCE;
          }
          if (!cardContext.equals(otherCardContext)) {
            equivalent = false;
            break compare;
          }
          DirectionsContext directions = details.directions;
          if (directions == null) {
            directions = DirectionsContext.DEFAULT_INSTANCE;
          }
          DirectionsContext otherDirections = otherDetails.directions;
          if (otherDirections == null) {
            otherDirections = DirectionsContext.DEFAULT_INSTANCE;
          }
          // When both sides fell back to the same default instance this block is skipped.
          // Otherwise the travel modes must match, with DRIVE as the fallback, and so must the
          // waypoints.
          if (directions != otherDirections) {
            if (directions == null || otherDirections == null) {
              equivalent = false;
              break compare;
            }
            DirectionsOptions options = directions.options;
            if (options == null) {
              options = DirectionsOptions.DEFAULT_INSTANCE;
            }
            TravelMode travelMode = TravelMode.fromNumber(options.travelMode);
            if (travelMode == null) {
              travelMode = TravelMode.DRIVE;
            }
            DirectionsOptions otherOptions = otherDirections.options;
            if (otherOptions == null) {
              otherOptions = DirectionsOptions.DEFAULT_INSTANCE;
            }
            TravelMode otherTravelMode = TravelMode.fromNumber(otherOptions.travelMode);
            if (otherTravelMode == null) {
              otherTravelMode = TravelMode.DRIVE;
            }
            if (travelMode != otherTravelMode) {
              equivalent = false;
              break compare;
            }
            // Waypoints are compared pairwise by position, so the same stops in another order do
            // not match.
            if (directions.waypoints.size() != otherDirections.waypoints.size()) {
              equivalent = false;
              break compare;
            }
            for (int i = 0; i < directions.waypoints.size(); i++) {
              Waypoint waypoint = StartPageCardUtil.toWaypoint(directions.waypoints.get(i));
              Waypoint otherWaypoint =
                  StartPageCardUtil.toWaypoint(otherDirections.waypoints.get(i));
              // Two "my location" waypoints match even if the location itself differs.
              if (!(waypoint.entityType == EntityType.ENTITY_TYPE_MY_LOCATION
                      && otherWaypoint.entityType == EntityType.ENTITY_TYPE_MY_LOCATION
                  || waypoint.equals(otherWaypoint))) {
                equivalent = false;
                break compare;
              }
            }
          }
          LocationContext location = details.locationContext;
          if (location == null) {
            location = LocationContext.DEFAULT_INSTANCE;
          }
          LocationContext otherLocation = otherDetails.locationContext;
          if (otherLocation == null) {
            otherLocation = LocationContext.DEFAULT_INSTANCE;
          }
          // Bits 8, 4 and 1 of the location flags gate accuracy, center and viewport, and each
          // must be present on both sides or on neither.
          int flags = location.bitField0;
          boolean hasAccuracy = (flags & 8) == 8;
          int otherFlags = otherLocation.bitField0;
          if (hasAccuracy != ((otherFlags & 8) == 8)) {
            equivalent = false;
            break compare;
          }
          if (((flags & 4) == 4) != ((otherFlags & 4) == 4)) {
            equivalent = false;
            break compare;
          }
          if ((flags & 1) != (otherFlags & 1)) {
            equivalent = false;
            break compare;
          }
          // Accuracies match when they differ by at most 50; for example 20 and 65 differ by 45
          // and pass, while 20 and 80 differ by 60 and fail.
          if (hasAccuracy && Math.abs(location.accuracy - otherLocation.accuracy) > 50) {
            equivalent = false;
            break compare;
          }
          // The center check runs only when bit 4 is set, which the earlier check made equal on
          // both sides, and centers more than 50.0 apart by GeoMath.distance fail.
          if ((location.bitField0 & 4) == 4) {
            LatLngProto center = location.center;
            if (center == null) {
              center = LatLngProto.DEFAULT_INSTANCE;
            }
            LatLng2 latLng = LatLng2.fromProto(center);
            LatLngProto otherCenter = otherLocation.center;
            if (otherCenter == null) {
              otherCenter = LatLngProto.DEFAULT_INSTANCE;
            }
            LatLng2 otherLatLng = LatLng2.fromProto(otherCenter);
            if (latLng == null) {
              equivalent = false;
              break compare;
            }
            if (otherLatLng == null) {
              equivalent = false;
              break compare;
            }
            if (GeoMath.distance(latLng, otherLatLng) > 50.0) {
              equivalent = false;
              break compare;
            }
          }
          if ((location.bitField0 & 1) != 0) {
            RectProto viewport = location.viewport;
            if (viewport == null) {
              viewport = RectProto.DEFAULT_INSTANCE;
            }
            LatLngBounds2 bounds = LatLngBounds2.fromProto(viewport);
            RectProto otherViewport = otherLocation.viewport;
            if (otherViewport == null) {
              otherViewport = RectProto.DEFAULT_INSTANCE;
            }
            LatLngBounds2 otherBounds = LatLngBounds2.fromProto(otherViewport);
            if (bounds == null) {
              equivalent = false;
            } else if (otherBounds != null) {
              // The viewports match when their overlap covers at least 90% of their union.
              double overlap = LatLngBounds2.intersectionArea(bounds, otherBounds);
              // Example: two viewports of area 100 overlapping by 95 have a union of 105, and 95
              // is not below 94.5, so they match; an overlap of 90 gives a union of 110, and 90 is
              // below 99, so they fail.
              equivalent = !(overlap < (bounds.area() + otherBounds.area() - overlap) * 0.9f);
            } else {
              equivalent = false;
            }
          } else {
            // Without a viewport nothing is left to compare, so reaching here means the requests
            // are equivalent.
            equivalent = true;
          }
        }
        // The first equivalent pending request wins: the caller's listener waits on it, and no RPC
        // is sent.
        if (equivalent) {
          pendingRequest.getValue().add(listener);
          return false;
        }
      }
      com.google.common.c.bf.a(1, "arraySize");
      // The new list starts with this listener, which is later the only one to get true for
      // isFirstStartPageObserver.
      List<StartPageRequestListener> listeners = new ArrayList<>(6);
      Collections.addAll(listeners, listener);
      pendingRequests.put(request, listeners);
    }

    // Stamps the send time, which onRequestFailed subtracts from the clock to get the latency it
    // logs.
    request.lastUpdated = request.clock.now();
    RpcRequestBuilder firstBuilder = requestFactory.createBuilder();
    new RequestConfig(firstBuilder);
    RpcRequestBuilder builder = requestFactory.createBuilder();
    RpcRequestBuilder configSource = requestFactory.createBuilder();
    // The current network config is copied into a builder so that hasAccountName can be set
    // without changing the source config.
    com.google.ag.bk currentConfig = new RequestConfig(configSource).netConfig;
    // Copy the current network config into a new builder.
    com.google.ag.bl configBuilder =
        (com.google.ag.bl) currentConfig.a(com.google.ag.br.e, null);
    configBuilder.G();
    com.google.ag.bk builderInstance = configBuilder.b_3;
    ds.a.a(builderInstance.getClass()).b(builderInstance, currentConfig);
    NetConfigBuilder netConfigBuilder = (NetConfigBuilder) configBuilder;
    boolean hasAccountName = request.getAppState() != null;
    netConfigBuilder.G();
    NetConfig netConfig = (NetConfig) netConfigBuilder.b_3;
    // Setting bit 1 marks hasAccountName as present, and its value is true only when the request
    // carries an app state.
    netConfig.bitField0 |= 1;
    netConfig.hasAccountName = hasAccountName;
    builder.netConfig = (NetConfig) netConfigBuilder.L();
    requestFactory.createBuilder().accountName = request.getAppState();
    // The RPC is sent outside the lock with UI_THREAD as its thread type, and the handler passes
    // the result on to the request.
    requestFactory.createClient().execute(request.request,
        new StartPageResponseHandler2(request, loginProvider), ThreadType.UI_THREAD);
    return true;
  }

  /**
   * Removes every occurrence of the listener from every pending list, so it receives neither a
   * response nor a cancellation. The request itself stays pending, even if its list becomes empty.
   */
  public final synchronized void removeListener(StartPageRequestListener listener) {
    for (Map.Entry<StartPageRequest, List<StartPageRequestListener>> pendingRequest :
        pendingRequests.entrySet()) {
      while (pendingRequest.getValue().remove(listener)) {}
    }
  }

  /**
   * Completes a tracked request. When the error is null it first logs latency timings; then it
   * removes the request's entry and passes the cached response and the error to each listener. It
   * must run on the UI thread.
   */
  @Override
  public final void onRequestFailed(StartPageRequest request,
      @f.a.a_2 NetworkError networkError) {

    ThreadType.UI_THREAD.assertThread(true);

    if (networkError == null) {
      // Log a timing event.
      AnalyticsLogger metrics = metricsProvider;
      long plateauAchieved;
      // A zero timestamp means the request was never stamped, which gives -1 and skips the timing
      // logs.
      if (request.lastUpdated != 0L) {
        plateauAchieved = request.clock.now() - request.lastUpdated;
      } else {
        plateauAchieved = -1L;
      }
      if (plateauAchieved >= 0L) {
        ReportDetails requestDetails = request.request.geometry;
        RouteConfig r =
            (requestDetails == null ? ReportDetails.DEFAULT_INSTANCE : requestDetails).primaryRef;
        if (r == null) {
          r = RouteConfig.DEFAULT_INSTANCE;
        }

        // The UI type selects the latency metric, and a type that cannot be resolved becomes
        // INVALID_UI_TYPE, which logs nothing.
        RouteResponse response = request.cachedResponse;
        UiType type;
        if (response != null) {
          ReportDetails currentDetails = request.request.geometry;
          RouteConfig currentConfig =
              (currentDetails == null ? ReportDetails.DEFAULT_INSTANCE : currentDetails).primaryRef;
          if (currentConfig == null) {
            currentConfig = RouteConfig.DEFAULT_INSTANCE;
          }
          FetchMode currentFetchMode = FetchMode.fromNumber(currentConfig.fetchMode);
          if ((currentFetchMode == null ? FetchMode.FETCH_ON_DEMAND : currentFetchMode)
              == FetchMode.FETCH_ON_DEMAND) {
            // For on-demand fetches the type comes from the request and is used only when exactly
            // one UI type was asked for.
            if (new com.google.ag.ca<>(currentConfig.uiTypes, RouteConfig.UI_TYPES_CONVERTER).size()
                != 1) {
              type = UiType.INVALID_UI_TYPE;
            } else {
              type = RouteConfig.UI_TYPES_CONVERTER.a(currentConfig.uiTypes.c(0));
            }
          } else {
            // For other fetch modes the type comes from the response instead.
            ReportBatch summary = response.summary;
            List sections = (summary == null ? ReportBatch.DEFAULT_INSTANCE : summary).sections;
            // Use the metadata of the last section that has any.
            SectionMetadata metadata = null;
            for (int i = sections.size() - 1; i >= 0; i--) {
              Section section = (Section) sections.get(i);
              if ((section.bitField0 & 0x20) == 32) {
                metadata = section.metadata;
                if (metadata == null) {
                  metadata = SectionMetadata.DEFAULT_INSTANCE;
                }
                break;
              }
            }
            // The metadata must be enabled and have bit 2 set before its layout's UI type is used.
            if (metadata != null && metadata.enabled && (metadata.bitField0 & 2) == 2) {
              SectionLayout layout = metadata.layout;
              type = UiType.fromNumber(
                  (layout == null ? SectionLayout.DEFAULT_INSTANCE : layout).uiType);
              if (type == null) {
                type = UiType.INVALID_UI_TYPE;
              }
            } else {
              type = UiType.INVALID_UI_TYPE;
            }
          }
        } else {
          type = UiType.INVALID_UI_TYPE;
        }

        FetchMode fetchMode = FetchMode.fromNumber(r.fetchMode);
        if (fetchMode == null) {
          fetchMode = FetchMode.FETCH_ON_DEMAND;
        }
        ProtoLogEvent odelayEvent;
        // Only GUIDE and ROVER have latency events, and only for fetch mode ordinals 0, 1 and 3;
        // any other ordinal logs nothing.
        if (type == UiType.GUIDE) {
          switch (fetchMode.ordinal()) {
            case 0:
              odelayEvent = OdelayMetrics.GUIDE_LATENCY_FIRST_MODE;
              break;
            case 1:
              odelayEvent = OdelayMetrics.GUIDE_LATENCY_SECOND_MODE;
              break;
            case 3:
              odelayEvent = OdelayMetrics.GUIDE_LATENCY_FOURTH_MODE;
              break;
            default:
              odelayEvent = null;
              break;
          }
        } else if (type == UiType.ROVER) {
          switch (fetchMode.ordinal()) {
            case 0:
              odelayEvent = OdelayMetrics.ROVER_LATENCY_FIRST_MODE;
              break;
            case 1:
              odelayEvent = OdelayMetrics.ROVER_LATENCY_SECOND_MODE;
              break;
            case 3:
              odelayEvent = OdelayMetrics.ROVER_LATENCY_FOURTH_MODE;
              break;
            default:
              odelayEvent = null;
              break;
          }
        } else {
          odelayEvent = null;
        }
        if (odelayEvent != null) {
          com.google.android.gms.clearcut.u e =
              ((ClearcutTimingEvent) metrics.getTimingEvent(odelayEvent)).event;
          if (e != null) {
            e.b(plateauAchieved);
          }

          RouteResponse cachedResponse = request.cachedResponse;
          if (cachedResponse == null) {
            throw new NullPointerException();
          }
          RouteStep timing = cachedResponse.timing;
          // When the response reports a server latency and 0 < server latency < elapsed time, the
          // elapsed time is split into a server part and a network part. For example, 800 elapsed
          // with 300 on the server logs 300 and 500.
          if (((timing == null ? RouteStep.DEFAULT_INSTANCE : timing).bitField0 & 1) != 0) {
            RouteStep serverTiming = cachedResponse.timing;
            long serverLatency =
                (serverTiming == null ? RouteStep.DEFAULT_INSTANCE : serverTiming).serverLatencyMs;
            if (serverLatency > 0L && serverLatency < plateauAchieved) {
              com.google.android.gms.clearcut.u e1 = ((ClearcutTimingEvent) metrics.getTimingEvent(
                  OdelayMetrics.getGmmServerLatency(odelayEvent))).event;
              if (e1 != null) {
                e1.b(serverLatency);
              }

              long clientLatency = plateauAchieved - serverLatency;
              com.google.android.gms.clearcut.u e2 = ((ClearcutTimingEvent) metrics.getTimingEvent(
                  OdelayMetrics.getNetworkLatency(odelayEvent))).event;
              if (e2 != null) {
                e2.b(clientLatency);
              }
            }
          }
        }

        if (FetchMode.fromNumber(r.fetchMode) == null) {}
        new com.google.ag.ca<>(r.uiTypes, RouteConfig.UI_TYPES_CONVERTER);
        request.getAppState();
      }
    }

    List<StartPageRequestListener> listeners;
    // The entry is removed under the lock, and listeners are called only after the lock is
    // released, so listener code never runs while holding it.
    synchronized (this) {
      listeners = pendingRequests.remove(request);
    }
    // A missing entry means no listeners are tracked for this request; it is logged and nothing is
    // delivered.
    if (listeners == null) {
      Logger.logMessage("Untracked request: %s", request);
    } else {
      for (int i = 0; i < listeners.size(); i++) {
        // Only the first listener, the one whose fetch caused the send, gets true for
        // isFirstStartPageObserver.
        listeners.get(i).onResponse(request.cachedResponse, i == 0, networkError);
      }
    }
  }

  @Override
  public final void onCancel(StartPageRequest request) {
    List<StartPageRequestListener> listeners;
    synchronized (this) {
      listeners = pendingRequests.remove(request);
    }
    if (listeners != null) {
      for (int i = 0; i < listeners.size(); i++) {
        listeners.get(i).onCancelled();
      }
    }
  }

  /**
   * Cancels all requests that are in flight.
   */
  public final void cancelAll() {
    Map<StartPageRequest, List<StartPageRequestListener>> pendingRequestsCopy;
    synchronized (this) {
      // Cancelling iterates over a copy taken under the lock, so changes to the live map during
      // the loop do not disturb it.
      pendingRequestsCopy = new HashMap<>(pendingRequests);
    }
    for (StartPageRequest request : pendingRequestsCopy.keySet()) {
      request.cancel();
    }
  }
}
