/*
 * Sets the editor's end error from isStartAtOrAfterEnd: the end-before-start message when the
 * start is at or after the end, and an empty string otherwise. Both branches reset the end field's
 * error and call ed.a, and onChange runs last in either case.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;

/** Listener that checks the end time against the start time. */
final class EndTimeValidationListener implements Runnable {
  private final EventDateTimeEditor editor;

  EndTimeValidationListener(EventDateTimeEditor editor) {
    this.editor = editor;
  }

  @Override
  public void run() {
    if (editor.isStartAtOrAfterEnd()) {
      editor.endField.resetError();
      editor.endError =
          editor.activity.getString(R.string.UGC_EVENTS_ERROR_END_TIME_BEFORE_START_TIME);
      ed.a(editor);
    } else {
      editor.endField.resetError();
      editor.endError = "";
      ed.a(editor);
    }
    editor.onChange.run();
  }
}
