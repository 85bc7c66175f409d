/*
 * Immutable value holding an optional star count, recommendation and full review text. equals and
 * hashCode cover all three Optionals. toBuilder passes the values to a ReviewStateBuilder, so a
 * changed copy can be built while this object stays as it is.
 */
package com.google.android.apps.gmm.ugc.clientnotification.review;

final class ReviewState extends ReviewStateBase {
  /**
   * Absent when no star count was set; nothing here limits the number.
   */
  private final com.google.common.base.Optional<Integer> numRatingStars;
  private final com.google.common.base.Optional<Recommendation> recommendation;
  private final com.google.common.base.Optional<String> fullText;

  ReviewState(
      com.google.common.base.Optional<Integer> numRatingStars,
      com.google.common.base.Optional<Recommendation> recommendation,
      com.google.common.base.Optional<String> fullText) {
    this.numRatingStars = numRatingStars;
    this.recommendation = recommendation;
    this.fullText = fullText;
  }

  @Override
  public final com.google.common.base.Optional<Integer> getNumRatingStars() {
    return numRatingStars;
  }

  @Override
  public final com.google.common.base.Optional<Recommendation> getRecommendation() {
    return recommendation;
  }

  @Override
  public final com.google.common.base.Optional<String> getFullText() {
    return fullText;
  }

  @Override
  public final String toString() {
    return "ReviewAtAPlaceNotificationReviewState{numRatingStars="
        + numRatingStars
        + ", recommendation="
        + recommendation
        + ", fullText="
        + fullText
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ReviewStateBase is compared through its getters, so equality does not depend on the
    // concrete class.
    if (o instanceof ReviewStateBase) {
      ReviewStateBase that = (ReviewStateBase) o;
      return numRatingStars.equals(that.getNumRatingStars())
          && recommendation.equals(that.getRecommendation())
          && fullText.equals(that.getFullText());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Same multiply-then-xor scheme with the prime 1000003 as the other value classes. Each
    // Optional hashes by content, so equal states give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= numRatingStars.hashCode();
    h *= 1000003;
    h ^= recommendation.hashCode();
    h *= 1000003;
    h ^= fullText.hashCode();
    return h;
  }

  @Override
  public final ReviewStateBaseBuilder toBuilder() {
    return new ReviewStateBuilder(this);
  }
}
