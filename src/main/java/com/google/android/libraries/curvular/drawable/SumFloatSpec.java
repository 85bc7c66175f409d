/*
 * Adds up the pixel values of all terms, in order, starting from 0.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;

/** Spec for summing a number of pixel specs. */
public class SumFloatSpec extends AbstractFloatSpec {
  private final Dimension[] terms;

  public SumFloatSpec(Object[] args, Dimension[] terms) {
    super(args);
    this.terms = terms;
  }

  @Override
  public final float getPixels(Context context) {
    // An empty terms array sums to 0; terms of 4, 2.5 and -1 px give 5.5.
    float result = 0;
    for (int i = 0; i < terms.length; ++i) {
      result += terms[i].getPixels(context);
    }
    return result;
  }
}
