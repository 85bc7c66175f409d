package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder class for {@link Coordinate} which extends
 * {@link bl} and implements {@link dh}.
 *
 */
public final class CoordinateBuilder extends bl<Coordinate, CoordinateBuilder>
    implements dh {

  CoordinateBuilder() {
    super(Coordinate.DEFAULT_INSTANCE);
  }

}
