package com.google.android.apps.gmm.daynight;

/**
 * Target registered on the event bus on behalf of a {@link SunBasedNightDetector}.
 */
final class DetectorHolder {

  /**
   * SunStateUpdater reads this to reach the detector it updates.
   */
  public final SunBasedNightDetector detector;

  DetectorHolder(SunBasedNightDetector detector) {
    this.detector = detector;
  }
}
