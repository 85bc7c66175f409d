/*
 * Supplies shared bz instances for the FollowPlace and GetPlace calls of the place service, each
 * built once from a ca and then reused. Both getters use double-checked locking over their own
 * volatile field and share the PlaceMethods.class lock.
 */
package com.google.mobilemaps.place;

import com.google.maps.fuel.FuelPriceRequest;
import com.google.maps.fuel.FuelQuery;
import com.google.au.proto.TransitItinerary;
import com.google.au.proto.TransitRequest2;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

/** Lazily created, cached method descriptors for MobileMapsPlaceService. */
public final class PlaceMethods {
  private PlaceMethods() {
  }

  /**
   * Null until followPlace first builds it; volatile, so a value stored under the lock is seen in
   * full by threads that read it without locking.
   */
  private static volatile bz<FuelPriceRequest, FuelQuery> followPlaceMethod;

  public static bz<FuelPriceRequest, FuelQuery> followPlace() {
    bz<FuelPriceRequest, FuelQuery> followPlace;
    if ((followPlace = followPlaceMethod) == null) {
      synchronized (PlaceMethods.class) {
        if ((followPlace = followPlaceMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.place.v1.MobileMapsPlaceService", "FollowPlace");
          builder.d = true;
          // FuelPriceRequest, the first type argument, goes to b, and FuelQuery, the second, goes
          // to c; the two lines must follow the order of the field's type arguments.
          builder.b = b_2.a(FuelPriceRequest.DEFAULT_INSTANCE);
          builder.c = b_2.a(FuelQuery.DEFAULT_INSTANCE);
          followPlaceMethod = followPlace = builder.a();
        }
      }
    }
    return followPlace;
  }

  private static volatile bz<TransitRequest2, TransitItinerary> getPlaceMethod;

  public static bz<TransitRequest2, TransitItinerary>
      getPlace() {
      bz<TransitRequest2, TransitItinerary>
        getPlace;
    if ((getPlace = getPlaceMethod) == null) {
      synchronized (PlaceMethods.class) {
        if ((getPlace = getPlaceMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.place.v1.MobileMapsPlaceService", "GetPlace");
          builder.d = true;
          builder.b = b_2.a(TransitRequest2.DEFAULT_INSTANCE);
          builder.c = b_2.a(TransitItinerary.DEFAULT_INSTANCE);
          // If builder.a() throws, neither the local nor getPlaceMethod is assigned, so the next
          // getPlace call repeats the build.
          getPlaceMethod = getPlace = builder.a();
        }
      }
    }
    return getPlace;
  }
}
