/*
 * Runnable that, once the editor has an activity, passes ReviewPageModel.ITEM_BINDINGS and a new
 * EditTextFocusFunction to the editor's applyToView.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.review.model.ReviewPageModel;

final class FocusEditTextRunnable implements Runnable {
  private final ReviewEditorController screen;

  FocusEditTextRunnable(ReviewEditorController screen) {
    this.screen = screen;
  }

  @Override
  public void run() {
    ReviewEditorController editor = screen;
    // The guard is needed because EditTextFocusFunction throws NullPointerException when the
    // activity is null and the picker is hidden.
    if (editor.activity != null) {
      editor.applyToView(ReviewPageModel.ITEM_BINDINGS, new EditTextFocusFunction(editor));
    }
  }
}
