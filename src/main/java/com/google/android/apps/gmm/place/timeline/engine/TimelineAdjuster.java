/*
 * Turns label sizes of timeline days into slot positions along a path. The constructor fixes the
 * ordered stops and a target day. create builds one weight per gap from the label sizes, lets
 * TimelineEstimator.computeWeights fit positions in [0, 1], and may redo this for the leading days
 * with another pair of sizes. Each position then becomes a RectilinearPathSlot through
 * BoundaryMapper.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.place.timeline.labeling.DayFractions;
import com.google.android.apps.gmm.place.timeline.labeling.Path2;
import com.google.android.apps.gmm.place.timeline.labeling.PathFactory;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.common.c.ii;
import com.google.common.c.nb;

import org.b.a.m;
import org.b.a.w;

/** Places the days of a timeline along a path, based on the sizes of their labels. */
public final class TimelineAdjuster implements PathFactory {
  private final en<w> stops;
  private final w target;

  public TimelineAdjuster(
      TimelineEstimator estimator, en<w> stops, w target) {
    // Stops must pass the nb.a ordering check, and target must not compare before the first stop.
    if(!nb.a.c().c(stops)) {
      throw new IllegalArgumentException();
    }

    if (!stops.isEmpty() && target.a(stops.get(0)) < 0) {
      throw new IllegalArgumentException();
    }

    this.stops = stops;
    this.target = target;
  }

  @Override
  public final Path2 create(double renderResolution, en<DayFractions> fractions) {
    // One DayFractions per stop is required, matched index for index.
    if(!(fractions.size() == stops.size())) {
      throw new IllegalArgumentException();
    }

    eh weightsBuilder = en.g();
    // True when the first stop is a day other than target; with no stops it is false and the loop
    // below adds nothing.
    boolean targetIsPresent = !stops.isEmpty() && !stops.get(0).equals(target);

    // Without a separate target day, the first two days share a single weight.
    for (int i = 0; i < fractions.size(); i++) {
      // Each day adds half the resolution plus its larger first or second size, so resolution 10
      // with sizes (3, 7) gives 12. When the first two share, index 0 adds nothing and index 1
      // adds 5 + max(0, 12 - 10) + max(0, 15 - 10) = 12 for sizes (12, 8) and (15, 5), leaving one
      // weight fewer than days.
      if (targetIsPresent || fractions.size() <= 1 || i != 0) {
        if (targetIsPresent || fractions.size() <= 1 || i != 1) {
          weightsBuilder.b(0.5 * renderResolution
              + Math.max(((Double) fractions.get(i).sizes().first()).doubleValue(),
                  ((Double) fractions.get(i).sizes().second()).doubleValue()));
        } else {
          weightsBuilder.b(0.5 * renderResolution
              + Math.max(0.0,
                  Math.max(((Double) fractions.get(0).sizes().first()).doubleValue(),
                      ((Double) fractions.get(0).sizes().second()).doubleValue())
                  - renderResolution)
              + Math.max(0.0,
                  Math.max(((Double) fractions.get(1).sizes().first()).doubleValue(),
                      ((Double) fractions.get(1).sizes().second()).doubleValue())
                  - renderResolution));
        }
      }
    }

    en<Double> weights = TimelineEstimator.computeWeights(
        stops, target, (en<Double>) weightsBuilder.a(), TimelineEstimator.EPSILON);

    // Holds when m.a between the stop at the last weight's index and target is below 7.
    boolean farEnoughToTrimFoo =
        !weights.isEmpty() && m.a(gu.a(stops, weights.size() - 1), target).a < 7;

    int tooFar = 0;
    // Counts leading stops, at most fractions.size(), whose a(target) result is below 7; this
    // count sets how many days are recomputed.
    while (tooFar < fractions.size() && stops.get(tooFar).a(target) < 7) {
      tooFar++;
    }

    if (farEnoughToTrimFoo) {
      // Recomputes the weights of the leading days from their other label sizes.
      eh recentWeightsBuilder = en.g();
      for (int i = 0; i < tooFar; i++) {
        // The same sharing rule applies with tooFar in place of the day count, so the list may
        // hold tooFar - 1 weights.
        if (targetIsPresent || tooFar <= 1 || i != 0) {
          if (targetIsPresent || tooFar <= 1 || i != 1) {
            recentWeightsBuilder.b(0.5 * renderResolution
                + Math.max(((Double) fractions.get(i).sizes().third()).doubleValue(),
                    ((Double) fractions.get(i).sizes().first()).doubleValue()));
          } else {
            recentWeightsBuilder.b(0.5 * renderResolution
                + Math.max(0.0,
                    Math.max(((Double) fractions.get(0).sizes().third()).doubleValue(),
                        ((Double) fractions.get(0).sizes().first()).doubleValue())
                    - renderResolution)
                + Math.max(0.0,
                    Math.max(((Double) fractions.get(1).sizes().third()).doubleValue(),
                        ((Double) fractions.get(1).sizes().first()).doubleValue())
                    - renderResolution));
          }
        }
      }
      en<Double> recentWeights = (en<Double>) recentWeightsBuilder.a();
      // Only the stops covered by the new weights are placed, and the result replaces the first
      // computation.
      weights = TimelineEstimator.computeWeights(
          (en<w>) stops.subList(0, recentWeights.size()), target, recentWeights,
          TimelineEstimator.EPSILON);
    }

    // BoundaryMapper afterwards throws on any weight outside [0, 1].
    if(!(weights.size() <= stops.size())) {
      throw new IllegalArgumentException();
    }

    return Path2.create(
        en.a(ii.a(weights, BoundaryMapper.INSTANCE)),
        farEnoughToTrimFoo);
  }
}
