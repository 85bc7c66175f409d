package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.c.cj;
import com.google.common.c.cb;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableSet;
import com.google.common.c.nk;
import javax.inject.Inject;

/**
 * An accessor that generates the correct list of commute days based on the day mask retrieved from
 * {@link ServerParameters}.
 */
public final class CommuteDaysProvider {

  /** The settings injected via {@link Inject}. */
  public final ServerParameters settings;

  @Inject
  public CommuteDaysProvider(ServerParameters settings) {
    this.settings = settings;
  }

  /**
   * Returns the one-based indices of the days whose bits are set in the commute day mask.
   */
  public ImmutableSet<Integer> getCommuteDays() {
    // The mask is read on every call, so a changed server parameter applies from the next call.
    int commuteDayMask = settings.getCommuteSetupParameters().commuteDayMask;

    FluentIterable<Integer> dayCounts = FluentIterable.from(cb.a(nk.c(0, 7), cj.b));

    // Bit i of the mask selects day i + 1. For example, mask 5 (binary 101) gives days {1, 3}, in
    // ascending order.
    return dayCounts.filter(new DayMaskFilter(commuteDayMask))
                                            .transform(OneBasedIndex.INSTANCE)
                                            .toSet();

  }
}
