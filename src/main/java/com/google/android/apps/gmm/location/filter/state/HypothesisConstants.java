/*
 * Shared filter tuning values; all except initialState are non-final statics, so any assignment
 * changes them for every reader.
 */
package com.google.android.apps.gmm.location.filter.state;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;

public final class HypothesisConstants {

  public static double maxSigma = 3.0;
  public static double defaultScale = 1.0;
  public static final GaussianDistribution initialState = new GaussianDistribution(0, 2.5);
  public static double convergenceTolerance = 1e-6;
  public static double minWeight = 1e-3;

}
