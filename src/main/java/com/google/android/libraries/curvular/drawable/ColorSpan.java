/*
 * A foreground color span whose color comes from a ColorValue2 resolved against the stored
 * context. The span keeps a reference to that context.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

/**
 * A span that displays the text in the specified color.
 */
public final class ColorSpan extends ForegroundColorSpan {
  private final Context context;
  private final ColorValue2 color;

  public ColorSpan(Context context, ColorValue2 color) {
    super(color.resolveColor(context));
    this.context = context;
    this.color = color;
  }

  /**
   * Resolves again on every read instead of returning the value captured at construction, so the
   * color tracks the spec's current result.
   */
  @Override
  public final int getForegroundColor() {
    return color.resolveColor(context);
  }
}
