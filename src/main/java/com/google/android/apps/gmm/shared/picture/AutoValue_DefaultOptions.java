/*
 * Immutable value holding the options that ResourceHolder.createDrawable reads: an optional width
 * and height, the opacity and alpha-mask flags, and optional draw bounds. Equality and hashing
 * cover all five values, and two nulls count as equal.
 */
package com.google.android.apps.gmm.shared.picture;

import com.google.android.apps.gmm.base.geometry.ReadOnlyRectF;

import javax.annotation.Nullable;

final class AutoValue_DefaultOptions extends DefaultOptions {

  /**
   * A null width or height means ResourceHolder.createDrawable derives that size from the picture.
   */
  private final Integer width;
  private final Integer height;
  private final boolean isOpaque;
  private final boolean isAlphaMask;
  private final ReadOnlyRectF drawBounds;

  AutoValue_DefaultOptions(
      @Nullable Integer width,
      @Nullable Integer height,
      boolean isOpaque,
      boolean isAlphaMask,
      @Nullable ReadOnlyRectF drawBounds) {
    this.width = width;
    this.height = height;
    this.isOpaque = isOpaque;
    this.isAlphaMask = isAlphaMask;
    this.drawBounds = drawBounds;
  }

  @Nullable
  @Override
  public Integer getWidth() {
    return width;
  }

  @Nullable
  @Override
  public Integer getHeight() {
    return height;
  }

  @Override
  public boolean isOpaque() {
    return isOpaque;
  }

  @Override
  public boolean isAlphaMask() {
    return isAlphaMask;
  }

  @Nullable
  @Override
  public ReadOnlyRectF getDrawBounds() {
    return drawBounds;
  }

  @Override
  public String toString() {
    return "SvgOptions{"
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "isOpaque=" + isOpaque + ", "
        + "isAlphaMask=" + isAlphaMask + ", "
        + "drawBounds=" + drawBounds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DefaultOptions) {
      DefaultOptions that = (DefaultOptions) o;
      // Nullable fields match null only to null and otherwise compare by equals; the two flags
      // compare directly.
      return (this.width == null ? that.getWidth() == null : this.width.equals(that.getWidth()))
           && (this.height == null ? that.getHeight() == null : this.height.equals(that.getHeight()))
           && (this.isOpaque == that.isOpaque())
           && (this.isAlphaMask == that.isAlphaMask())
           && (this.drawBounds == null ? that.getDrawBounds() == null : this.drawBounds.equals(that.getDrawBounds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (width == null) ? 0 : width.hashCode();
    h *= 1000003;
    h ^= (height == null) ? 0 : height.hashCode();
    h *= 1000003;
    // Booleans hash to 1231 or 1237, the same values Boolean.hashCode uses, and null objects
    // contribute 0.
    h ^= isOpaque ? 1231 : 1237;
    h *= 1000003;
    h ^= isAlphaMask ? 1231 : 1237;
    h *= 1000003;
    h ^= (drawBounds == null) ? 0 : drawBounds.hashCode();
    return h;
  }

}
