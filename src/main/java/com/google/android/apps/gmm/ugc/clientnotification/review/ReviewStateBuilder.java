/*
 * Builds ReviewState values, starting either with every field absent or with an existing state's
 * values. Setters that take plain values wrap them with Optional.of. The Optional overload for the
 * star count replaces the field directly. build has no required fields and does not check
 * anything.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

import com.google.common.base.Optional;

final class ReviewStateBuilder extends ReviewStateBaseBuilder {
  private com.google.common.base.Optional<Integer> numRatingStars =
      (com.google.common.base.Optional<Integer>)
          (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  private com.google.common.base.Optional<Recommendation> recommendation =
      (com.google.common.base.Optional<Recommendation>)
          (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  private com.google.common.base.Optional<String> fullText =
      (com.google.common.base.Optional<String>)
          (com.google.common.base.Optional) com.google.common.base.Optional.absent();

  ReviewStateBuilder() {}

  /**
   * Copies the three Optionals from the given state, so if no setter is called, build returns a
   * state equal to the one passed in.
   */
  ReviewStateBuilder(ReviewStateBase reviewState) {
    this.numRatingStars = reviewState.getNumRatingStars();
    this.recommendation = reviewState.getRecommendation();
    this.fullText = reviewState.getFullText();
  }

  @Override
  public final ReviewStateBaseBuilder setNumRatingStars(int numRatingStars) {
    Integer boxedNumRatingStars = numRatingStars;
    this.numRatingStars = Optional.of(boxedNumRatingStars);
    return this;
  }

  @Override
  public final ReviewStateBaseBuilder setNumRatingStars(
      com.google.common.base.Optional<Integer> numRatingStars) {
    if (numRatingStars == null) {
      throw new NullPointerException("Null numRatingStars");
    }
    this.numRatingStars = numRatingStars;
    return this;
  }

  @Override
  public final ReviewStateBaseBuilder setRecommendation(Recommendation recommendation) {
    if (recommendation == null) {
      throw new NullPointerException();
    }

    this.recommendation = Optional.of(recommendation);
    return this;
  }

  @Override
  public final ReviewStateBaseBuilder setFullText(String fullText) {
    if (fullText == null) {
      throw new NullPointerException();
    }
    this.fullText = Optional.of(fullText);
    return this;
  }

  @Override
  final ReviewStateBase build() {
    return new ReviewState(this.numRatingStars, this.recommendation, this.fullText);
  }
}
