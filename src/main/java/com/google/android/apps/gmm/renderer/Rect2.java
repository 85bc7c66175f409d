package com.google.android.apps.gmm.renderer;

/**
 * The render pass that a layer or renderer draws in.
 */
public enum Rect2 {
  UNDERLAY_PASS,
  BASE_TILE_PASS,
  TRAFFIC_PASS,
  TRANSIT_PASS,
  MY_MAPS_PASS
}
