/*
 * Gives the one base-map layer a height just past TileStencilLayer's range, and reports its
 * ordinal as its width.
 */
package com.google.android.apps.gmm.renderer;

/** The base map's layers; heights follow TileStencilLayer's range. */
public enum BaseLayer implements Bounded {
  BASE;

  public static final int firstIndex =
      TileStencilLayer.firstIndex + TileStencilLayer.values().length;

  @Override
  public final Rect2 getBounds() {
    return Rect2.BASE_PASS;
  }

  @Override
  public final int getHeight() {
    // With the single constant BASE, ordinal is 0, so the height is exactly firstIndex.
    return firstIndex + ordinal();
  }

  @Override
  public final int getWidth() {
    return ordinal();
  }
}
