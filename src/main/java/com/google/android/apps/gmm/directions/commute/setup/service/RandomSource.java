package com.google.android.apps.gmm.directions.commute.setup.service;

// Source of random numbers.
public interface RandomSource {
  /**
   * Used by CommuteSetupScheduler. The default returns Math.random(), which is in [0.0, 1.0).
   */
  double nextRandom();
}
