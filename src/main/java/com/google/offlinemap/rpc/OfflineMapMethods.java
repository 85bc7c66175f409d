/*
 * Lazily builds and caches the bz objects for two methods of one offline-map service. RouteQuery
 * pairs with TimedEvent and RouteRequest with TimestampMessage as request and response. Each
 * getter does a lock-free read of its volatile field and, only when it is null, takes the class
 * lock, re-reads, builds through a fresh ca builder and stores the result. Once stored, a field is
 * not reassigned by this code, so repeated calls return the same object.
 */
package com.google.offlinemap.rpc;

import com.google.au.proto.RouteQuery;
import com.google.au.proto.RouteRequest;
import com.google.au.proto.TimedEvent;
import com.google.au.proto.TimestampMessage;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

public final class OfflineMapMethods {
    private static volatile bz<RouteQuery, TimedEvent> updateOfflineMapsDescriptor = null;
    private static volatile bz<RouteRequest, TimestampMessage> getOfflineMapSizeDescriptor = null;

    private OfflineMapMethods() {
    }

    public static bz<RouteQuery, TimedEvent> updateOfflineMaps() {
        bz<RouteQuery, TimedEvent> updateOfflineMapsDescriptor = OfflineMapMethods.updateOfflineMapsDescriptor;
        if (updateOfflineMapsDescriptor == null) {
            // Both getters lock OfflineMapMethods.class, so if two threads make the first calls to
            // both at once, one build waits for the other to finish.
            synchronized (OfflineMapMethods.class) {
                updateOfflineMapsDescriptor = OfflineMapMethods.updateOfflineMapsDescriptor;
                if (updateOfflineMapsDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.offlinemap.v1.MobileMapsOfflineMapService", "UpdateOfflineMaps");
                    builder.d = true;
                    builder.b = b_2.a(RouteQuery.DEFAULT_INSTANCE);
                    builder.c = b_2.a(TimedEvent.DEFAULT_INSTANCE);
                    updateOfflineMapsDescriptor = builder.a();
                    OfflineMapMethods.updateOfflineMapsDescriptor = updateOfflineMapsDescriptor;
                }
            }
        }
        return updateOfflineMapsDescriptor;
    }

    public static bz<RouteRequest, TimestampMessage> getOfflineMapSize() {
        bz<RouteRequest, TimestampMessage> getOfflineMapSizeDescriptor = OfflineMapMethods.getOfflineMapSizeDescriptor;
        if (getOfflineMapSizeDescriptor == null) {
            synchronized (OfflineMapMethods.class) {
                getOfflineMapSizeDescriptor = OfflineMapMethods.getOfflineMapSizeDescriptor;
                if (getOfflineMapSizeDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.offlinemap.v1.MobileMapsOfflineMapService", "GetOfflineMapSize");
                    builder.d = true;
                    // RouteRequest fills b and TimestampMessage fills c, matching the order of
                    // bz<RouteRequest, TimestampMessage>. With the raw ca builder, no compiler
                    // error would catch a swap.
                    builder.b = b_2.a(RouteRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(TimestampMessage.DEFAULT_INSTANCE);
                    getOfflineMapSizeDescriptor = builder.a();
                    OfflineMapMethods.getOfflineMapSizeDescriptor = getOfflineMapSizeDescriptor;
                }
            }
        }
        return getOfflineMapSizeDescriptor;
    }
}
