/*
 * Casts its input to RequestWrapper and returns that wrapper's model field, through one shared
 * instance.
 */
package com.google.android.apps.gmm.directions.commute.frequenttrips;

import com.google.common.a.ao;

final class ExtractLegData implements ao {
  public static final ao INSTANCE = new ExtractLegData();

  private ExtractLegData() {}

  @Override
  public Object a(Object input) {
    return ((RequestWrapper) input).model;
  }
}
