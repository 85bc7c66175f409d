/*
 * Maps a GmmStepList to its waypoints EntityList and returns EntityList.DEFAULT_INSTANCE when
 * waypoints is null, so the result is never null.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.common.a.ao;
import com.google.maps.fuel.GmmStepList;
import com.google.maps.model.entity.EntityList;

final class StepListWaypointsFunction implements ao {
  public static final ao INSTANCE = new StepListWaypointsFunction();

  @Override
  public final Object a(Object obj) {
    EntityList entityList = ((GmmStepList) obj).waypoints;
    return entityList == null ? EntityList.DEFAULT_INSTANCE : entityList;
  }

  private StepListWaypointsFunction() {}
}
