/*
 * Caches five lazily built descriptors for MobileMapsPlaceQaService: GetPlaceQa,
 * ListUserContributions, WriteAnswer, WriteQuestion and VotePlaceQa. Every public accessor reads
 * its own volatile field and, only when that is null, locks on the class object and re-reads it.
 * If it is still null, the accessor fills the builder with the full service name, the call name,
 * the UNARY constant and values from the request and response types' DEFAULT_INSTANCE, then stores
 * builder.a(). All five share that one lock, so the first build of one descriptor can briefly hold
 * up the first build of another, but calls after a descriptor is stored never lock.
 */
package com.google.maps.mobilemaps.placeqa.v1;

import com.google.maps.fuel.Placemark2;
import com.google.maps.fuel.Marker2;
import com.google.maps.fuel.Trip;
import com.google.maps.fuel.Badge;
import com.google.maps.fuel.RouteRequest2;
import com.google.maps.fuel.ResultHeader;
import com.google.maps.fuel.RouteSegment3;
import com.google.maps.fuel.RouteResponse2;
import com.google.maps.fuel.SearchRequest2;
import com.google.maps.fuel.ClientInfo;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

/** Lazily created method descriptors for MobileMapsPlaceQaService. */
public final class PlaceQaServiceMethods {

    /**
     * Static-only holder; never instantiated.
     */
    private PlaceQaServiceMethods() {}

    /**
     * Null until getPlaceQa first succeeds, then never reassigned; volatile makes the finished
     * value visible to readers that skip the lock.
     */
    private static volatile bz<RouteRequest2, ResultHeader>
            placeQaMethod;

    public static bz<RouteRequest2, ResultHeader> getPlaceQa() {
        bz<RouteRequest2, ResultHeader> getPlaceQaMethod;
        // Copying the field into a local means the fast path reads the volatile field once and
        // returns exactly the value it tested.
        if ((getPlaceQaMethod = PlaceQaServiceMethods.placeQaMethod) == null) {
            synchronized (PlaceQaServiceMethods.class) {
                // Re-read under the lock so threads racing past the first null check build the
                // descriptor only once; the later thread returns the stored instance.
                if ((getPlaceQaMethod = PlaceQaServiceMethods.placeQaMethod) == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    // The full service name is the same for all five calls here; only the second
                    // argument names the call.
                    builder.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.placeqa.v1.MobileMapsPlaceQaService", "GetPlaceQa");
                    builder.d = true;
                    builder.b = b_2.a(
                            RouteRequest2.DEFAULT_INSTANCE);
                    builder.c = b_2.a(
                            ResultHeader.DEFAULT_INSTANCE);
                    // The chained assignment publishes the descriptor and sets the return value in
                    // one step; an exception from builder.a() leaves the field null, so the next
                    // call builds again.
                    PlaceQaServiceMethods.placeQaMethod = getPlaceQaMethod = builder.a();
                }
            }
        }
        return getPlaceQaMethod;
    }

    private static volatile bz<RouteSegment3, RouteResponse2>
            userContributionsMethod;

    /**
     * builder is declared with the raw type ca, so the compiler does not check that RouteSegment3
     * and RouteResponse2 below match this method's generic types; keeping them in line is left to
     * this code.
     */
    public static bz<RouteSegment3, RouteResponse2> listUserContributions() {
        bz<RouteSegment3, RouteResponse2> getListUserContributionsMethod;
        if ((getListUserContributionsMethod = PlaceQaServiceMethods.userContributionsMethod) == null) {
            synchronized (PlaceQaServiceMethods.class) {
                if ((getListUserContributionsMethod = PlaceQaServiceMethods.userContributionsMethod) == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.placeqa.v1.MobileMapsPlaceQaService", "ListUserContributions");
                    builder.d = true;
                    builder.b = b_2.a(
                            RouteSegment3.DEFAULT_INSTANCE);
                    builder.c = b_2.a(
                            RouteResponse2.DEFAULT_INSTANCE);
                    PlaceQaServiceMethods.userContributionsMethod = getListUserContributionsMethod = builder.a();
                }
            }
        }
        return getListUserContributionsMethod;
    }

    private static volatile bz<Placemark2, Marker2>
            writeAnswerMethod;

    /**
     * WriteAnswer here is a call of MobileMapsPlaceQaService; PostTripServiceMethods has a call
     * with the same short name under a different service name, and the two are separate
     * descriptors.
     */
    public static bz<Placemark2, Marker2> writeAnswer() {
        bz<Placemark2, Marker2> getListWriteAnswerMethod;
        if ((getListWriteAnswerMethod = PlaceQaServiceMethods.writeAnswerMethod) == null) {
            synchronized (PlaceQaServiceMethods.class) {
                if ((getListWriteAnswerMethod = PlaceQaServiceMethods.writeAnswerMethod) == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.placeqa.v1.MobileMapsPlaceQaService", "WriteAnswer");
                    builder.d = true;
                    builder.b = b_2.a(
                            Placemark2.DEFAULT_INSTANCE);
                    builder.c = b_2.a(
                            Marker2.DEFAULT_INSTANCE);
                    PlaceQaServiceMethods.writeAnswerMethod = getListWriteAnswerMethod = builder.a();
                }
            }
        }
        return getListWriteAnswerMethod;
    }

    private static volatile bz<Trip, Badge>
            writeQuestionMethod;

    public static bz<Trip, Badge> writeQuestion() {
        bz<Trip, Badge> getListWriteQuestionMethod;
        if ((getListWriteQuestionMethod = PlaceQaServiceMethods.writeQuestionMethod) == null) {
            synchronized (PlaceQaServiceMethods.class) {
                // Double-checked as above; writeQuestionMethod is guarded by the same class lock
                // as the other four fields.
                if ((getListWriteQuestionMethod = PlaceQaServiceMethods.writeQuestionMethod) == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.placeqa.v1.MobileMapsPlaceQaService", "WriteQuestion");
                    builder.d = true;
                    builder.b = b_2.a(
                            Trip.DEFAULT_INSTANCE);
                    builder.c = b_2.a(
                            Badge.DEFAULT_INSTANCE);
                    PlaceQaServiceMethods.writeQuestionMethod = getListWriteQuestionMethod = builder.a();
                }
            }
        }
        return getListWriteQuestionMethod;
    }


    /**
     * Last of the five cached descriptors; like the others it is built on first request, not when
     * the class loads.
     */
    private static volatile bz<SearchRequest2, ClientInfo>
            votePlaceQaMethod;

    public static bz<SearchRequest2, ClientInfo> votePlaceQa() {
        bz<SearchRequest2, ClientInfo> getVotePlaceQaMethod;
        if ((getVotePlaceQaMethod = PlaceQaServiceMethods.votePlaceQaMethod) == null) {
            synchronized (PlaceQaServiceMethods.class) {
                if ((getVotePlaceQaMethod = PlaceQaServiceMethods.votePlaceQaMethod) == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.placeqa.v1.MobileMapsPlaceQaService", "VotePlaceQa");
                    builder.d = true;
                    builder.b = b_2.a(
                            SearchRequest2.DEFAULT_INSTANCE);
                    builder.c = b_2.a(
                            ClientInfo.DEFAULT_INSTANCE);
                    // From here on votePlaceQa returns this instance without locking.
                    PlaceQaServiceMethods.votePlaceQaMethod = getVotePlaceQaMethod = builder.a();
                }
            }
        }
        return getVotePlaceQaMethod;
    }
}
