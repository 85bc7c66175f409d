/*
 * Builds Trip3 objects, starting from Trip3.defaultInstance passed to bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripBuilder3 extends bl<Trip3, TripBuilder3> implements dh {
  TripBuilder3() {
    super(Trip3.defaultInstance);
  }
}
