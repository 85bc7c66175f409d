package com.google.android.apps.gmm.place.placeqa.summarycard;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * Presents a single place question with its most recent answer, and the button that shows the full
 * list of Questions.
 */
public interface SummaryCardModel extends di {
  CharSequence getQuestionText();

  /**
   * Answer, answer-count and see-all text may be null. The question and action getters are not
   * marked nullable.
   */
  @f.a.a_2
  CharSequence getAnswerText();

  @f.a.a_2
  CharSequence getAnswerCountText();

  @f.a.a_2
  CharSequence getSeeAllText();

  dk getAction();
}
