package com.google.android.apps.gmm.gsashared.common.logging;

import android.view.View;

import com.google.common.logging.directions.DirectionalMovement;
import com.google.common.logging.directions.bw;

/**
 * Interface for logic related to logging ui elements on relevant interactions such as taps,
 * impressions, etc.
 */
public interface LoggingDelegate {
  @f.a.a_2
  String createLoggingId(LoggingParams loggingParams, bw deviceData, @f.a.a_2
      DirectionalMovement extraData);

  /**
   * LoggingParamsBinder calls this right after setting the view's logging_params tag, even when
   * that tag was set to null.
   */
  void applyLoggingTag(View view);

  @f.a.a_2 String getLoggingId(View view);
}
