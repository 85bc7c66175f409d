/*
 * Derives a stroke width from the screen density and builds three icon styles on it, plus one
 * canvas and one paint kept as fields.
 */
package com.google.android.apps.gmm.map.polyline;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Icon styles together with a shared canvas and paint for drawing them. */
public final class TransitIconStyles {
  public final IconStyle outlineStyle;
  public final IconStyle innerStyle;
  public final IconStyle selectedStyle;
  public final int strokeWidth;
  public final Canvas canvas;
  public final Paint paint;

  /**
   * Every IconStyle below rounds its inner sizes by density and sets its size to twice the stroke
   * width plus the largest scaled size.
   */
  TransitIconStyles(Resources resources) {
    float density = resources.getDisplayMetrics().density;
    // Two density-independent pixels, rounded; for example, density 1.5 gives 3.
    strokeWidth = Math.round(2.0f * density);
    // At density 1.5, 9 becomes 14 (13.5 rounds up) and 13 becomes 20, so size is 2 * 3 + 20 = 26;
    // selectedStyle uses the same inputs.
    outlineStyle = new IconStyle(
      resources,
      strokeWidth,
      new com.google.common.a.be(12, 9), new com.google.common.a.be(16, 13));
    // At density 1.5, 3 becomes 5 and 5 becomes 8, so size is 2 * 3 + 8 = 14.
    innerStyle = new IconStyle(
      resources,
      strokeWidth,
      new com.google.common.a.be(12, 3), new com.google.common.a.be(16, 5));
    selectedStyle = new IconStyle(
      resources,
      strokeWidth,
      new com.google.common.a.be(12, 9), new com.google.common.a.be(16, 13));
    canvas = new Canvas();
    // Flag 1 is Paint.ANTI_ALIAS_FLAG.
    paint = new Paint(1);
  }
}
