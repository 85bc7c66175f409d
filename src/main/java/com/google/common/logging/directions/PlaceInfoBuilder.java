/*
 * Builder for PlaceInfo, started from PlaceInfo.DEFAULT_INSTANCE; only this package can construct
 * it.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;

public final class PlaceInfoBuilder extends com.google.ag.bl<PlaceInfo, PlaceInfoBuilder> implements dh {
  PlaceInfoBuilder() {
    super(PlaceInfo.DEFAULT_INSTANCE);
  }
}
