/*
 * Supplies three call descriptors of type bz, one per remote method, each built on first use and
 * then reused. Every accessor follows the same path: read its volatile field, and if it is empty,
 * lock the class, read again, fill a ca builder with the UNARY kind, a full name from bz.a, a true
 * flag and two values wrapped from the request and response default instances, then store the
 * result. The accessors share the class lock but not their fields, so each descriptor is built at
 * most once.
 */
package com.google.protos.services.maps.mobilemaps.placelist.grpc;

import com.google.maps.fuel.Guidance;
import com.google.maps.fuel.Measurement3;
import com.google.maps.fuel.GmmRequest;
import com.google.maps.fuel.GmmResponse;
import com.google.maps.fuel.GmmSearch;
import com.google.maps.fuel.GmmRoute;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

public final class PlaceListServiceMethods {
    /**
     * Each field is volatile so a descriptor published inside the lock is seen fully built by
     * threads that read it without locking; null means not yet built.
     */
    private static volatile bz<Guidance, Measurement3> followPlaceListMethod;
    private static volatile bz<GmmRequest, GmmResponse> getPlaceListMethod;
    private static volatile bz<GmmSearch, GmmRoute> sharePlaceListMethod;

    private PlaceListServiceMethods() {
    }

    public static bz<Guidance, Measurement3> followPlaceList() {
        bz<Guidance, Measurement3> m = followPlaceListMethod;
        if (m == null) {
            synchronized (PlaceListServiceMethods.class) {
                m = followPlaceListMethod;
                if (m == null) {
                    ca newBuilder = new ca<>();
                    // b and c start cleared and receive their wrapped values only after the kind,
                    // name and flag are set.
                    newBuilder.b = null;
                    newBuilder.c = null;
                    newBuilder.e = cc.UNARY;
                    // The service name is the same in all three accessors; only the second
                    // argument, the method name, differs.
                    newBuilder.a = bz.a("google.internal.mothership.maps.mobilemaps.placelist.v1.MobileMapsPlaceListService", "FollowPlaceList");
                    newBuilder.d = true;
                    // Request and response sides come from the Guidance and Measurement3 default
                    // instances, matching the bz<Guidance, Measurement3> return type.
                    newBuilder.b = b_2.a(Guidance.DEFAULT_INSTANCE);
                    newBuilder.c = b_2.a(Measurement3.DEFAULT_INSTANCE);
                    // Built once here; later calls return this same object from the volatile field
                    // without locking.
                    m = newBuilder.a();
                    followPlaceListMethod = m;
                }
            }
        }
        return m;
    }

    public static bz<GmmRequest, GmmResponse> getPlaceList() {
        bz<GmmRequest, GmmResponse> m = getPlaceListMethod;
        if (m == null) {
            synchronized (PlaceListServiceMethods.class) {
                m = getPlaceListMethod;
                if (m == null) {
                    ca newBuilder = new ca<>();
                    newBuilder.b = null;
                    newBuilder.c = null;
                    newBuilder.e = cc.UNARY;
                    newBuilder.a = bz.a("google.internal.mothership.maps.mobilemaps.placelist.v1.MobileMapsPlaceListService", "GetPlaceList");
                    newBuilder.d = true;
                    // Uses GmmRequest and GmmResponse default instances, matching this accessor's
                    // bz<GmmRequest, GmmResponse> return type.
                    newBuilder.b = b_2.a(GmmRequest.DEFAULT_INSTANCE);
                    newBuilder.c = b_2.a(GmmResponse.DEFAULT_INSTANCE);
                    m = newBuilder.a();
                    getPlaceListMethod = m;
                }
            }
        }
        return m;
    }

    public static bz<GmmSearch, GmmRoute> sharePlaceList() {
        bz<GmmSearch, GmmRoute> m = sharePlaceListMethod;
        if (m == null) {
            synchronized (PlaceListServiceMethods.class) {
                m = sharePlaceListMethod;
                if (m == null) {
                    ca newBuilder = new ca<>();
                    newBuilder.b = null;
                    newBuilder.c = null;
                    newBuilder.e = cc.UNARY;
                    newBuilder.a = bz.a("google.internal.mothership.maps.mobilemaps.placelist.v1.MobileMapsPlaceListService", "SharePlaceList");
                    newBuilder.d = true;
                    // Uses GmmSearch and GmmRoute default instances, matching this accessor's
                    // bz<GmmSearch, GmmRoute> return type.
                    newBuilder.b = b_2.a(GmmSearch.DEFAULT_INSTANCE);
                    newBuilder.c = b_2.a(GmmRoute.DEFAULT_INSTANCE);
                    m = newBuilder.a();
                    sharePlaceListMethod = m;
                }
            }
        }
        return m;
    }
}
