/*
 * Joins the two reservation parts behind one component. getStore returns the
 * ReservationStateCache, which holds per-page state in memory. getService returns
 * ReservationStoreImpl, which holds persisted reservations.
 */
package com.google.android.apps.gmm.place.reservation;

import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.place.reservation.api.ReservationService;
import com.google.android.apps.gmm.place.reservation.api.ReservationServiceComponent;
import com.google.android.apps.gmm.place.reservation.api.ReservationStore;

public final class ReservationComponent extends VeneerBase implements ReservationServiceComponent {
  private final ReservationStoreImpl reservationStore;
  private final ReservationStateCache stateCache;

  @f.b.a_2
  public ReservationComponent(ReservationStoreImpl reservationStore, ReservationStateCache stateCache) {
    this.reservationStore = reservationStore;
    this.stateCache = stateCache;
  }

  @Override
  public final void resume() {
    super.resume();
    // Each resume calls refresh on the store. Entries older than its TTL are pruned, and any
    // pending change is written to preferences before callers read.
    this.reservationStore.refresh();
  }

  @Override
  public final ReservationStore getStore() {
    return this.stateCache;
  }

  @Override
  public final ReservationService getService() {
    return this.reservationStore;
  }
}
