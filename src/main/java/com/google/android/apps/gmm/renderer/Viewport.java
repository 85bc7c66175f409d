package com.google.android.apps.gmm.renderer;

/** The surface drawn into: its size and the color it is cleared to (red, green, blue, alpha). */
public final class Viewport {
  public final ViewSize size;
  public final float[] backgroundColor;

  public Viewport(ViewSize size, float[] backgroundColor) {
    this.size = size;
    this.backgroundColor = backgroundColor;
  }
}
