/*
 * Builder whose constructor seeds its base class with Coordinate.DEFAULT_INSTANCE; Coordinate's
 * operation 5 creates it.
 */
package com.google.common.logging.directions;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CoordinateBuilder extends bl<Coordinate,
    CoordinateBuilder> implements
    dh {

  CoordinateBuilder() {
    super(Coordinate.DEFAULT_INSTANCE);
  }
}
