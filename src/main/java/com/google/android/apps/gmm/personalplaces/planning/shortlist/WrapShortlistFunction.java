package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.common.a.ao;

/** Ignores its input and returns the manager's conversion of a fixed shortlist. */
public final class WrapShortlistFunction implements ao {

  private final PlanningList shortlist;

  public WrapShortlistFunction(PlanningList shortlist) {
    this.shortlist = shortlist;
  }

  /**
   * The input is never read; every call converts the same shortlist captured at construction.
   */
  @Override
  public Object a(Object resultForException) {
    return PlanSharingManager.asPlan(shortlist);
  }
}
