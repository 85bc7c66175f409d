package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.common.a.ao;
import com.google.maps.entity.Trip;

/** A function that applies a received proto to the cached shortlist, if any, and publishes it. */
public final class RefreshShortlistFunction implements ao {

  private final PlanSharingManager manager;

  public RefreshShortlistFunction(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public Object a(Object o) {
    Trip trip = (Trip) o;
    // Combines the received trip with the cached shortlist via withPlaceName; always returns null.
    manager.onPlanChanged(
        manager.planOptional.a(shortlist -> PlanSharingManager.withPlaceName(trip, shortlist)));
    return null;
  }
}
