package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.a.bi;
import com.google.common.c.bx;
import com.google.common.c.kc;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.rendering.RouteOptions;
import com.google.maps.rendering.StepDetail;

import e.a.a.a.e.ap;
import e.a.a.a.e.as;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Orders labels through a chain of tie-breakers. The order index of each label is computed once,
 * in the constructor.
 */
final class LabelOrder implements Comparator<FeatureProto> {

  /** The origin id of each feature. */
  public final IdentityHashMap<FeatureProto, FeatureId> states;
  /** The features for which {@link RouteExtensions#isAllowedType} holds. */
  private final HashSet<FeatureProto> priorityLabels;
  /** Priority labels with a non-empty region code, sorted by recency. */
  private final List<FeatureProto> sortedLabels = new ArrayList<>();
  /** The order index computed for each feature. */
  private final IdentityHashMap<FeatureProto, Integer> orderIndexes;
  /** Last shown times, keyed by feature id. */
  public final Map<Object, Long> lastShownTimes;

  public LabelOrder(List<FeatureProto> features, final bi<FeatureProto> visible,
      Map<Object, Long> recency) {
    // Both maps are keyed by identity, so two equal but distinct feature objects keep separate
    // entries.
    states = new IdentityHashMap<>(features.size());
    orderIndexes = new IdentityHashMap<>(features.size());
    // A hash set, so membership here uses the features' equals and hashCode, unlike the identity
    // maps.
    priorityLabels = new HashSet<>(kc.a(10));
    lastShownTimes = recency;

    // Every feature gets an origin entry here, which the later loops and compare rely on.
    for (FeatureProto feature : features) {
      states.put(feature, RouteExtensions.getOrigin(feature));
      if (RouteExtensions.isAllowedType(feature)) {
        priorityLabels.add(feature);
      }
    }

    // Records the highest diff-value of the visible features per id, and collects the priority
    // labels with a region code together with the lowest diff-value among them.
    ap priorityRanges = new as();
    ap orderRanges = new as();
    // Stays Integer.MAX_VALUE when no label qualifies; the index loop then runs zero times, so
    // highestIndex + i is never computed from it.
    int highestIndex = Integer.MAX_VALUE;

    for (FeatureProto feature : features) {
      if (visible.a(feature)) {
        long low = states.get(feature).low;
        int diffValue = feature.diffValue;
        if (!priorityRanges.b(low) || priorityRanges.c(low) < diffValue) {
          priorityRanges.a(low, diffValue);
        }
      }
      if (priorityLabels.contains(feature)
          && !RouteExtensions.getRegionCode(feature).isEmpty()) {
        highestIndex = Math.min(highestIndex, feature.diffValue);
        sortedLabels.add(feature);
      }
    }

    // The collected labels get consecutive indexes, in recency order, starting at the lowest
    // diff-value found above.
    Collections.sort(sortedLabels, new LabelRecencyComparator(this));

    // Example: a lowest region diff-value of 7 and three sorted labels gives indexes 7, 8 and 9,
    // the least recently shown first.
    for (int i = 0; i < sortedLabels.size(); i++) {
      orderRanges.a(states.get(sortedLabels.get(i)).low, highestIndex + i);
    }

    // Priority labels take the highest visible diff-value of their id, else their consecutive
    // index when they have a region code; all other labels keep their own diff-value.
    for (FeatureProto feature : features) {
      long low = states.get(feature).low;
      int diffValue = feature.diffValue;
      // A visible entry for the id wins over the consecutive index. A priority label without a
      // region code keeps its own diff-value even when its id has an index.
      orderIndexes.put(
          feature,
          priorityLabels.contains(feature)
              ? priorityRanges.b(low)
                  ? priorityRanges.c(low)
                  : orderRanges.b(low)
                      ? !(RouteExtensions.getRegionCode(feature)).isEmpty()
                          ? orderRanges.c(low)
                          : diffValue
                      : diffValue
              : diffValue);
    }
  }

  /**
   * Compares by the service flag, the enabled flag, the transit flag, the order index, priority
   * membership, the origin id, the hashes of the step detail and route options, and finally the
   * labels' own hash codes.
   */
  @Override
  public int compare(FeatureProto a, FeatureProto b) {
    // A label not passed to the constructor has no entry in either map, so requireNonNull throws.
    // The trailing hash tie-breakers make a result of 0 rare, though equal hashes still give 0.
    return bx.a.b(RouteExtensions.isServiceLabel(a), RouteExtensions.isServiceLabel(b))
        .b(RouteExtensions.isEnabledNotHidden(a), RouteExtensions.isEnabledNotHidden(b))
        .b(RouteExtensions.isTransitLabel(a), RouteExtensions.isTransitLabel(b))
        .a(Objects.requireNonNull(orderIndexes.get(a)),
            Objects.requireNonNull(orderIndexes.get(b)))
        .b(priorityLabels.contains(a), priorityLabels.contains(b))
        .a(Objects.requireNonNull(states.get(a)), Objects.requireNonNull(states.get(b)))
        .a((a.stepDetail == null ? StepDetail.DEFAULT_INSTANCE : a.stepDetail).hashCode(),
            (b.stepDetail == null ? StepDetail.DEFAULT_INSTANCE : b.stepDetail).hashCode())
        .a((a.routeOptions == null ? RouteOptions.DEFAULT_INSTANCE : a.routeOptions).hashCode(),
            (b.routeOptions == null ? RouteOptions.DEFAULT_INSTANCE : b.routeOptions).hashCode())
        .a(a.hashCode(), b.hashCode())
        .a();
  }
}
