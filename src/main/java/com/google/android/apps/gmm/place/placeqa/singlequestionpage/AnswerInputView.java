package com.google.android.apps.gmm.place.placeqa.singlequestionpage;

/** A view showing a QA question with an editable input field for its answer. */
interface AnswerInputView {

  /** Hides the keyboard for whatever's focused in this view. */
  void hideKeyboard();

  /** Pops up the keyboard for whatever's focused in this view. */
  void showKeyboard();

  /** Returns the state of whatever's entered in this view. */
  String getText();

}
