/*
 * Keeps or drops each question by the ordinal of its question type. Ordinal 0 is always rejected,
 * ordinal 5 is kept only when its review pair is valid in the cache, and every other ordinal is
 * kept.
 */
package com.google.android.apps.gmm.place.riddler.impl;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.place.riddler.a.ReviewPairListener;
import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;
import com.google.maps.proto.PlaceReview;

/**
 * Decides which Riddler questions are kept.
 */
public final class QuestionFilter implements com.google.android.apps.gmm.place.riddler.b.QuestionFilter {

  private final ReviewPairListener riddlerCache;

  public QuestionFilter(ReviewPairListener riddlerCache) {
    this.riddlerCache = riddlerCache;
  }

  @Override
  public final boolean accepts(RiddlerQuestion question) {
    // Matching is on the enum ordinal, so reordering the question type constants changes which
    // case applies.
    switch (question.questionType.ordinal()) {
      case 0:
        return false;
      case 5:
        // The answer data is parsed as a PlaceReview, and its questionId and reviewId must form a
        // pair that the cache reports as valid.
        PlaceReview placeReview = (PlaceReview) ((com.google.android.apps.gmm.shared.util.proto.SerializableProto) question.answerData)
            .parseValue((dp) PlaceReview.DEFAULT_INSTANCE.a(br.d, null), PlaceReview.DEFAULT_INSTANCE);

        return riddlerCache.isPairValid(placeReview.questionId, placeReview.reviewId);
      default:
        return true;
    }
  }
}
