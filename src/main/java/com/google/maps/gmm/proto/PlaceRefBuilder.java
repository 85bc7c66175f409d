/*
 * Builder for PlaceRef, created by dispatch case 4 from PlaceRef.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class PlaceRefBuilder
    extends com.google.ag.bl<PlaceRef, PlaceRefBuilder>
    implements dh {

  PlaceRefBuilder() {
    super(PlaceRef.DEFAULT_INSTANCE);
  }

}
