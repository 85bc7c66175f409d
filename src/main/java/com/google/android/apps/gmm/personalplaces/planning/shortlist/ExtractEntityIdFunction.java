/*
 * Singleton function, ENTITY_ID_FUNCTION, that casts its argument to TripKey and returns its c
 * field; a null argument throws NullPointerException.
 */
package com.google.android.apps.gmm.personalplaces.planning.shortlist;

import com.google.common.a.ao;
import com.google.maps.entity.lists.TripKey;

/** Returns the id string of a {@link TripKey}. */
public final class ExtractEntityIdFunction implements ao {

  public static final ao ENTITY_ID_FUNCTION = new ExtractEntityIdFunction();

  private ExtractEntityIdFunction() {}

  @Override
  public Object a(Object o) {
    return ((TripKey) o).c;
  }
}
