/*
 * Builds Location2 values; like AckBuilder it extends bn rather than bl, and it starts from
 * Location2.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class LocationBuilder extends
    com.google.ag.bn<
        com.google.maps.gmm.proto.Location2, LocationBuilder>
        implements dh {
  LocationBuilder() {
    super(com.google.maps.gmm.proto.Location2.DEFAULT_INSTANCE);
  }

}
