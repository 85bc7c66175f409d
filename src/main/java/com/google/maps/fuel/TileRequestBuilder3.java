/*
 * Builder for TileRequest4, seeded with its default instance and created only within the package.
 */
package com.google.maps.fuel;

public final class TileRequestBuilder3 extends
    com.google.ag.bl<TileRequest4, TileRequestBuilder3>
    implements com.google.ag.dh {
  TileRequestBuilder3() {
    super(TileRequest4.DEFAULT_INSTANCE);
  }
}
