package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.common.a.ao;

/** Ignores its input and returns the cached shortlist, or the empty one if there is none. */
public final class GetShortlistFunction implements ao {

  private final PlanSharingManager manager;

  public GetShortlistFunction(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public Object a(Object o) {
    // Never returns null: with no cached plan, PlanningList.EMPTY is returned; the input is
    // ignored.
    return manager.planOptional.or(PlanningList.EMPTY);
  }
}
