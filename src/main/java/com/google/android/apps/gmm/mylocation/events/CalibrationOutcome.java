package com.google.android.apps.gmm.mylocation.events;

import com.google.android.apps.gmm.shared.events.annotations.PerformanceMonitored;

/**
 * The two ways a compass calibration ends: finished or cancelled.
 */
@PerformanceMonitored
public enum CalibrationOutcome {
  FINISH,
  CANCEL
}
