/*
 * Maps a value v to 1 - v; computeWeights uses it to flip positions, so 0.25 becomes 0.75.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.ao;

final class ComplementFunction implements ao<Double, Double> {
  public static final ao<Double, Double> INSTANCE = new ComplementFunction();

  private ComplementFunction()
  {
  }

  @Override
  public final Double a(Double value)
  {
    return 1.0D - value;
  }
}
