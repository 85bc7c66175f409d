package com.google.android.apps.gmm.renderer;

/** A width and height in pixels, such as a view's. */
public class ViewSize {
  private final int width;
  private final int height;

  public ViewSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public final int getWidth() {
    return width;
  }

  public final int getHeight() {
    return height;
  }
}
