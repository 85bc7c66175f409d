/*
 * Kinds of label change a pass can end with. applyCounterfactual logs the final kind's params, and
 * NONE's null params mean nothing is logged.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

enum LoggingMode {
  NONE(null),
  REGULAR(CounterfactualLogger.regularParams),
  COUNTERFACTUAL(CounterfactualLogger.counterfactualParams);

  @f.a.a_2
  public final Ue3LoggingParams params;

  LoggingMode(@f.a.a_2 Ue3LoggingParams params) {
    this.params = params;
  }
}
