package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.maps.fuel.asw;

/**
 * Handle user answers to questions.
 */
public interface ReportListener {
  /**
   * Called with the finished report for one submitted answer.
   */
  void onResult(asw answer);
}
