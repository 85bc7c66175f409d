/*
 * Filters Riddler questions for a place against a review listener and returns either a new list or
 * a QuestionSet wrapping it. Both overloads first run the UI-thread check, and both treat null
 * input as yielding an empty result.
 */
package com.google.android.apps.gmm.place.riddler.impl;

import com.google.android.apps.gmm.place.riddler.a.ReviewListener;
import com.google.android.apps.gmm.place.riddler.b.QuestionSet;
import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.List;

/** Utilities for handling Riddler data. */
public final class RiddlerFilters {

  /** Filters questions from a {@link QuestionSet} or a list of {@link RiddlerQuestion}. */
  public static QuestionSet filterAnswers(
      ReviewListener filterPredicate,
      @f.a.a_2 QuestionSet questionSet,
      String placeId) {
    ThreadType.UI_THREAD.checkThread(false);
    // A null question set is passed on as a null list, which gives an empty QuestionSet.
    return new QuestionSet(
        filterAnswers(filterPredicate, questionSet != null ? questionSet.questions : null, placeId));
  }

  public static en<RiddlerQuestion> filterAnswers(
      ReviewListener filter,
      @f.a.a_2 List<RiddlerQuestion> questions,
      @f.a.a_2 String placeId) {
    ThreadType.UI_THREAD.checkThread(false);
    eh filteredQuestions = en.g();
    // A null placeId or a null list gives an empty result rather than an error.
    if (placeId != null && questions != null) {
      for (RiddlerQuestion question : questions) {
        // A question is kept only when validateReview returns false for this place and the
        // question's secondKey; a true result drops it.
        if (!filter.validateReview(placeId, question.secondKey)) {
          filteredQuestions.b(question);
        }
      }
    }
    return (en) filteredQuestions.a();
  }
}
