package com.google.android.apps.gmm.renderer;

/** Kinds of drawn layer, one icon bucket each; heights follow MyMapsLayer's range. */
public enum LayerKind implements Bounded {
  DEFAULT;

  public static final int firstIndex = MyMapsLayer.firstIndex + MyMapsLayer.values().length;

  @Override
  public final Rect2 getBounds() {
    return Rect2.LAYER_KIND_PASS;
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
