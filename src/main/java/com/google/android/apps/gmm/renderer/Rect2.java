package com.google.android.apps.gmm.renderer;

/**
 * The render pass that a layer or renderer draws in. stage is the index of the renderer's stage
 * (GlSceneRenderer.renderStages) whose buckets hold the pass's nodes: 0 opaque, 1 translucent,
 * 2 text by draw order, 4 lines, 5 icons by layer kind, 8 dynamic, 10 extruded polygons and 13
 * sorted icons by layer id.
 */
public enum Rect2 {
  UNDERLAY_PASS(0),
  BASE_TILE_PASS(1),
  TRAFFIC_PASS(4),
  TRANSIT_PASS(4),
  MY_MAPS_PASS(8),
  BASE_PASS(2),
  LAYER_KIND_PASS(5),
  OVERLAY_PASS(8),
  POLYGON_PASS(10),
  LAYER_ID_PASS(13);

  public final int stage;

  Rect2(int stage) {
    this.stage = stage;
  }
}
