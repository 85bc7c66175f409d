/*
 * Names the two outcomes a calibration can have: FINISH and CANCEL.
 */
package com.google.android.apps.gmm.mylocation.events;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public enum CalibrationOutcome {
  FINISH,
  CANCEL
}
