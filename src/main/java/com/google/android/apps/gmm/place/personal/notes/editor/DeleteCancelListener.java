/*
 * Handles the No button of the confirm-delete dialog that SaveClickListener shows. It only logs a
 * CONFIRM_DELETE_NOTE_NO event through the editor's EventLogger, and leaves the note, the dirty
 * flag and the screen as they are.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * Watches for the user to click to cancel deletion of a note.
 */
final class DeleteCancelListener implements DialogInterface.OnClickListener {

  private final PersonalNoteEditor editor;

  DeleteCancelListener(PersonalNoteEditor editor) {
    this.editor = editor;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    EventLogger eventLogger = editor.eventLogger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.CONFIRM_DELETE_NOTE_NO;
    Ue3LoggingParams loggingParams = builder.build();
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    // The click is logged with logParams, whereas SaveClickListener logs the dialog itself with
    // logImpression.
    eventLogger.logParams(loggingParams);
  }
}
