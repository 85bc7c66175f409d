package com.google.android.apps.gmm.home.cardproviders;

import com.google.android.apps.gmm.home.cards.savedroutes.SavedRoutesCardFactory;
import com.google.au.proto.TransitCardCategory;
import com.google.common.a.Supplier;

/** Wraps a call to clients to get a saved routes transit card */
final class SavedRoutesTransitSupplier implements Supplier {

  private final SavedRoutesCardFactory factory;

  @Override
  public Object get() {
    // Constructed only when saved routes are enabled, so this factory call never happens while the
    // feature parameter is off.
    return this.factory.create(TransitCardCategory.TRANSIT);
  }

  SavedRoutesTransitSupplier(SavedRoutesCardFactory factory) {
    this.factory = factory;
  }
}
