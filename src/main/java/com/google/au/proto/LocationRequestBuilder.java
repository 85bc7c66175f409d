/*
 * Package-private constructor passes LocationRequest2.DEFAULT_INSTANCE to the bl superclass
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationRequestBuilder extends bl<LocationRequest2, LocationRequestBuilder> implements dh {
  LocationRequestBuilder() {
    super(LocationRequest2.DEFAULT_INSTANCE);
  }
}
