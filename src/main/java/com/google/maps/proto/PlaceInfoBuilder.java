/*
 * Builder for PlaceInfo, sharing PlaceInfoOrBuilder with it and starting from
 * PlaceInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;

public final class PlaceInfoBuilder extends bl<PlaceInfo, PlaceInfoBuilder>
    implements PlaceInfoOrBuilder {
  PlaceInfoBuilder() {
    super(PlaceInfo.DEFAULT_INSTANCE);
  }
}
