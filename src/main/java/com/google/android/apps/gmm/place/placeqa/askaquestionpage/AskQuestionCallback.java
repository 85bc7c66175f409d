package com.google.android.apps.gmm.place.placeqa.askaquestionpage;

/** Callback for an action taken on the ask a question page. */
interface AskQuestionCallback {
  /** Called after the provided action is completed. */
  void onComplete();
}
