/*
 * Value type holding two non-null rectangles, compared and hashed by their contents. equals
 * accepts any RectPair, so it also matches other implementations that hold equal rects.
 */
package com.google.android.apps.gmm.place.timeline.views;

import android.graphics.Rect;

final class DoubleRect extends RectPair {
  private final Rect firstRect;
  private final Rect secondRect;

  DoubleRect(Rect firstRect, Rect secondRect) {
    // Nulls are rejected at construction, which lets equals and hashCode dereference both fields
    // without checks.
    if (firstRect == null) {
      throw new NullPointerException("Null firstRect");
    }
    this.firstRect = firstRect;
    if (secondRect == null) {
      throw new NullPointerException("Null secondRect");
    }
    this.secondRect = secondRect;
  }

  @Override
  final Rect first() {
    return firstRect;
  }

  @Override
  final Rect second() {
    return secondRect;
  }

  @Override
  public final String toString() {
    String value = String.valueOf(firstRect);
    String value2 = String.valueOf(secondRect);
    // Size hint: the two rect strings plus the 35 characters of fixed text.
    return new StringBuilder(String.valueOf(value).length() + 35 + String.valueOf(value2).length())
      .append("DoubleRect{firstRect=").append(value).append(", secondRect=").append(value2)
      .append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RectPair) {
      RectPair that = (RectPair) o;
      return firstRect.equals(that.first())
        && secondRect.equals(that.second());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The first hash is xored with a fixed seed and multiplied by 1000003, then xored with the
    // second. Rect hashes depend on coordinates, so changing a rect after it is used as a key
    // changes this hash.
    return ((firstRect.hashCode() ^ 0xF4243) * 1000003)
      ^ secondRect.hashCode();
  }
}
