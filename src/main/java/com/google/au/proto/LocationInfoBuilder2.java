/*
 * Package-private builder type made by LocationInfo2.a for h of 5, started from
 * LocationInfo2.defaultInstance.
 */
package com.google.au.proto;

public final class LocationInfoBuilder2 extends com.google.ag.bl<LocationInfo2, LocationInfoBuilder2> implements com.google.ag.dh {
  LocationInfoBuilder2() {
    super(LocationInfo2.defaultInstance);
  }
}
