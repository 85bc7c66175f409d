/*
 * Logs a UE3 toggle event for a change to an inline photo's selection, using a fixed client leaf
 * VE and no server identifiers. setPhotoSelected builds it with the item's selectable state before
 * the flip and runs it on the executor.
 */
package com.google.android.apps.gmm.ugc.clientnotification.phototaken;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/** Runnable that reports UE3 data. */
final class UiEventLogTask implements Runnable {
  private final InlinePtnViewModel model;
  /**
   * The item's selectable state before setPhotoSelected flips it.
   */
  private final boolean selected;

  @Override
  public void run() {
    InlinePtnViewModel model = this.model;
    boolean selected = this.selected;
    EventLogger eventLogger = model.eventLogger;
    // logToggle gets the negation, which matches the new state setPhotoSelected writes: a
    // selectable item becomes unselectable, and true is logged.
    boolean de_selected = !selected;
    aq clientLeafVe = aq.Mp;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = clientLeafVe;
    Ue3LoggingParams params = builder.build();
    // This only logs a message; the toggle is still logged with these params.
    if (bf.a(params.serverEi)
        && bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ActionTagReader.logToggle(eventLogger, de_selected, params);
  }

  UiEventLogTask(InlinePtnViewModel model, boolean selected) {
    this.model = model;
    this.selected = selected;
  }
}
