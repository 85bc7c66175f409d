/*
 * Fetches a size estimate for the area inside the viewfinder, run as the delayed hideSizeTask that
 * hideSizeText posts. It builds a RouteRequest whose header is the place request from the size
 * estimator's factory and whose destination is a Payload2 holding the same corner segment
 * downloadRegion builds. It sends this through the estimator's service client and delivers the
 * reply to SizeEstimateCallback on the controller's executor. Without search bounds it sends
 * nothing.
 */
package com.google.android.apps.gmm.offline.select;

import com.google.ag.br;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.offline.download.ManagerFactory;
import com.google.android.apps.gmm.offline.download.ResponseFutureAdapter;
import com.google.common.util.a.bb;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.au.proto.PlaceRequest2;
import com.google.au.proto.RouteRequest;
import com.google.au.proto.RouteRequestBuilder;
import com.google.au.a.a.messages.Coordinates;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.PayloadBuilder;
import com.google.maps.gmm.proto3.Segment;
import com.google.maps.gmm.proto3.SegmentBuilder;

import java.util.concurrent.Executor;

final class SizeEstimateTask implements Runnable {
    private final OfflineSelectionController controller;

    SizeEstimateTask(OfflineSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        final OfflineSelectionController controller = this.controller;
        LatLngBounds2 bounds = controller.viewfinderDrawable.computeSearchBounds(controller.viewport);
        // Null bounds skip the request, so the label that hideSizeText hid stays hidden.
        if (bounds != null) {
            ManagerFactory sizeEstimator = controller.sizeEstimator;
            // Same corner pairing as downloadRegion: northWest (10, -5) and southEast (8, 3) give
            // (10, 3) for the end and (8, -5) for the start.
            LatLng2 latLng1 = new LatLng2(bounds.northWest.first, bounds.southEast.second);
            LatLng2 latLng2 = new LatLng2(bounds.southEast.first, bounds.northWest.second);
            RouteRequestBuilder routeRequestBuilder = (RouteRequestBuilder) RouteRequest.DEFAULT_INSTANCE
                    .a(br.e, null);
            PlaceRequest2 placeRequest = sizeEstimator.factoryProvider.get().getPlaceRequest();
            routeRequestBuilder.G();
            RouteRequest routeRequest = (RouteRequest) routeRequestBuilder.b_3;
            // A missing place request throws here, before anything is sent.
            if (placeRequest == null) {
                throw new NullPointerException();
            }
            routeRequest.header = placeRequest;
            // Bit 2 of version goes with header here and bit 1 with destination below.
            routeRequest.version |= 2;
            PayloadBuilder payloadBuilder = (PayloadBuilder) Payload2.DEFAULT_INSTANCE
                    .a(br.e, null);
            SegmentBuilder segmentBuilder = (SegmentBuilder) Segment.DEFAULT_INSTANCE
                    .a(br.e, (Object) null);
            Coordinates coordinates = latLng1.toCoordinates();
            segmentBuilder.G();
            Segment segment = (Segment) segmentBuilder.b_3;
            if (coordinates == null) {
                throw new NullPointerException();
            }
            segment.end = coordinates;
            segment.version |= 1;
            coordinates = latLng2.toCoordinates();
            segmentBuilder.G();
            segment = (Segment) segmentBuilder.b_3;
            if (coordinates == null) {
                throw new NullPointerException();
            }
            segment.start = coordinates;
            segment.version |= 2;
            payloadBuilder.G();
            Payload2 payloadObj = (Payload2) payloadBuilder.b_3;
            payloadObj.payload = (Segment) segmentBuilder.L();
            // Mode 1 marks the segment as the payload, as in downloadRegion.
            payloadObj.mode = 1;
            Payload2 payload = (Payload2) payloadBuilder.L();
            routeRequestBuilder.G();
            routeRequest = (RouteRequest) routeRequestBuilder.b_3;
            if (payload == null) {
                throw new NullPointerException();
            }
            routeRequest.destination = payload;
            routeRequest.version |= 1;
            RouteRequest routeRequest1 = (RouteRequest) routeRequestBuilder.L();
            cx sizeResponse = new cx<>();
            // sizeResponse reaches the service through ResponseFutureAdapter; the fetch uses the
            // estimator's executor, while SizeEstimateCallback runs on the controller's executor.
            ResponseFutureAdapter responseFutureAdapter = new ResponseFutureAdapter(sizeResponse);
            Executor executor = sizeEstimator.executor;
            sizeEstimator.serviceClient.fetch(routeRequest1, responseFutureAdapter, executor);
            cc future = bb.c(sizeResponse);
            SizeEstimateCallback sizeEstimateCallback = new SizeEstimateCallback(controller);
            Executor mExecutor = controller.executor;
            future.a(new bl<>(future, sizeEstimateCallback), mExecutor);
        }
    }
}
