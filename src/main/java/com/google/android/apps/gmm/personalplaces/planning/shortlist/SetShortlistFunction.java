/*
 * Publishes the incoming shortlist through manager.onPlanChanged, then calls setShared(false), and
 * returns the shortlist; null input throws NullPointerException before either call. Because the
 * reset comes second, onPlanChanged still sees the shared flag as it was.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.common.a.ao;
import com.google.common.base.Optional;

/** A function that publishes a newly-received shortlist and marks it as not shared. */
public final class SetShortlistFunction implements ao {

  private final PlanSharingManager manager;

  public SetShortlistFunction(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public Object a(Object o) {
    PlanningList shortlist = (PlanningList) o;
    if (shortlist == null) {
      throw new NullPointerException();
    }
    manager.onPlanChanged(Optional.of(shortlist));
    manager.setShared(false);
    return shortlist;
  }
}
