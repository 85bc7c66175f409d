package com.google.android.apps.gmm.place;

import android.support.design.snackbar.y;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.logging.aq;

/**
 * A Snackbar callback that logs a UE3 event for the review thanks prompt.
 */
final class SnackbarLogCallback extends y {
  private final ReviewThanksPrompt reviewPrompt;

  SnackbarLogCallback(ReviewThanksPrompt reviewPrompt) {
    this.reviewPrompt = reviewPrompt;
  }

  @Override
  public final void b() {
    EventLogger logger = reviewPrompt.veneer.ueLogger;
    // Always logs the same visual element for this prompt.
    aq impression = aq.YP;
    ParamsBuilder2 extras = Ue3LoggingParams.builder();
    extras.clientLeafVe = impression;
    Ue3LoggingParams params = extras.build();
    // Params without IDs or a type are reported as an error but are still logged.
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    logger.logParams(params);
  }

  @Override
  public final void a() {
    // Both callbacks log the same event.
    b();
  }
}
