package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.search.ranking.cache.MatchScore;
import com.google.common.base.Optional;

/**
 * Represents the result of scoring two {@link BoundsSimilarityMatcher}, which is the ratio of the
 * amount of overlap between the viewports to the total amount of unique coverage.
 */
final class SimilarityResult implements MatchScore {
  /**
   * score returns this result for every non-match.
   */
  public static final SimilarityResult EMPTY =
      new SimilarityResult((Optional) Optional.absent());

  private final Optional<Double> score;

  SimilarityResult(final Optional<Double> score) {
    this.score = score;
  }

  /**
   * The one-seventh cutoff is applied in BoundsSimilarityMatcher.score, not here.
   */
  @Override
  public boolean isAboveThreshold() {
    return score.isPresent();
  }

  @Override
  public boolean isBetterThan(MatchScore matchScore) {
    // Scores of another type never lose to this one, and equal present scores do not count as
    // better.
    if (matchScore instanceof SimilarityResult) {
      SimilarityResult other = (SimilarityResult) matchScore;
      // A present score beats an absent one; two present scores compare by value.
      return score.isPresent() && (!other.score.isPresent() || score.get() > other.score.get());
    }
    return false;
  }
}
