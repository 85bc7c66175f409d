/*
 * Immutable image layout spec holding two fill flags, a float weight and three int offsets, read
 * through the ImageLayoutSpec accessors. The offsets are returned by position: getStartPadding()
 * gives marginTopDp, getTopPadding() marginBottomDp and getEndPadding() marginEndDp. equals and
 * hashCode cover all six values.
 */
package com.google.android.apps.gmm.localstream.layout;

final class AutoMarginOptions extends ImageLayoutSpec {
  private final boolean fillParentWidth;
  private final boolean fillParentHeight;
  private final float layoutWeight;
  private final int marginTopDp;
  private final int marginBottomDp;
  private final int marginEndDp;

  /**
   * Values are kept as passed; no range or sign checks apply to the weight or the offsets.
   */
  AutoMarginOptions(
      boolean isMatchWidth,
      boolean isMatchHeight,
      float weight,
      int startPadding,
      int topPadding,
      int endPadding) {
    this.fillParentWidth = isMatchWidth;
    this.fillParentHeight = isMatchHeight;
    this.layoutWeight = weight;
    this.marginTopDp = startPadding;
    this.marginBottomDp = topPadding;
    this.marginEndDp = endPadding;
  }

  @Override
  boolean isMatchWidth() {
    return fillParentWidth;
  }

  @Override
  boolean isMatchHeight() {
    return fillParentHeight;
  }

  @Override
  float getWeight() {
    return layoutWeight;
  }

  @Override
  int getStartPadding() {
    return marginTopDp;
  }

  @Override
  int getTopPadding() {
    return marginBottomDp;
  }

  @Override
  int getEndPadding() {
    return marginEndDp;
  }

  @Override
  public String toString() {
    return "Options{"
        + "fillParentWidth=" + fillParentWidth + ", "
        + "fillParentHeight=" + fillParentHeight + ", "
        + "layoutWeight=" + layoutWeight + ", "
        + "marginTopDp=" + marginTopDp + ", "
        + "marginBottomDp=" + marginBottomDp + ", "
        + "marginEndDp=" + marginEndDp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageLayoutSpec) {
      ImageLayoutSpec that = (ImageLayoutSpec) o;
      // Weights are compared by Float.floatToIntBits, so NaN equals NaN while 0.0f and -0.0f
      // differ, matching the bits hashCode uses so equal objects hash equally.
      return (this.fillParentWidth == that.isMatchWidth())
           && (this.fillParentHeight == that.isMatchHeight())
           && (Float.floatToIntBits(this.layoutWeight) == Float.floatToIntBits(that.getWeight()))
           && (this.marginTopDp == that.getStartPadding())
           && (this.marginBottomDp == that.getTopPadding())
           && (this.marginEndDp == that.getEndPadding());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.fillParentWidth ? 1231 : 1237;
    h *= 1000003;
    h ^= this.fillParentHeight ? 1231 : 1237;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.layoutWeight);
    h *= 1000003;
    // Each int offset is XORed in after a multiply by 1000003, so swapping two offset values
    // changes the hash.
    h ^= this.marginTopDp;
    h *= 1000003;
    h ^= this.marginBottomDp;
    h *= 1000003;
    h ^= this.marginEndDp;
    return h;
  }
}
