package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.c.en;

import java.util.List;

/** Maps a prefix length of the offsets to 0 while the alpha of that prefix reaches the
 * threshold, and to 2 otherwise. */
final class ThresholdFunction implements ao<Integer, Integer> {

  private final List offsets;
  private final en weights;
  private final double threshold;

  @Override
  public final Integer a(Integer prefixLength) {
    List offsets = this.offsets;

    en weights = this.weights;

    double threshold = this.threshold;

    // The weights are passed whole; computeAlpha reads only the first prefixLength entries.
    Optional<Double> alpha =
        TimelineEstimator.computeAlpha(offsets.subList(0, prefixLength.intValue()), weights);

    // An absent alpha maps to 2, the same as an alpha below the threshold.
    return alpha.isPresent() ? alpha.get().doubleValue() >= threshold ? 0 : 2 : 2;
  }

  ThresholdFunction(List offsets, en weights, double threshold)
  {
    this.offsets = offsets;
    this.weights = weights;
    this.threshold = threshold;
  }
}
