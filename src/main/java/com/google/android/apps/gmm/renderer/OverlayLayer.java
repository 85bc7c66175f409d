package com.google.android.apps.gmm.renderer;

/** Overlays drawn above the base map; heights follow TransitLayer's range. */
public enum OverlayLayer implements Bounded {
  OVERLAY;

  public static final int firstIndex = TransitLayer.firstIndex + TransitLayer.values().length;

  @Override
  public final Rect2 getBounds() {
    return Rect2.OVERLAY_PASS;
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
