/*
 * Package-private builder type made by LocationList2.a for h of 5, seeded with
 * LocationList2.defaultInstance.
 */
package com.google.au.proto;

public final class LocationListBuilder2 extends com.google.ag.bl<LocationList2, LocationListBuilder2> implements com.google.ag.dh {
  LocationListBuilder2() {
    super(LocationList2.defaultInstance);
  }
}
