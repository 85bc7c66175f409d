/*
 * Builder for LocationUpdate; its package-private constructor passes the default instance upward.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationUpdateBuilder2 extends bl<LocationUpdate, LocationUpdateBuilder2>
  implements dh {
  LocationUpdateBuilder2() {
    super(LocationUpdate.DEFAULT_INSTANCE);
  }
}
