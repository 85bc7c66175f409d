package com.google.android.apps.gmm.location.filter.state;

import java.util.Comparator;

/**
 * Compare tracks by score, in descending order (i.e. an order that
 * puts high score hypotheses first).
 *
 */
final class ScoreComparator implements Comparator<SegmentHypothesis> {

  @Override
  public final int compare(SegmentHypothesis track1, SegmentHypothesis track2) {
    // Probability is weighted by getMismatchRatio. The swapped arguments put the highest product
    // first.
    double score1 = track1.getMismatchRatio()
        * (track1.likelihoodScale * ((track1.cdfToEnd - track1.cdfToStart) * (1 - track1.cdfToMinSpeed)));
    double score2 = track2.getMismatchRatio()
        * (track2.likelihoodScale * ((track2.cdfToEnd - track2.cdfToStart) * (1 - track2.cdfToMinSpeed)));
    return Double.compare(score2, score1);
  }

}
