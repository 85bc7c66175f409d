/*
 * Maps a LocationFix to its point EntityList and returns EntityList.DEFAULT_INSTANCE when point is
 * null, so the result is never null; any other argument type fails the cast.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.common.a.ao;
import com.google.maps.fuel.LocationFix;
import com.google.maps.model.entity.EntityList;

final class LocationFixPointFunction implements ao {
  public static final ao INSTANCE = new LocationFixPointFunction();

  @Override
  public final Object a(Object obj) {
    EntityList entityList = ((LocationFix) obj).point;
    return entityList == null ? EntityList.DEFAULT_INSTANCE : entityList;
  }

  private LocationFixPointFunction() {}
}
