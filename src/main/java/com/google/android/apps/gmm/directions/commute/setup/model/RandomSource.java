package com.google.android.apps.gmm.directions.commute.setup.model;

/**
 * A functional interface used to supply random doubles.
 */
interface RandomSource {
  /**
   * Returns a random number.
   *
   * @see Math#random()
   */
  double nextDouble();
}
