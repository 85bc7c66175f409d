/*
 * After a start change, clears the end field's value, calls applyChange on it if
 * isStartAtOrAfterEnd still holds, then calls ed.a and runs the editor's onChange.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.libraries.curvular.ed;

/** Resets the end field after the start date-time has changed. */
final class StartDateChangeListener implements Runnable {
  private final EventDateTimeEditor editor;

  StartDateChangeListener(EventDateTimeEditor editor) {
    this.editor = editor;
  }

  @Override
  public void run() {
    editor.startField.getTime();
    editor.endField.clearValue();
    if (editor.isStartAtOrAfterEnd()) {
      editor.endField.applyChange();
    }
    ed.a(editor);
    editor.onChange.run();
  }
}
