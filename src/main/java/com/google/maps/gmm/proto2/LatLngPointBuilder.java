/*
 * Builder for LatLngPoint, seeded with its default instance and created through code 5 of
 * LatLngPoint.a.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LatLngPointBuilder extends bl<LatLngPoint, LatLngPointBuilder>
    implements dh {

  LatLngPointBuilder() {
    super(LatLngPoint.defaultInstance);
  }

}
