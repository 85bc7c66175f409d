/*
 * Extends bl over Collection2, passing Collection2.DEFAULT_INSTANCE; only this package can
 * construct one.
 */
package com.google.maps.entity;

public final class MapOverlayOptionsBuilder extends com.google.ag.bl<Collection2, MapOverlayOptionsBuilder>
  implements com.google.ag.dh {
  MapOverlayOptionsBuilder() {
    super(Collection2.DEFAULT_INSTANCE);
  }
}
