/*
 * Casts its input to PlanningList and throws NullPointerException on null before anything is
 * published. It then passes the list to manager.onPlanChanged wrapped in Optional.of and returns
 * the same instance for the next step.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.common.a.ao;
import com.google.common.base.Optional;

/** A function that publishes the given shortlist and returns it. */
public final class PublishShortlistFunction implements ao {

  private final PlanSharingManager manager;

  public PublishShortlistFunction(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public Object a(Object o) {
    PlanningList shortlist = (PlanningList) o;
    if (shortlist == null) {
      throw new NullPointerException();
    }
    manager.onPlanChanged(Optional.of(shortlist));
    return shortlist;
  }
}
