package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for PlaceDetails, created by PlaceDetails' code 5 and started from
 * PlaceDetails.DEFAULT_INSTANCE.
 */
public final class PlaceDetailsBuilder extends bl<PlaceDetails, PlaceDetailsBuilder> implements dh {
  PlaceDetailsBuilder() {
    super(PlaceDetails.DEFAULT_INSTANCE);
  }
}
