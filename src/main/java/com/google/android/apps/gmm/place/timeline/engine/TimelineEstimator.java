/*
 * Lays out timeline stops as positions in [0, 1]. buildSegments turns place visits into a
 * TimelineSequence of dated visit instants, keeping only visits whose dates descend.
 * computeWeights converts the gaps between stops into positions over the longest prefix for which
 * computeAlpha finds an alpha of at least EPSILON. Alpha blends even spacing (0) with spacing
 * proportional to the gaps (1).
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.android.apps.gmm.mapsactivity.locationhistory.model.TimeConverter;
import com.google.android.apps.gmm.shared.util.Logging;
import com.google.common.a.ao;
import com.google.common.base.Optional;
import com.google.common.c.ef;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.gu;
import com.google.common.c.ii;
import com.google.common.c.nb;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.PlaceVisit;
import com.google.maps.proto.RangeMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.b.a.m;
import org.b.a.u;
import org.b.a.w;

/**
 * Computes layout for a sequence of stops (timestamps) over a suitably warped line.
 */
public class TimelineEstimator {
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/place/timeline/e/bm");

  /** Lowest alpha that the offsets shown on the timeline may have. */
  public static final double EPSILON = Math.pow(2.0, -11.0);

  @f.b.a_2
  public TimelineEstimator() {}

  /**
   * Converts the given list of visits into a timeline sequence.
   */
  public static TimelineSequence buildSegments(
      List<PlaceVisit> visits, ao<u, w> millisToTimeMap, w now) {
    eh timesBuilder = en.g();

    for (PlaceVisit visit : visits) {
      // Every visit must have bit 2 of bitField0_ set, so a visit without it throws before
      // anything is built.
      if (!((visit.bitField0_ & 2) == 2)) {
        throw new IllegalArgumentException();
      }
      RangeMessage range = visit.range;
      if (range == null) {
        range = RangeMessage.DEFAULT_INSTANCE;
      }
      w time;
      // Range bit 2 selects the range start as the time; otherwise endTimeMs minus 1 is mapped
      // through millisToTimeMap.
      if ((range.count & 2) == 2) {
        RangeMessage visitRange = visit.range;
        if (visitRange == null) {
          visitRange = RangeMessage.DEFAULT_INSTANCE;
        }
        BoundsMessage bounds = visitRange.start;
        if (bounds == null) {
          bounds = BoundsMessage.DEFAULT_INSTANCE;
        }
        time = TimeConverter.fromBounds(bounds);
      } else {
        // Subtracting 1 ms keeps a visit ending exactly at midnight on the day before, since
        // 00:00:00.000 maps through 23:59:59.999.
        time = millisToTimeMap.a(new u(visit.endTimeMs + -1L));
      }
      timesBuilder.b(time);
    }

    en<w> times = (en<w>) timesBuilder.a();

    // Keeps the indices of a decreasing run of times, each not exceeded by any later time.
    Comparator comparator = nb.a;
    List<Integer> indices = new ArrayList<Integer>();
    for (int i = 0; i < times.size(); i++) {
      Object value = times.get(i);
      ListIterator<Integer> it = indices.listIterator(indices.size());
      while (true) {
        // Example: times ordering like 5, 3, 4, 4, 1 keep indices 0, 2 and 4; the 3 is popped by
        // the first 4, and the second 4 equals the top and is dropped, so the earliest of equal
        // times wins.
        if (it.hasPrevious()) {
          int cmp = comparator.compare(times.get(it.previous()), value);
          if (cmp < 0) {
            it.remove();
            continue;
          }
          if (cmp == 0) {
            break;
          }
        }
        indices.add(i);
        break;
      }
    }

    ef keptIndices = en.a(indices);
    List<IndexedTime> dayVisitIndices = new ArrayList<IndexedTime>();
    Iterator iterator = keptIndices.iterator();
    while (iterator.hasNext()) {
      Integer dayIndex = (Integer) iterator.next();
      int index = dayIndex;
      w time = times.get(dayIndex);
      if (index < 0) {
        throw new IllegalArgumentException();
      }
      // Each kept time is paired with its visit index so the visit can be looked up again below.
      dayVisitIndices.add(new DayWithVisitIndex(index, time));
    }

    eh timestampedVisits = en.g();

    int count = dayVisitIndices.size();
    for (int k = 0; k < count; k++) {
      IndexedTime startIndex = dayVisitIndices.get(k);
      PlaceVisit visit = visits.get(startIndex.getIndex());
      int flags = visit.bitField0_;
      int hasTime = flags & 2;
      // With bit 2 set, the instant is endTimeMs minus 1; otherwise startTimeMs is used
      // unchanged.
      if (hasTime != 2 && (flags & 1) == 0) {
        throw new IllegalArgumentException();
      }
      u visitTime = (hasTime == 2) ? new u(visit.endTimeMs + -1L) : new u(visit.startTimeMs);
      int flag;
      // The flag comes from range bit 2 for visits with bit 2, and from range bit 1 for visits
      // with only bit 1; a missing range uses the default instance.
      if ((visit.bitField0_ & 2) == 2) {
        RangeMessage visitRange = visit.range;
        if (visitRange == null) {
          visitRange = RangeMessage.DEFAULT_INSTANCE;
        }
        flag = (visitRange.count & 2) == 2 ? 1 : 0;
      } else if ((visit.bitField0_ & 1) != 0) {
        RangeMessage visitRange = visit.range;
        if (visitRange == null) {
          visitRange = RangeMessage.DEFAULT_INSTANCE;
        }
        flag = visitRange.count & 1;
      } else {
        flag = 0;
      }

      timestampedVisits.b(new AutoValue_TimestampedVisit(startIndex.getTime(),
          new AutoValue_VisitInstant(visitTime, flag != 0)));
    }

    en<TimestampedVisit> visitList = (en<TimestampedVisit>) timestampedVisits.a();
    // The sequence starts at the first visit's date when it compares after now, and at now
    // otherwise, including when no visit is kept.
    w startTime = !visitList.isEmpty() && visitList.get(0).getTime().a(now) > 0
        ? visitList.get(0).getTime()
        : now;

    return TimelineSequence.create(visitList, startTime);
  }

  /**
   * Computes the relative positions of the stops, given an epsilon.
   */
  static en<Double> computeWeights(en<w> stops,
      w target, en<Double> fractions, double epsilon) {
    en<Double> weights;
    if (stops.isEmpty()) {
      weights = en.c();
    } else {
      // With a distinct target, the gap from target to the first stop is the first offset, so
      // there is one offset per stop; otherwise there is one per consecutive pair.
      boolean targetDiffers = stops.get(0).a(target) != 0;

      eh stopsOffsetsBuilder = en.g();
      int i = 1;
      if (targetDiffers) {
        stopsOffsetsBuilder.b(m.a(stops.get(0), target));
      }
      while (i < stops.size()) {
        stopsOffsetsBuilder.b(m.a(stops.get(i), stops.get(i - 1)));
        i++;
      }
      en<m> stopsOffsets = (en<m>) stopsOffsetsBuilder.a();

      // No gaps, or a single gap from target to a lone stop, yields the single weight 0.0.
      if ((!stopsOffsets.isEmpty()) && ((!targetDiffers) || (stopsOffsets.size() != 1))) {
        List<Integer> intList = new ArrayList<Integer>();
        for (int k = 0; k <= stopsOffsets.size(); k++) {
          intList.add(Integer.valueOf(k));
        }

        ThresholdFunction thresholdFunction =
            new ThresholdFunction(stopsOffsets, fractions, epsilon);
        // The function only yields 0 and 2, so the search ends at the first prefix whose
        // alpha falls below epsilon.
        int position = Collections.binarySearch(
            ii.a(intList, thresholdFunction),
            Integer.valueOf(1));
        if (position >= 0) {
          throw new IllegalStateException();
        }
        // If the mapped list reads 0, 0, 0, 2, binarySearch for 1 returns -(3) - 1 = -4 and
        // prefixLength = 2: the last index still mapped to 0, which is the longest prefix whose
        // alpha reaches epsilon.
        int prefixLength = -position - 2;

        if (prefixLength != 0) {
          Optional<Double> firstDiv = computeAlpha(stopsOffsets.subList(0, prefixLength), fractions);
          double alpha;
          if (!firstDiv.isPresent()) {
            Logging.error("Inexistent alpha.");
            alpha = 0.0;
          } else {
            alpha = firstDiv.get().doubleValue();
          }
          List<m> offsets = stopsOffsets.subList(0, prefixLength);
          // The smallest gap serves as the unit, and alpha is clamped to [0, 1] before use.
          int numerator = ((m) Collections.min(offsets)).a;
          double denominator = (alpha >= 0.0) ? alpha : 0.0;
          if (denominator > 1.0) {
            denominator = 1.0;
          }

          // Running sums of the offsets.
          ArrayList<Object> weightDenominators = new ArrayList<Object>(offsets.size());
          for (Iterator<m> it = offsets.iterator(); it.hasNext();) {
            if (weightDenominators.isEmpty()) {
              weightDenominators.add(Long.valueOf(((m) it.next()).a));
            } else {
              int index = weightDenominators.size() - 1;
              weightDenominators.add(((Long) weightDenominators.get(index)).longValue() +
                  ((m) it.next()).a);
            }
          }

          int size = stops.size();
          stops.subList(0, Math.min(size, prefixLength + 1 - (targetDiffers ? 1 : 0)));

          eh allWeights = en.g();
          // Each gap contributes 1 + (offset - min) * alpha / min, and each position is its
          // running total over the grand total. For offsets 1 and 3 with alpha 0.5 the
          // contributions are 1 and 2 and the total is 3, so the positions are 0, 1/3 and 1.
          allWeights.b(Double.valueOf(0.0D));
          double finalDenominator =
              (weightDenominators.size()
              + (((Long) gu.a(weightDenominators)).longValue() - weightDenominators.size() * numerator)
              * denominator / numerator);
          for (int j = 0; j < weightDenominators.size() - 1; j++) {
            double finalNumberator = (j + 1
                + (((Long) weightDenominators.get(j)).longValue() - numerator * (j + 1))
                * denominator / numerator);
            finalNumberator /= finalDenominator;
            if (finalNumberator >= 0.0D) {
              if (!(finalNumberator > 1.0)) {
                finalNumberator = finalNumberator;
              } else {
                finalNumberator = 1.0D;
              }
            } else {
              finalNumberator = 0.0D;
            }
            allWeights.b(Double.valueOf(finalNumberator));
          }
          allWeights.b(Double.valueOf(1.0D));
          en<Double> lastWeights = (en<Double>) allWeights.a();

          // A separate target's own position is dropped, leaving one weight per stop in the
          // prefix; stops past the prefix get none. The complement puts the first stop at 1, so
          // without a target 0, 1/3, 1 becomes 1, 2/3, 0.
          en<Double> weights2 =
              (en<Double>) lastWeights.subList(targetDiffers ? 1 : 0, lastWeights.size());

          ao<Double, Double> complementFunction = ComplementFunction.INSTANCE;
          weights = en.a(ii.a(weights2, complementFunction));

        } else {
          weights = en.a(Double.valueOf(0.0));
        }
      } else {
        weights = en.a(Double.valueOf(0.0));
      }
    }
    return weights;
  }

  /**
   * Returns the upper end of the range of feasible alphas for the given offsets and fractions,
   * or absent if the range is empty.
   */
  static Optional<Double> computeAlpha(List<m> offsets,
      en<Double> fractions) {
    int size = offsets.size();
    Optional alpha;
    if (size != 0) {
      // Gap i must take at least share f_i: 1 + (o_i - min)a/min over n + (total - n*min)a/min is
      // at least f_i, which rearranges to a * denominator >= numerator below.
      int min = Collections.min(offsets).a;
      int total = 0;
      for (int i = 0; i < size; i++) {
        total += offsets.get(i).a;
      }

      double upper = 1.0;
      double lower = 0.0;
      for (int i = 0; i < size; i++) {
        int scaledMin = size * min;
        double numerator = scaledMin * fractions.get(i).doubleValue() - min;
        double excess = offsets.get(i).a - min;
        double denominator = (scaledMin - total) * fractions.get(i).doubleValue() + excess;
        // A positive denominator gives a lower bound and a negative one an upper bound; a zero one
        // leaves 0 >= min * (n*f - 1), which fails when n*f exceeds 1.
        if (denominator > 0.0) {
          lower = Math.max(lower, numerator / denominator);
        } else if (denominator < 0.0) {
          upper = Math.min(upper, numerator / denominator);
        } else if (denominator == 0.0 && fractions.get(i).doubleValue() * size + -1.0D > 0.0D) {
          alpha = Optional.absent();
          return alpha;
        }
      }

      // Example: offsets 1 and 3 with fractions 0.4 and 0.4 give upper 0.25 and lower 0, so 0.25
      // is returned, and the shares become 1/2.5 = 0.4 and 1.5/2.5 = 0.6.
      if (upper >= lower) {
        alpha = Optional.of(Double.valueOf(upper));
      } else {
        alpha = Optional.absent();
      }
    } else {
      // Empty offsets impose no bound, so 1.0 is returned and prefix length 0 always reaches
      // EPSILON.
      alpha = Optional.of(Double.valueOf(1.0));
    }
    return alpha;
  }
}
