package com.google.android.apps.gmm.home.cardproviders;

import com.google.android.apps.gmm.home.cards.majorevent.MajorEventCardFactory;
import com.google.common.a.Supplier;
import com.google.maps.entity.PlanType;

/** Wraps a call to clients to get a major event transit card */
final class MajorEventTransitSupplier implements Supplier {

  private final MajorEventCardFactory factory;

  @Override
  public Object get() {
    // Requests the regular transit plan type. MajorEventProminentSupplier differs only by asking
    // for the prominent variant.
    return this.factory.create(PlanType.HOMESCREEN_TRANSIT);
  }

  MajorEventTransitSupplier(MajorEventCardFactory factory) {
    this.factory = factory;
  }
}
