/*
 * Casts its input to RequestWrapper and returns that wrapper's model field, through one shared
 * instance.
 */
package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.common.a.ao;

public final class ExtractRouteModel implements ao {
  public static final ao INSTANCE = new ExtractRouteModel();

  private ExtractRouteModel() {}

  @Override
  public Object a(Object o) {
    return ((RequestWrapper) o).model;
  }
}
