/*
 * Stateless function, shared through INSTANCE, that casts its input to MapRegion and returns its
 * segments.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.common.a.ao;
import com.google.maps.entity.MapRegion;

/**
 * Extracts the segments of a MapRegion.
 */
final class ItemDataFunction implements ao {
  public static final ao INSTANCE = new ItemDataFunction();

  @Override public Object a(Object input) {
    return ((MapRegion) input).segments;
  }

  /**
   * Private so INSTANCE stays the only instance.
   */
  private ItemDataFunction() {}
}
