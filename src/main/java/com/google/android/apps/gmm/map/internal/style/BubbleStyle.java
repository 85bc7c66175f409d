/*
 * Holds eight fixed style values and exposes them as a TextStyle, with equals and hashCode
 * computed from the same eight values. The fields are set once in the constructor and never
 * change, so a hash stays valid for the object's life. Each field answers one overridden getter,
 * and equals compares this object's field with that same getter on the other style, so a field's
 * getter and its place in equals and hashCode must change together.
 */
package com.google.android.apps.gmm.map.internal.style;

/**
 * Immutable value implementation of {@link TextStyle}.
 *
 */
final class BubbleStyle extends TextStyle {
  private final int fillColor;
  private final int outlineColor;
  private final int shadowColor;
  private final float majorAxisPadding;
  private final float minorAxisPadding;
  private final float cornerRadius;
  private final int caretHeight;
  private final boolean allowIconNestling;

  BubbleStyle(int fillColor, int outlineColor, int shadowColor, float majorAxisPadding,
  	float minorAxisPadding, float cornerRadius, int caretHeight, boolean allowIconNestling) {
    this.fillColor = fillColor;
    this.outlineColor = outlineColor;
    this.shadowColor = shadowColor;
    this.majorAxisPadding = majorAxisPadding;
    this.minorAxisPadding = minorAxisPadding;
    this.cornerRadius = cornerRadius;
    this.caretHeight = caretHeight;
    this.allowIconNestling = allowIconNestling;
  }

  @Override
  public int getColor() {
    return fillColor;
  }

  @Override
  public int getOutlineColor() {
    return outlineColor;
  }

  /**
   * Returns shadowColor; equals compares shadowColor against getSize on the other style, and every
   * getter here is paired with its field in the same way.
   */
  @Override
  public int getSize() {
    return shadowColor;
  }

  @Override
  public float getOutlineWidth() {
    return majorAxisPadding;
  }

  @Override
  public float getLeadingRatio() {
    return minorAxisPadding;
  }

  @Override
  public float getTrackingRatio() {
    return cornerRadius;
  }

  @Override
  public int getAttributes() {
    return caretHeight;
  }

  @Override
  public boolean isOff() {
    return allowIconNestling;
  }

  /**
   * Equal to any TextStyle whose eight getters return the same values, not only to another
   * BubbleStyle; floats are compared by their bit patterns, so NaN matches NaN while 0.0f and
   * -0.0f do not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextStyle) {
      TextStyle that = (TextStyle) o;
      return (this.fillColor == that.getColor())
           && (this.outlineColor == that.getOutlineColor())
           && (this.shadowColor == that.getSize())
           && (Float.floatToIntBits(this.majorAxisPadding) ==
                Float.floatToIntBits(that.getOutlineWidth()))
           && (Float.floatToIntBits(this.minorAxisPadding) ==
                Float.floatToIntBits(that.getLeadingRatio()))
           && (Float.floatToIntBits(this.cornerRadius) ==
                Float.floatToIntBits(that.getTrackingRatio()))
           && (this.caretHeight == that.getAttributes())
           && (this.allowIconNestling == that.isOff());
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in the
   * field, wrapping on int overflow; floats enter as their bits and the boolean as 1231 or 1237.
   * With fillColor 0 the first step leaves h at 1000003.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= fillColor;
    h *= 1000003;
    h ^= outlineColor;
    h *= 1000003;
    h ^= shadowColor;
    h *= 1000003;
    h ^= Float.floatToIntBits(majorAxisPadding);
    h *= 1000003;
    h ^= Float.floatToIntBits(minorAxisPadding);
    h *= 1000003;
    h ^= Float.floatToIntBits(cornerRadius);
    h *= 1000003;
    h ^= caretHeight;
    h *= 1000003;
    h ^= allowIconNestling ? 1231 : 1237;
    return h;
  }

  @Override
  public TextStyleBuilder toBuilder() {
    return new BubbleStyleBuilder(this);
  }
}
