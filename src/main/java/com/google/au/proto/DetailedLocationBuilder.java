/*
 * Package-private builder type made by DetailedLocation.a for h of 5, seeded with
 * DetailedLocation.defaultInstance.
 */
package com.google.au.proto;

public final class DetailedLocationBuilder extends com.google.ag.bl<DetailedLocation, DetailedLocationBuilder> implements com.google.ag.dh {
  DetailedLocationBuilder() {
    super(DetailedLocation.defaultInstance);
  }
}
