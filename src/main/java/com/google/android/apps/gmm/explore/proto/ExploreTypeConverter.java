package com.google.android.apps.gmm.explore.proto;

import com.google.ag.cb;
import com.google.maps.entity.PlaceType;

/** Converts an int to a PlaceType, falling back to UNKNOWN_TYPE. */
final class ExploreTypeConverter implements cb {

  ExploreTypeConverter() {}

  @Override
  public final Object a(Object obj) {
    PlaceType out = PlaceType.forNumber(((Integer) obj).intValue());
    if (out == null) {
      out = PlaceType.UNKNOWN_TYPE;
    }
    return out;
  }
}
