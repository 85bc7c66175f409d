package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.apps.gmm.ugc.posttrip.views.OnTouchMoveListener;
import com.google.android.libraries.curvular.ed;

/**
 * Enables the answer cards that are not yet clickable.
 */
final class AnswerCardsExpander implements OnTouchMoveListener {

  private final QuestionViewModel question;

  AnswerCardsExpander(QuestionViewModel question) {
    this.question = question;
  }

  /**
   * Each touch move enables every listed card. Only cards that were disabled are redrawn, so
   * repeated moves cost no redraws.
   */
  @Override public final void onTouchMove() {
    for (AnswerOptionCard option : question.answerCards) {
      boolean canClick = option.enabled;
      option.enabled = true;
      if (!canClick) {
        // Cause the cards to redraw with the clickable version.
        ed.a(option);
      }
    }
  }
}
