/*
 * Builder for PlaceGroup, started from its DEFAULT_INSTANCE; its constructor is package-private.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;

public final class PlaceGroupBuilder extends com.google.ag.bl<PlaceGroup, PlaceGroupBuilder> implements dh {
  PlaceGroupBuilder() {
    super(PlaceGroup.DEFAULT_INSTANCE);
  }
}
