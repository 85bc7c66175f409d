/*
 * Single-constant Bounded pass for Rect2.BASE_TILE_PASS; getHeight offsets its ordinal by
 * ImageryLayer's constant count, giving 1, while getWidth returns ordinal 0.
 */
package com.google.android.apps.gmm.renderer;

public enum TileStencilLayer implements Bounded {
  TILE_STENCIL;

  public static final int firstIndex = ImageryLayer.values().length;

  @Override
  public final Rect2 getBounds() {
    return Rect2.BASE_TILE_PASS;
  }

  @Override
  public final int getHeight() {
    return firstIndex + ordinal();
  }

  @Override
  public final int getWidth() {
    return ordinal();
  }
}
