/*
 * Function applied to an EditText that moves the caret after its last character, gives it focus,
 * and opens the soft keyboard unless the editor's inline photo picker is showing; it returns the
 * same field.
 */
package com.google.android.apps.gmm.review.compose;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.photo.inlinepicker.PhotoPickerPresenter;
import com.google.common.a.ao;

final class EditTextFocusFunction implements ao {
  private final ReviewEditorController screen;

  EditTextFocusFunction(ReviewEditorController screen) {
    this.screen = screen;
  }

  @Override
  public Object a(Object input) {
    EditText field = (EditText) input;
    field.setSelection(field.getText().length());
    field.requestFocus();
    final PhotoPickerPresenter inline = screen.inlinePicker;
    // The keyboard is skipped only while a picker exists and reports itself visible; with no
    // picker it always opens.
    if (inline == null || !inline.isVisible()) {
      BaseFragmentActivity activity = screen.activity;
      if (activity == null) {
        throw new NullPointerException();
      }
      InputMethodManager imm = (InputMethodManager) activity
          .getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
    }
    return field;
  }
}
