package com.google.android.apps.gmm.location.filter.state;

import java.util.Comparator;

/**
 * Compare hypotheses by probability, in descending order (i.e. an
 * order that puts high probability hypotheses first).
 *
 */
final class ProbabilityComparator implements Comparator<SegmentHypothesis> {
  @Override
  public final int compare(SegmentHypothesis track1, SegmentHypothesis track2) {
    // Example: scale 2, on-segment mass 0.5 and cdfToMinSpeed 0.2 give 0.8. The swapped arguments
    // sort in descending order, and NaN sorts first.
    double score1 = track1.likelihoodScale * ((track1.cdfToEnd - track1.cdfToStart) * (1 - track1.cdfToMinSpeed));
    double score2 = track2.likelihoodScale * ((track2.cdfToEnd - track2.cdfToStart) * (1 - track2.cdfToMinSpeed));
    return Double.compare(score2, score1);
  }
}
