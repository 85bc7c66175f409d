/*
 * Builder of TransitCoordinate messages, where every new builder starts from the class's shared
 * DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/** Builder of {@link TransitCoordinate}. */
public final class TransitCoordinateBuilder extends bl<TransitCoordinate,
    TransitCoordinateBuilder> implements dh {

  TransitCoordinateBuilder() {
    super(TransitCoordinate.DEFAULT_INSTANCE);
  }
}
