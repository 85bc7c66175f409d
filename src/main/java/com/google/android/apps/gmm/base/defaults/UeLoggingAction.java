/*
 * Action that logs a UE3 event for a layer badge through the owning LayerToggleModel's ueLogger,
 * building fresh params on each onAction call.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.views.header.ActionCallback;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logging;
import com.google.common.a.bf;
import com.google.common.logging.UiElementType;

final class UeLoggingAction implements ActionCallback {

  private final LayerToggleModel owner;

  UeLoggingAction(LayerToggleModel owner) {
    this.owner = owner;
  }

  @Override
  public final void onAction() {
    EventLogger logger = this.owner.ueLogger;
    UiElementType elementType = UiElementType.LAYER_BADGE;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = elementType;
    Ue3LoggingParams params = builder.build();
    // When both bf.a checks hold and clientLeafVe is null, only an error is logged; the params are
    // still passed to logParams.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logging.logError("Attempted to build invalid UE3 params.");
    }
    logger.logParams(params);
  }
}
