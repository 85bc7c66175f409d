package com.google.android.apps.gmm.renderer;

/** The size of a map viewport; callers name ViewSize so too. */
public final class ViewportSize extends ViewSize {
  public ViewportSize(int width, int height) {
    super(width, height);
  }
}
