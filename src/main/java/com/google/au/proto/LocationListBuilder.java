/*
 * Builder for LocationList, started from LocationList.DEFAULT_INSTANCE and constructible only
 * within this package.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationListBuilder extends bl<LocationList,
        LocationListBuilder>
    implements dh {
  LocationListBuilder() {
    super(LocationList.DEFAULT_INSTANCE);
  }
}
