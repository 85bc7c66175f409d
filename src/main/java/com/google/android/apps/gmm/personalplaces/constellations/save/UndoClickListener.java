/*
 * Handles clicks on the undo button of a removed-from-list toast. It logs UE3 params with a fixed
 * client leaf VE through the dialog's ue3Logger, then runs the undo action it was given.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save;

import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

final class UndoClickListener implements View.OnClickListener {
  private final SaveToastListener toastListener;
  private final Runnable undoAction;

  @Override
  public final void onClick(View v) {
    SaveToastListener save = toastListener;
    Runnable undo = undoAction;
    EventLogger ue3Logger = save.dialog.ue3Logger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.ON;
    Ue3LoggingParams ue3Params = paramsBuilder.build();
    if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    // Logging happens before the undo runs, so the event is recorded even if undo throws.
    ue3Logger.logParams(ue3Params);
    undo.run();
  }

  /**
   * Both arguments are stored as given; a null undo would fail only when the button is clicked.
   */
  UndoClickListener(SaveToastListener toastListener, Runnable r) {
    this.toastListener = toastListener;
    undoAction = r;
  }
}
