/*
 * Receives the result of each save or delete that the editor starts through PersonalPlacesManager.
 * On either result it first clears dirty and unbinds the editor; on success it then makes the
 * activity call a.a.c.c(), and on failure it shows a Yes/No retry dialog. The bf.a test on
 * editor.noteText picks the dialog's wording and its three logging events: true selects the delete
 * variants and false the save variants. Yes goes to RetryListener, which sends the request again
 * with this same callback, so each further failure brings the dialog back; No goes to
 * DiscardListener.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import android.app.AlertDialog;

import com.google.android.apps.gmm.StringIds;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.personalplaces.api.ToggleListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * Listener for callbacks from
 * {@link com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager}.
 */
final class NoteSaveCallback implements ToggleListener {

  private final PersonalNoteEditor editor;

  NoteSaveCallback(PersonalNoteEditor editor) {
    this.editor = editor;
  }

  @Override
  public void onToggle(boolean success) {
    // dirty is reset before branching, so the editor is no longer marked busy on either outcome,
    // even while the retry dialog stays open.
    editor.dirty = false;
    CurvularViews.unbind(editor);
    if (success) {
      editor.activity.a.a.c.c();
    } else {
      // The flag is decided from the text at the moment of failure and handed to RetryListener, so
      // Yes repeats the same kind of request that failed.
      boolean empty = bf.a(editor.noteText);
      int messageId;
      // Each branch fills three events: the dialog impression, the Yes click and the No click.
      Ue3LoggingParams retryLoggingParams;
      Ue3LoggingParams confirmLoggingParams;
      Ue3LoggingParams discardLoggingParams;
      if (empty) {
        messageId = StringIds.RETRY_DELETE_PERSONAL_NOTE_DIALOG_TEXT;
        ParamsBuilder2 retryBuilder = Ue3LoggingParams.builder();
        retryBuilder.clientLeafVe = EventCode.RETRY_DELETE_NOTE_DIALOG;
        retryLoggingParams = retryBuilder.build();
        if (bf.a(retryLoggingParams.serverEi) && bf.a(retryLoggingParams.serverVed)
            && retryLoggingParams.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        ParamsBuilder2 confirmBuilder = Ue3LoggingParams.builder();
        confirmBuilder.clientLeafVe = EventCode.RETRY_DELETE_NOTE_YES;
        confirmLoggingParams = confirmBuilder.build();
        if (bf.a(confirmLoggingParams.serverEi) && bf.a(confirmLoggingParams.serverVed)
            && confirmLoggingParams.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        ParamsBuilder2 discardBuilder = Ue3LoggingParams.builder();
        discardBuilder.clientLeafVe = EventCode.RETRY_DELETE_NOTE_NO;
        discardLoggingParams = discardBuilder.build();
        if (bf.a(discardLoggingParams.serverEi) && bf.a(discardLoggingParams.serverVed)
            && discardLoggingParams.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
      } else {
        messageId = StringIds.RETRY_SAVE_PERSONAL_NOTE_DIALOG_TEXT;
        ParamsBuilder2 retryBuilder = Ue3LoggingParams.builder();
        retryBuilder.clientLeafVe = EventCode.RETRY_SAVE_NOTE_DIALOG;
        retryLoggingParams = retryBuilder.build();
        if (bf.a(retryLoggingParams.serverEi) && bf.a(retryLoggingParams.serverVed)
            && retryLoggingParams.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        ParamsBuilder2 confirmBuilder = Ue3LoggingParams.builder();
        confirmBuilder.clientLeafVe = EventCode.RETRY_SAVE_NOTE_YES;
        confirmLoggingParams = confirmBuilder.build();
        if (bf.a(confirmLoggingParams.serverEi) && bf.a(confirmLoggingParams.serverVed)
            && confirmLoggingParams.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
        ParamsBuilder2 discardBuilder = Ue3LoggingParams.builder();
        discardBuilder.clientLeafVe = EventCode.RETRY_SAVE_NOTE_NO;
        discardLoggingParams = discardBuilder.build();
        if (bf.a(discardLoggingParams.serverEi) && bf.a(discardLoggingParams.serverVed)
            && discardLoggingParams.clientLeafVe == null) {
          Logger.error("Attempted to build invalid UE3 params.");
        }
      }
      // Yes carries the confirm event and the flag into RetryListener, and No carries the discard
      // event into DiscardListener; each listener logs its event only when clicked.
      new AlertDialog.Builder(editor.activity)
          .setMessage(messageId)
          .setPositiveButton(R.string.YES_BUTTON, new RetryListener(editor,
              confirmLoggingParams,
              empty))
          .setNegativeButton(R.string.NO_BUTTON, new DiscardListener(editor,
              discardLoggingParams))
          .show();
      // The dialog itself is logged once, as an impression, after it is shown.
      editor.eventLogger.logImpression(retryLoggingParams);
    }
  }
}
