package com.google.android.apps.gmm.place.personal.notes.editor;

import android.view.View;

/**
 * Watches for the user to click the back button and returns to the previous screen.
 */
final class BackClickListener implements View.OnClickListener {

  private final PersonalNoteEditor editor;

  BackClickListener(PersonalNoteEditor editor) {
    this.editor = editor;
  }

  /**
   * Delegates to the activity's back handling. Unsaved text is not sent to the manager here.
   */
  @Override
  public void onClick(View v) {
    editor.activity.onBackPressed();
  }
}
