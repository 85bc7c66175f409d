/*
 * Handles the No button of the retry dialog that NoteSaveCallback shows after a failed save or
 * delete. It logs the click event it was given, then makes the same activity call, a.a.c.c(), that
 * NoteSaveCallback makes after a success, without sending another request.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import android.content.DialogInterface;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

/** Watches for the user to click to discard changes to a note. */
final class DiscardListener implements DialogInterface.OnClickListener {

  private final PersonalNoteEditor editor;
  private final Ue3LoggingParams note;

  DiscardListener(PersonalNoteEditor editor, Ue3LoggingParams note) {
    this.editor = editor;
    this.note = note;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    editor.eventLogger.logParams(note);
    editor.activity.a.a.c.c();
  }
}
