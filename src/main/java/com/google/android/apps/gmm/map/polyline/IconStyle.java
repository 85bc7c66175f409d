package com.google.android.apps.gmm.map.polyline;

import android.content.res.Resources;

import com.google.common.a.cu;
import com.google.common.a.cv;

import java.util.ArrayList;
import java.util.List;

/**
 * Icon sizes scaled to the screen density, with a lazily created data URI of a transparent bitmap
 * of the full icon size.
 */
final class IconStyle {
  public final int size;
  public final List<com.google.common.a.be<Integer, Integer>> sizes;
  public final cu<String> iconSupplier;

  /**
   * Each pair keeps its first value and scales its second by density. The icon is the largest
   * scaled value plus one stroke on each side. With density 2, stroke 4 and pairs (12,9),(16,13),
   * the scaled values are 18 and 26, so size = 8 + 26 = 34. With no pairs, size is 2 *
   * strokeWidth.
   */
  IconStyle(Resources resources, int strokeWidth,
      com.google.common.a.be<Integer, Integer>... sizes) {
    int outer = 0;
    List<com.google.common.a.be<Integer, Integer>> scaledSizes = new ArrayList<>();
    for (com.google.common.a.be<Integer, Integer> d : sizes) {
      int scaled = Math.round(resources.getDisplayMetrics().density * (d.b));
      scaledSizes.add(new com.google.common.a.be(d.a, scaled));
      outer = Math.max(outer, scaled);
    }
    this.sizes = scaledSizes;
    this.size = 2 * strokeWidth + outer;
    iconSupplier = cv.a(new BitmapSupplier(this));
  }
}
