/*
 * Hands out two lazily built descriptors for MobileMapsAdsService, ListPromotedPinAds and
 * BlockAdDomain, each cached in its own private volatile field. A getter builds its descriptor
 * under double-checked locking on the class object, and once a build succeeds every later call
 * returns that same stored instance.
 */
package com.google.maps.mobilemaps.ads.v1;

import com.google.maps.fuel.ListPromotedPinAdsRequest;
import com.google.maps.fuel.ListPromotedPinAdsResponse;
import com.google.maps.fuel.ServiceStatus;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

/** Lazily created method descriptors for MobileMapsAdsService. */
public final class AdsServiceMethods {

  /**
   * No instances; the class holds only static members.
   */
  private AdsServiceMethods() {}

  /**
   * Assigned only inside the synchronized block below; volatile so a thread that reads it without
   * the lock sees the fully built value.
   */
  private static volatile bz<ListPromotedPinAdsRequest, ListPromotedPinAdsResponse>
      listPromotedPinAdsMethod;

  public static bz<ListPromotedPinAdsRequest, ListPromotedPinAdsResponse> getListPromotedPinAds() {
    bz<ListPromotedPinAdsRequest, ListPromotedPinAdsResponse> getListPromotedPinAdsMethod;
    if ((getListPromotedPinAdsMethod = AdsServiceMethods.listPromotedPinAdsMethod) == null) {
      synchronized (AdsServiceMethods.class) {
        // Second check under the lock: if two threads both saw null, the first builds and stores,
        // and the second then finds the field set and returns that instance.
        if ((getListPromotedPinAdsMethod = AdsServiceMethods.listPromotedPinAdsMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.ads.v1.MobileMapsAdsService", "ListPromotedPinAds");
          builder.d = true;
          builder.b = b_2.a(
              ListPromotedPinAdsRequest.DEFAULT_INSTANCE);
          builder.c = b_2.a(
              ListPromotedPinAdsResponse.DEFAULT_INSTANCE);
          // Stores into the field and the returned local together; if builder.a() throws, the
          // field stays null and a later call retries.
          AdsServiceMethods.listPromotedPinAdsMethod = getListPromotedPinAdsMethod = builder.a();
        }
      }
    }
    return getListPromotedPinAdsMethod;
  }

  private static volatile bz<com.google.maps.fuel.UserContext, ServiceStatus>
      blockAdDomainMethod;

  public static bz<com.google.maps.fuel.UserContext, ServiceStatus> getBlockAdDomain() {
    bz<com.google.maps.fuel.UserContext, ServiceStatus> getBlockAdDomainMethod;
    // Same pattern as getListPromotedPinAds but with its own field, so the two descriptors are
    // built independently while sharing the one class lock.
    if ((getBlockAdDomainMethod = AdsServiceMethods.blockAdDomainMethod) == null) {
      synchronized (AdsServiceMethods.class) {
        if ((getBlockAdDomainMethod = AdsServiceMethods.blockAdDomainMethod) == null) {
          ca builder = new ca<>();
          builder.b = null;
          builder.c = null;
          builder.e = cc.UNARY;
          builder.a = bz.a(
              "google.internal.mothership.maps.mobilemaps.ads.v1.MobileMapsAdsService", "BlockAdDomain");
          builder.d = true;
          builder.b = b_2.a(
              com.google.maps.fuel.UserContext.DEFAULT_INSTANCE);
          builder.c = b_2.a(
              ServiceStatus.DEFAULT_INSTANCE);
          AdsServiceMethods.blockAdDomainMethod = getBlockAdDomainMethod = builder.a();
        }
      }
    }
    return getBlockAdDomainMethod;
  }
}
