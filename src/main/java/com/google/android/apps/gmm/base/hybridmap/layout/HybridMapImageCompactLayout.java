/*
 * Narrows the image card layout: text capped at three lines and never wrapped.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

public class HybridMapImageCompactLayout extends HybridMapImageLayout {
  @Override
  protected final int getMaxLines() {
    return 3;
  }

  @Override
  protected final boolean shouldWrapContent() {
    return false;
  }
}
