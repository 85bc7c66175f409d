/*
 * On each click, reads the logging parameters attached to the clicked view and logs them through
 * the anchor view's event logger. Parameters that are null or equal to the default are skipped.
 */
package com.google.android.apps.gmm.directions.views;

import android.view.View;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.common.base.Objects;

final class SnackbarAnchorClickListener implements View.OnClickListener {
  private final SnackbarAnchorView anchorView;

  @Override
  public final void onClick(View v) {
    // The logger is read from the anchor at click time, so it reflects the field's value when the
    // click happens.
    EventLogger logger = this.anchorView.eventLogger;
    Ue3LoggingParams loggingParams = ActionTagReader.readLoggingParams(v);
    // Objects.equal accepts null, so the explicit null check is what keeps a null parameter set
    // from being logged.
    if ((!Objects.equal(loggingParams, Ue3LoggingParams.DEFAULT)) && (loggingParams != null)) {
      logger.logParams(loggingParams);
    }
  }

  SnackbarAnchorClickListener(SnackbarAnchorView anchorView) {
    this.anchorView = anchorView;
  }
}
