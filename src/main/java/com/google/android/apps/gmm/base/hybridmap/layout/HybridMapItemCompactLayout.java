/*
 * Compact item variant: caps text at three lines and skips the surrounding wrap.
 */
package com.google.android.apps.gmm.base.hybridmap.layout;

public class HybridMapItemCompactLayout extends HybridMapItemLayout {
  @Override
  protected final int getMaxLines() {
    return 3;
  }

  @Override
  protected final boolean shouldWrap() {
    return false;
  }
}
