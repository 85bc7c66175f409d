/*
 * Immutable holder of one aw value returned by getLayout(), created by
 * ContentHeightOptionsBuilderImpl and equal to any PagerLayoutSource whose getLayout() is equal.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.libraries.curvular.drawable.aw;

final class ContentHeightOptions extends PagerLayoutSource {
  private final aw contentHeight;

  ContentHeightOptions(aw options) {
    this.contentHeight = options;
  }

  @Override
  aw getLayout() {
    return contentHeight;
  }

  @Override
  public String toString() {
    return "Options{"
        + "contentHeight=" + contentHeight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PagerLayoutSource) {
      PagerLayoutSource that = (PagerLayoutSource) o;
      // contentHeight must be non-null here; the builder refuses null before construction.
      return this.contentHeight.equals(that.getLayout());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.contentHeight.hashCode();
    return h;
  }
}
