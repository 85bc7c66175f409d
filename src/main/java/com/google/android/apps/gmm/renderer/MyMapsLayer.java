/*
 * Single-constant Bounded pass for Rect2.MY_MAPS_PASS; getHeight numbering continues after
 * BaseLayer's range (BaseLayer.firstIndex plus its constant count), while getWidth returns ordinal
 * 0.
 */
package com.google.android.apps.gmm.renderer;

public enum MyMapsLayer implements Bounded {
  MY_MAPS;

  public static final int firstIndex;

  @Override
  public final Rect2 getBounds() {
    return Rect2.MY_MAPS_PASS;
  }

  @Override
  public final int getHeight() {
    return firstIndex + ordinal();
  }

  @Override
  public final int getWidth() {
    return ordinal();
  }

  static {
    int offset = BaseLayer.firstIndex;
    int length = BaseLayer.values().length;
    firstIndex = offset + length;
  }
}
