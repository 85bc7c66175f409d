package com.google.android.apps.gmm.map.internal.style;

/**
 * The tile levels of one layer: for each zoom, the level whose tiles are fetched and the level a
 * tile of that zoom is split into, up to the layer's deepest zoom.
 */
public final class TileLevelMap {
  /** The deepest zoom that the layer has tiles for. */
  public final int zoom;
  /** The on-screen size of one tile, in pixels. */
  public final float resolution;
  /** For each zoom, the level whose tiles stand for it; deeper zooms use the deepest level. */
  public final int[] tileLevelByZoom;
  /** For each tile zoom, the zoom its children have; -1 where a tile is not split further. */
  public final int[] levelByZoom;

  /** Tile coordinates go down to zoom 30. */
  private static final int MAX_TILE_ZOOM = 30;

  public TileLevelMap(int zoom, float resolution) {
    this.zoom = zoom;
    this.resolution = resolution;
    tileLevelByZoom = new int[MAX_TILE_ZOOM + 1];
    levelByZoom = new int[MAX_TILE_ZOOM + 1];
    for (int i = 0; i <= MAX_TILE_ZOOM; i++) {
      tileLevelByZoom[i] = Math.min(i, zoom);
      levelByZoom[i] = i < zoom ? i + 1 : -1;
    }
  }

  /** The level for a camera zoom: its whole part, kept within 0 and the deepest zoom. */
  public int levelForZoom(float cameraZoom) {
    int level = (int) cameraZoom;
    if (level < 0) {
      return 0;
    }
    return level < tileLevelByZoom.length ? tileLevelByZoom[level] : zoom;
  }
}
