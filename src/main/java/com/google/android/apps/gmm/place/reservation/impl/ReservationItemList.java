/*
 * Exposes the controller's live results list by position to the card renderer, so it reflects each
 * refill after a search.
 */
package com.google.android.apps.gmm.place.reservation.impl;

import com.google.android.apps.gmm.base.cardmodel.IndexedItem;
import com.google.android.apps.gmm.base.cardmodel.ItemSource;

/**
 * Adapter for rendering reservation results.
 */
final class ReservationItemList implements ItemSource {
  ReservationItemList(ReservationController controller) {
    this.owner = controller;
  }

  @Override
  public Boolean hasItemAt(Integer position) {
    return position < owner.results.size();
  }

  @Override
  public IndexedItem getItemAt(Integer position) {
    // Positions at or past the end give null instead of throwing.
    return Boolean.valueOf(position < owner.results.size())
        ? owner.results.get(position)
        : null;
  }

  private final ReservationController owner;
}
