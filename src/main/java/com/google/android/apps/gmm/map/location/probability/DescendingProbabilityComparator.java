/*
 * Orders probability segments from most to least probable, scoring each by its probability across
 * its full range.
 */
package com.google.android.apps.gmm.map.location.probability;

import java.util.Comparator;

/**
 * Orders probability segments by descending probability.
 */
final class DescendingProbabilityComparator implements Comparator<ProbabilitySegment> {
  public static final Comparator<ProbabilitySegment> descendingByProbability =
      new DescendingProbabilityComparator();

  private DescendingProbabilityComparator() {
    // Private constructor.
  }

  @Override
  public int compare(ProbabilitySegment a, ProbabilitySegment b) {
    // Narrowed to float, so two probabilities that differ only beyond float precision tie.
    float aProb = (float) a.probabilityBetween(a.rangeStart, a.rangeEnd);
    float bProb = (float) b.probabilityBetween(b.rangeStart, b.rangeEnd);
    // Passing (b, a) reverses the ascending order of Float.compare.
    return Float.compare(bProb, aProb);
  }
}
