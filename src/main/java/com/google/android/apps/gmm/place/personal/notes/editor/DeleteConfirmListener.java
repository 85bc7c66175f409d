/*
 * Handles the Yes button of the confirm-delete dialog. It logs CONFIRM_DELETE_NOTE_YES, marks the
 * editor busy and asks PersonalPlacesManager to delete the place's note, and the editor's shared
 * NoteSaveCallback receives the outcome.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * Watches for the user to click to confirm deletion of a note.
 */
final class DeleteConfirmListener implements DialogInterface.OnClickListener {

  private final PersonalNoteEditor editor;

  DeleteConfirmListener(PersonalNoteEditor editor) {
    this.editor = editor;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    EventLogger eventLogger = editor.eventLogger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.CONFIRM_DELETE_NOTE_YES;
    Ue3LoggingParams loggingParams = builder.build();
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(loggingParams);
    // dirty is set and the editor unbound before the request starts, the same sequence that
    // SaveClickListener and RetryListener use. NoteSaveCallback clears dirty again when the result
    // arrives.
    editor.dirty = true;
    CurvularViews.unbind(editor);
    editor.personalPlacesManager.deletePersonalNote(editor.saveListener, editor.placeProvider);
  }
}
