/*
 * Copies every focus change of the view it is attached to into the presenter's hasFocus flag,
 * which gates posting, text updates and getText.
 */
package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

import android.view.View;

/** Tracks focus status changes. */
final class FocusChangeListener implements View.OnFocusChangeListener {
  private final SingleQuestionPresenter presenter;

  FocusChangeListener(SingleQuestionPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFocusChange(View view, boolean b) {
    this.presenter.hasFocus = b;
  }
}
