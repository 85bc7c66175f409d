/*
 * Stores a width/height pair after dividing both by c_2.b of the two, so equals, hashCode and the
 * "w/h" text all see the reduced pair, and compareTo orders ratios by cross-multiplying.
 */
package com.google.android.apps.gmm.photo.camera;

import java.util.Arrays;

/**
 * Ratio of width to height, reduced to lowest terms.
 * This class is immutable.
 */
public class AspectRatio implements Comparable {

  public final int ratioWidth;
  public final int ratioHeight;

  public AspectRatio(int width, int height) {
    if (width <= 0) {
      throw new IllegalArgumentException();
    }

    if (height <= 0) {
      throw new IllegalArgumentException();
    }

    // If gcd is 120, then 1920x1080 becomes 16/9. The two checks above keep both inputs positive
    // before this division.
    int gcd = com.google.common.o.c_2.b(width, height);
    this.ratioWidth = width / gcd;
    this.ratioHeight = height / gcd;
  }

  @Override public final String toString() {
    int width = this.ratioWidth;
    int height = this.ratioHeight;
    return new StringBuilder(23)
        .append(width)
        .append("/")
        .append(height).toString();
  }

  @Override public final boolean equals(@f.a.a_2 Object obj) {
    if (obj instanceof com.google.android.apps.gmm.photo.camera.AspectRatio) {
      AspectRatio aspectRatio = (AspectRatio) obj;
      return this.ratioWidth == aspectRatio.ratioWidth && this.ratioHeight == aspectRatio.ratioHeight;
    }
    return false;
  }

  @Override public final int hashCode() {
    Class<?> cls = AspectRatio.class;
    Integer widthValue = this.ratioWidth;
    Integer heightValue = this.ratioHeight;
    // The class object goes in with both reduced fields, so any two instances that equals accepts
    // hash alike.
    return Arrays.hashCode(new Object[] {cls, widthValue, heightValue});
  }

  @Override
  public final int compareTo(Object obj) {
    com.google.android.apps.gmm.photo.camera.AspectRatio that = (com.google.android.apps.gmm.photo.camera.AspectRatio) obj;
    // Cross-multiplying avoids division. For 4/3 against 16/9 it gives 4*9 - 16*3 = -12, so the
    // narrower ratio sorts first.
    return this.equals(that)
        ? 0
        : (this.ratioWidth * that.ratioHeight) - (that.ratioWidth * this.ratioHeight);
  }

}
