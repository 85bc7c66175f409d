/*
 * Package-private builder type made by LocationDetails2.a for h of 5, seeded with
 * LocationDetails2.defaultInstance.
 */
package com.google.au.proto;

public final class LocationDetailsBuilder2 extends com.google.ag.bl<LocationDetails2, LocationDetailsBuilder2> implements com.google.ag.dh {
  LocationDetailsBuilder2() {
    super(LocationDetails2.defaultInstance);
  }
}
