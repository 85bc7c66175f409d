/*
 * Forwards each click on the Delete Question menu entry to
 * QuestionCardViewModel.runDeleteQuestion, which runs the action supplied at construction.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import android.view.View;

final class DeleteQuestionClickListener implements View.OnClickListener {
  private final Runnable deleteAction;

  @Override
  public final void onClick(View view) {
    QuestionCardViewModel.runDeleteQuestion(deleteAction);
  }

  DeleteQuestionClickListener(Runnable deleteAction) {
    this.deleteAction = deleteAction;
  }
}
