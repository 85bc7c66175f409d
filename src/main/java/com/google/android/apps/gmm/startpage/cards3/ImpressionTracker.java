/*
 * Acts as a call-to-action model whose action logs a UE3 impression tagged with aq.ZL and then
 * notifies the optional callback, but only while logged is true; isEnabled exposes the same flag.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.startpage.viewmodel.CallToActionModel;
import com.google.android.libraries.curvular.dk;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

import javax.annotation.Nullable;

/**
 * Logs a visual element event and notifies the callback once it is enabled.
 */
public final class ImpressionTracker implements CallToActionModel {
  public final EventLogger eventLogger;
  @Nullable private final ImpressionCallback callback;
  /**
   * Public and mutable; getAction does nothing until this is true.
   */
  public boolean logged = false;

  public ImpressionTracker(@Nullable ImpressionCallback callback, EventLogger eventLogger) {
    this.callback = callback;
    this.eventLogger = eventLogger;
  }

  @Override
  public dk getAction() {
    // With no callback nothing is logged either, even when logged is true.
    if (callback != null && logged) {
      EventLogger eventLogger = this.eventLogger;
      aq eventCode = aq.ZL;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = eventCode;
      Ue3LoggingParams loggingParams = builder.build();
      // Params with no server ids and no leaf element only add a log message; the impression is
      // still logged afterwards.
      if (Strings.isNullOrEmpty(loggingParams.serverEi)
          && Strings.isNullOrEmpty(loggingParams.serverVed)
          && loggingParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      eventLogger.logImpression(loggingParams);
      callback.onImpressionLogged();
    }
    return dk.a;
  }

  @Override
  public Boolean isEnabled() {
    return this.logged;
  }
}
