package com.google.android.apps.gmm.gsashared.common.logging;

import com.google.android.libraries.curvular.dz;

/**
 * A {@link dz} for setting {@link LoggingParams} on a view.
 */
public enum LoggingParamsKey implements dz {
  /**
   * Accepts {@link LoggingParams}.
   */
  GSA_SHARED_LOGGING_PARAMS
}
