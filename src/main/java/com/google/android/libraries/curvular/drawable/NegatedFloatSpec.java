/*
 * Returns the operand's pixel value with its sign flipped, so 3 px becomes -3 px.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/** Spec for negating a pixel value. */
public final class NegatedFloatSpec extends AbstractFloatSpec {
  private final Dimension operand;

  public NegatedFloatSpec(Object[] args, Dimension operand) {
    super(args);
    this.operand = operand;
  }

  @Override
  public final float getPixels(Context context) {
    return -operand.getPixels(context);
  }
}
