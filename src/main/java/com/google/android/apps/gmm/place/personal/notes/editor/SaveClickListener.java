/*
 * Decides what the toolbar's Save button does from two values, editor.noteText and the place's
 * stored note. Changed text is saved, and unchanged text just leaves through the activity call
 * a.a.c.c(). When the bf.a test holds for noteText but not for the stored note, a Yes/No dialog
 * asks to confirm deletion before anything is sent. When the test holds for both, the click does
 * nothing.
 */
package com.google.android.apps.gmm.place.personal.notes.editor;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.gmm.StringIds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * Watches for the user to click the save button to modify a personal note, and saves the
 * modification.
 */
final class SaveClickListener implements View.OnClickListener {

  private final PersonalNoteEditor editor;

  SaveClickListener(PersonalNoteEditor editor) {
    this.editor = editor;
  }

  @Override
  public void onClick(View v) {
    if (!bf.a(editor.noteText)) {
      // The text is compared against the stored note, so saving unchanged text sends no request.
      if (!editor.noteText.equals(bf.b(editor.placeProvider.get().getPersonalNote()))) {
        editor.dirty = true;
        CurvularViews.unbind(editor);
        editor.personalPlacesManager.savePersonalNote(
            editor.noteText, editor.saveListener, editor.placeProvider);
      } else {
        editor.activity.a.a.c.c();
      }
    } else if (!bf.a(bf.b(editor.placeProvider.get().getPersonalNote()))) {
      new AlertDialog.Builder(editor.activity)
          .setMessage(StringIds.CONFIRM_DELETE_PERSONAL_NOTE_DIALOG_TEXT)
          .setPositiveButton(R.string.YES_BUTTON, new DeleteConfirmListener(editor))
          .setNegativeButton(R.string.NO_BUTTON, new DeleteCancelListener(editor))
          .show();
      // The confirm dialog is logged as an impression here; its Yes and No buttons log their own
      // click events.
      EventLogger eventLogger = editor.eventLogger;
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.CONFIRM_DELETE_NOTE_DIALOG;
      Ue3LoggingParams loggingParams = builder.build();
      if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed)
          && loggingParams.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      eventLogger.logImpression(loggingParams);
    }
  }
}
