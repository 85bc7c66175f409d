/*
 * Key for a cached text style made of a color and a size. It equals any TextStylesKey with the
 * same two values, and its hash depends only on them.
 */
package com.google.android.apps.gmm.mylocation.marker;

final class TextStylesCacheKey extends TextStylesKey {
  private final int textColor;

  private final int textSize;

  TextStylesCacheKey(int textColor, int textSize) {
    this.textColor = textColor;
    this.textSize = textSize;
  }

  @Override
  final int getTextColor() {
    return this.textColor;
  }

  @Override
  final int getTextSize() {
    return this.textSize;
  }

  @Override
  public final String toString() {
    int textColor = this.textColor;
    int textSize = this.textSize;
    return new StringBuilder(63)
        .append("TextStylesCacheKey{textColor=").append(textColor).append(", textSize=")
        .append(textSize).append("}").toString();
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (obj != this) {
      // Any TextStylesKey is accepted and compared through its getters, not only this class.
      if (obj instanceof TextStylesKey) {
        TextStylesKey other = (TextStylesKey) obj;
        int i = textColor;
        int there = other.getTextColor();
        if ((i == there) && (textSize == other.getTextSize())) {
          return z;
        }
      }
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // The color is xored with 1000003 and multiplied by 1000003, with silent int overflow, before
    // the size is xored in. Equal keys therefore hash alike.
    int a = (textColor ^ 1000003) * 1000003;
    int b = textSize;
    return a ^ b;
  }
}
