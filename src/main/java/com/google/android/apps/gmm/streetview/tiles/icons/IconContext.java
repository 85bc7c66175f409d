/*
 * Pairs a MarkerIcons instance with a LatLng2; IconUpdateListener reads the longitude and altitude
 * of this position.
 */
package com.google.android.apps.gmm.streetview.tiles.icons;

import com.google.android.apps.gmm.map.geometry.LatLng2;

/**
 * Pairs marker icons with a position.
 */
public final class IconContext {

  public final MarkerIcons icons;
  public final LatLng2 latLng;

  public IconContext(MarkerIcons targetIcons, LatLng2 position) {
    icons = targetIcons;
    latLng = position;
  }
}
