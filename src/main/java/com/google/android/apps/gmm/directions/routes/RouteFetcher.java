/*
 * Loads transit departure details for a list of departures. Each departure found in RouteCache is
 * added to a RouteBatchFuture at once; each other one gets its own protobuf Request, holding a
 * departure query, its stop's feature id and an SVG image spec, sent through BpjRpc with a
 * RouteResponseListener that reports back to the same batch and cache. Sent calls are kept in
 * pendingRequests so invalidate can cancel them.
 */
package com.google.android.apps.gmm.directions.routes;

import com.google.android.apps.gmm.directions.api.Departure;
import com.google.android.apps.gmm.directions.api.DepartureBatchLoader;
import com.google.android.apps.gmm.directions.api.StationLoadException;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.BpjRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.au.proto.DepartureRequest;
import com.google.au.proto.DepartureRequestBuilder;
import com.google.au.proto.ImageRequest;
import com.google.au.proto.ImageRequestBuilder;
import com.google.au.proto.Request;
import com.google.au.proto.RequestBuilder;
import com.google.au.proto.ViewMode;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.proto.RouteFlags;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TransitDepartureTimeStrategy;
import com.google.maps.proto.TransitRouteOptions;
import com.google.maps.proto.TransitRouteOptionsBuilder;
import com.google.maps.proto.TransitTimeOptions;
import com.google.maps.proto.TransitTimeOptionsBuilder;
import com.google.maps.routing2.ImageSpec;
import com.google.maps.routing2.ImageSpecBuilder;
import com.google.maps.routing2.LegModeVerifier;
import com.google.protobuf.GeneratedMessageLite;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RouteFetcher implements DepartureBatchLoader {
    private final BpjRpc requestService;
    /**
     * Guarded by the instance lock; each sent call stays here until invalidate cancels and clears
     * the list.
     */
    private final List<RpcCall> pendingRequests = new ArrayList();
    private final RouteCache cache;

    @Inject
    public RouteFetcher(BpjRpc bpjRpc, RouteCache routeCache) {
        this.requestService = bpjRpc;
        this.cache = routeCache;
    }

    /**
     * Plain loads never attach route options, so their requests carry no filter.
     */
    @Override
    public final ListenableFuture<Map<Departure, TileDetails>> loadDepartures(List<Departure> list) {
        return loadDeparturesWithCache(list, false);
    }

    /** Serves cached departures directly and sends one request for each of the others. */
    @Override
    public final ListenableFuture<Map<Departure, TileDetails>> loadDeparturesWithCache(List<Departure> list, boolean withRouteOptions) {
        // The count equals the list size, one per departure whether cached or fetched, so it
        // reaches zero only after each departure has either added a result or marked arrival.
        RouteBatchFuture routeBatchFuture = new RouteBatchFuture(list.size());
        // An empty list gets a StationLoadException passed to b at once, and the loop below does
        // nothing.
        if (list.size() <= 0) {
            routeBatchFuture.b(new StationLoadException());
        }
        for (Departure departure : list) {
            // getCached also evicts expired entries, so only results younger than 30 seconds are
            // reused.
            TileDetails cached = this.cache.getCached(departure);
            if (cached != null) {
                // Hits count down synchronously; if every departure is cached, the count reaches
                // zero before this method returns and no request is sent.
                routeBatchFuture.addResult(departure, cached);
            } else {
                RpcCall send;
                BpjRpc bpjRpc = this.requestService;
                // Builders come from the lite-runtime NEW_BUILDER hook, and each copyOnWrite
                // precedes a direct write to builder.instance so a message already built from that
                // builder is not altered.
                DepartureRequestBuilder builder = (DepartureRequestBuilder) DepartureRequest.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
                ViewMode viewMode = ViewMode.NEXT_DEPARTURES_DETAILED;
                builder.copyOnWrite();
                DepartureRequest departureRequest = (DepartureRequest) builder.instance;
                // A null enum value, here or for the strategy below, throws NullPointerException
                // out of the loop; requests already sent for earlier departures stay sent and
                // recorded.
                if (viewMode == null) {
                    throw new NullPointerException();
                }
                departureRequest.flags |= 1;
                departureRequest.limit = viewMode.number;
                builder.copyOnWrite();
                departureRequest = (DepartureRequest) builder.instance;
                departureRequest.flags |= 32;
                departureRequest.realtime = false;
                TransitTimeOptionsBuilder builder2 = (TransitTimeOptionsBuilder) TransitTimeOptions.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
                // The departure supplies both the result count and the earliest-time strategy for
                // the nested time options.
                int maxResults = departure.getMaxResults();
                builder2.copyOnWrite();
                TransitTimeOptions transitTimeOptions = (TransitTimeOptions) builder2.instance;
                transitTimeOptions.timeMode |= 1;
                transitTimeOptions.count = maxResults;
                TransitDepartureTimeStrategy strategy = departure.getStrategy();
                builder2.copyOnWrite();
                transitTimeOptions = (TransitTimeOptions) builder2.instance;
                if (strategy == null) {
                    throw new NullPointerException();
                }
                transitTimeOptions.timeMode |= 4;
                transitTimeOptions.earliest = strategy.number;
                builder.copyOnWrite();
                departureRequest = (DepartureRequest) builder.instance;
                // The time options are built into their own message and stored in the origin field
                // of the departure request.
                departureRequest.origin = (TransitTimeOptions) ((GeneratedMessageLite) builder2.build());
                departureRequest.flags |= 128;
                // Only when the caller asks for them are route options built and stored in the
                // filter field.
                if (withRouteOptions) {
                    TransitRouteOptionsBuilder builder3 = (TransitRouteOptionsBuilder) TransitRouteOptions.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
                    int routeFlag = RouteFlags.SECOND_VALUE;
                    builder3.copyOnWrite();
                    TransitRouteOptions transitRouteOptions = (TransitRouteOptions) builder3.instance;
                    if (routeFlag == 0) {
                        throw new NullPointerException();
                    }
                    transitRouteOptions.walkSpeed |= 1;
                    // maxResults is reused as a temporary from here; its departure value was
                    // already copied into count.
                    maxResults = routeFlag - 1;
                    if (routeFlag == 0) {
                        throw null;
                    }
                    transitRouteOptions.travelMode = maxResults;
                    builder3.copyOnWrite();
                    transitRouteOptions = (TransitRouteOptions) builder3.instance;
                    transitRouteOptions.walkSpeed |= 2;
                    transitRouteOptions.maxTransfers = 30000;
                    builder.copyOnWrite();
                    departureRequest = (DepartureRequest) builder.instance;
                    departureRequest.filter = (TransitRouteOptions) ((GeneratedMessageLite) builder3.build());
                    departureRequest.flags |= 1024;
                }
                // Each route id is appended to stopIds in list order; a shared list is first
                // replaced by a mutable copy, and a null id throws before anything is sent.
                for (String str : departure.getRouteIds()) {
                    builder.copyOnWrite();
                    departureRequest = (DepartureRequest) builder.instance;
                    if (str == null) {
                        throw new NullPointerException();
                    }
                    if (!departureRequest.stopIds.isModifiable()) {
                        departureRequest.stopIds = GeneratedMessageLite.mutableCopy(departureRequest.stopIds);
                    }
                    departureRequest.stopIds.add(str);
                }
                RequestBuilder builder4 = (RequestBuilder) Request.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
                // Without a stop, the request is sent with no feature id.
                FeatureId stop = departure.getStop();
                if (stop != null) {
                    String toHexString = stop.toHexString();
                    builder4.copyOnWrite();
                    Request request = (Request) builder4.instance;
                    if (toHexString == null) {
                        throw new NullPointerException();
                    }
                    request.flags |= 1;
                    request.featureId = toHexString;
                }
                // The image spec asks for the SVG format and is attached as the request's image
                // request.
                ImageRequestBuilder imageRequestBuilder = (ImageRequestBuilder) ImageRequest.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
                ImageSpecBuilder imageSpecBuilder = (ImageSpecBuilder) ImageSpec.DEFAULT_INSTANCE.dynamicMethod(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
                LegModeVerifier legModeVerifier = LegModeVerifier.SVG;
                imageSpecBuilder.copyOnWrite();
                ImageSpec imageSpec = (ImageSpec) imageSpecBuilder.instance;
                if (legModeVerifier == null) {
                    throw new NullPointerException();
                }
                if (!imageSpec.formats.isModifiable()) {
                    imageSpec.formats = GeneratedMessageLite.mutableCopy(imageSpec.formats);
                }
                imageSpec.formats.addInt(legModeVerifier.number);
                imageRequestBuilder.copyOnWrite();
                ImageRequest imageRequest = (ImageRequest) imageRequestBuilder.instance;
                imageRequest.imageSpec = (ImageSpec) ((GeneratedMessageLite) imageSpecBuilder.build());
                imageRequest.flags |= 1;
                builder4.copyOnWrite();
                Request request2 = (Request) builder4.instance;
                request2.imageRequest = (ImageRequest) ((GeneratedMessageLite) imageRequestBuilder.build());
                request2.flags |= 4;
                builder4.copyOnWrite();
                request2 = (Request) builder4.instance;
                request2.departureRequest = (DepartureRequest) ((GeneratedMessageLite) builder.build());
                request2.flags |= 2;
                // The listener is bound to this departure, the shared batch and the cache;
                // responses run on the background pool and may count down before this loop ends,
                // which the synchronized batch methods allow for.
                send = bpjRpc.send((Request) ((GeneratedMessageLite) builder4.build()), new RouteResponseListener(departure, routeBatchFuture, this.cache), ThreadType.BACKGROUND_THREADPOOL);
                // Only the append takes the instance lock, so invalidate, which holds the same
                // lock, cannot iterate the list while it changes.
                synchronized (this) {
                    this.pendingRequests.add(send);
                }
            }
        }
        return routeBatchFuture;
    }

    @Override
    public final synchronized void invalidate() {
        for (RpcCall call : this.pendingRequests) {
            call.cancel();
        }
        this.pendingRequests.clear();
    }
}
