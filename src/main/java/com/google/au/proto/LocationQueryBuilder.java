/*
 * Builder for LocationQuery, created by LocationQuery's code 5 and started from
 * LocationQuery.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationQueryBuilder extends bl<LocationQuery, LocationQueryBuilder> implements dh {
  LocationQueryBuilder() {
    super(LocationQuery.DEFAULT_INSTANCE);
  }
}
