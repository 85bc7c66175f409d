/*
 * Maps a TransitLeg2 to its vehicle EntityList and returns EntityList.DEFAULT_INSTANCE in place of
 * null, so callers can use the result without checks.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.common.a.ao;
import com.google.maps.fuel.TransitLeg2;
import com.google.maps.model.entity.EntityList;

final class TransitLegVehicleFunction implements ao {
  public static final ao INSTANCE = new TransitLegVehicleFunction();

  @Override
  public final Object a(Object obj) {
    EntityList entityList = ((TransitLeg2) obj).vehicle;
    return entityList == null ? EntityList.DEFAULT_INSTANCE : entityList;
  }

  private TransitLegVehicleFunction() {}
}
