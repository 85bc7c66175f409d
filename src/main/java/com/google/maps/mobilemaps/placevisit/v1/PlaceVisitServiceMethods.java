/*
 * Provides the single lazily built descriptor of MobileMapsPlaceVisitService, GetPlaceVisitStats,
 * with RouteStep5 as the request type and Itinerary2 as the response type. It uses double-checked
 * locking on the class object: an unlocked volatile read, a second read under the lock, then a
 * single build and store.
 */
package com.google.maps.mobilemaps.placevisit.v1;

import com.google.maps.fuel.RouteStep5;
import com.google.maps.fuel.Itinerary2;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

/** Lazily created method descriptors for MobileMapsPlaceVisitService. */
public final class PlaceVisitServiceMethods {

    private PlaceVisitServiceMethods() {}

    /**
     * Stays null until the first build succeeds; volatile so readers outside the lock see the
     * finished value.
     */
    private static volatile bz<RouteStep5, Itinerary2>
            placeVisitStatsMethod;

    public static bz<RouteStep5, Itinerary2> getPlaceVisitStats() {
        bz<RouteStep5, Itinerary2> getPlaceVisitStatsMethod;
        if ((getPlaceVisitStatsMethod = PlaceVisitServiceMethods.placeVisitStatsMethod) == null) {
            synchronized (PlaceVisitServiceMethods.class) {
                if ((getPlaceVisitStatsMethod = PlaceVisitServiceMethods.placeVisitStatsMethod) == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.placevisit.v1.MobileMapsPlaceVisitService", "GetPlaceVisitStats");
                    builder.d = true;
                    builder.b = b_2.a(
                            RouteStep5.DEFAULT_INSTANCE);
                    builder.c = b_2.a(
                            Itinerary2.DEFAULT_INSTANCE);
                    PlaceVisitServiceMethods.placeVisitStatsMethod = getPlaceVisitStatsMethod = builder.a();
                }
            }
        }
        return getPlaceVisitStatsMethod;
    }
}
