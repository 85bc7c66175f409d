package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

/** Marks the keyboard as requested for the presenter. */
final class SetFlagRunnable implements Runnable {
  private final SingleQuestionPresenter presenter;

  @Override
  public void run() {
    // Read and cleared by setInputFocused, which then shows the keyboard once.
    presenter.keyboardRequested = true;
  }

  SetFlagRunnable(SingleQuestionPresenter presenter) {
    this.presenter = presenter;
  }
}
