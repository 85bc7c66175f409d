/*
 * A label record whose text and value are fixed, while x and y are a draw point the positioner may
 * move; the text is passed through MultilineText.of before it is stored.
 */
package com.google.android.libraries.aplos.chart.common.layer;

import com.google.android.libraries.aplos.chart.text.MultilineText;

public final class LayerLabel {
  public final CharSequence text;
  public int x;
  public int y;
  public final int width;
  public final int height;
  public final double value;

  public LayerLabel(CharSequence text, int x, int y, int width, int height, double value) {
    this.text = MultilineText.of(text);
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.value = value;
  }
}
