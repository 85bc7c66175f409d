/*
 * Casts its input to PlanningList and throws NullPointerException on null before publishing. It
 * then publishes the list through manager.onPlanChanged as a present Optional and returns the same
 * object, so a chain continues with it.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.common.a.ao;
import com.google.common.base.Optional;

/** A function that publishes the given shortlist and returns it. */
public final class PublishResultFunction implements ao {

  private final PlanSharingManager manager;

  public PublishResultFunction(PlanSharingManager manager) {
    this.manager = manager;
  }

  @Override
  public Object a(Object o) {
    PlanningList result = (PlanningList) o;
    if (result == null) {
      throw new NullPointerException();
    }
    manager.onPlanChanged(Optional.of(result));
    return result;
  }
}
