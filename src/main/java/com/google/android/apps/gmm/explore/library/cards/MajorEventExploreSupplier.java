/*
 * Supplies the standard major event card for explore. Each get() asks the stored factory for one
 * with PlanType.HOMESCREEN_EXPLORE, and ExploreCardRegistry registers the result under
 * MAJOR_EVENTS.
 */
package com.google.android.apps.gmm.explore.library.cards;

import com.google.android.apps.gmm.home.cards.majorevent.MajorEventCardFactory;
import com.google.common.base.Supplier;
import com.google.maps.entity.PlanType;

final class MajorEventExploreSupplier implements Supplier {
  private final MajorEventCardFactory majorEvents;

  @Override
  public final Object get() {
    return majorEvents.create(PlanType.HOMESCREEN_EXPLORE);
  }

  MajorEventExploreSupplier(MajorEventCardFactory majorEvents) {
    this.majorEvents = majorEvents;
  }
}
