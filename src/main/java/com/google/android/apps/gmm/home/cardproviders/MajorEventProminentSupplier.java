package com.google.android.apps.gmm.home.cardproviders;

import com.google.android.apps.gmm.home.cards.majorevent.MajorEventCardFactory;
import com.google.common.base.Supplier;
import com.google.maps.entity.PlanType;

/** Wraps a call to clients to get a prominent major event transit card */
final class MajorEventProminentSupplier implements Supplier {

  private final MajorEventCardFactory factory;

  @Override
  public Object get() {
    // Same factory as MajorEventTransitSupplier but the prominent plan type. TransitHomePage may
    // place this card ahead of saved routes.
    return this.factory.create(PlanType.HOMESCREEN_TRANSIT_PROMINENT);
  }

  MajorEventProminentSupplier(MajorEventCardFactory factory) {
    this.factory = factory;
  }
}
