/*
 * Supplies the prominent major event card for explore. Each get() asks the stored factory for one
 * with PlanType.HOMESCREEN_EXPLORE_PROMINENT, and ExploreCardRegistry registers the result under
 * PROMINENT_MAJOR_EVENTS.
 */
package com.google.android.apps.gmm.explore.library.cards;

import com.google.android.apps.gmm.home.cards.majorevent.MajorEventCardFactory;
import com.google.common.base.Supplier;
import com.google.maps.entity.PlanType;

final class ProminentMajorEventSupplier implements Supplier {
  private final MajorEventCardFactory majorEvents;

  @Override
  public final Object get() {
    return this.majorEvents.create(PlanType.HOMESCREEN_EXPLORE_PROMINENT);
  }

  ProminentMajorEventSupplier(MajorEventCardFactory majorEvents) {
    this.majorEvents = majorEvents;
  }
}
