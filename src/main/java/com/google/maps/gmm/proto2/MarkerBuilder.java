/*
 * Builder for Marker, seeded with Marker's default instance and made only inside this package.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MarkerBuilder extends bl<Marker, MarkerBuilder> implements dh {

  MarkerBuilder() {
    super(Marker.defaultInstance);
  }

}
