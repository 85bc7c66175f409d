/*
 * Handles the Yes button of the retry dialog. It logs the click event it was given and sends the
 * failed request again: a save of the current noteText when wasEmpty is false, or a delete when it
 * is true.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.CurvularViews;

/**
 * Watches for the user to click to retry modifications to a note.
 */
final class RetryListener implements DialogInterface.OnClickListener {

  private final PersonalNoteEditor editor;
  private final Ue3LoggingParams note;
  private final boolean wasEmpty;

  RetryListener(PersonalNoteEditor editor, Ue3LoggingParams note, boolean wasEmpty) {
    this.editor = editor;
    this.note = note;
    this.wasEmpty = wasEmpty;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    editor.eventLogger.logParams(note);
    if (!wasEmpty) {
      // Both branches mark the editor busy and unbind it before the request. They pass the shared
      // saveListener, so a new result returns to NoteSaveCallback.
      editor.dirty = true;
      CurvularViews.unbind(editor);
      editor.personalPlacesManager.savePersonalNote(
          editor.noteText, editor.saveListener, editor.placeProvider);
    } else {
      editor.dirty = true;
      CurvularViews.unbind(editor);
      editor.personalPlacesManager.deletePersonalNote(editor.saveListener, editor.placeProvider);
    }
  }
}
