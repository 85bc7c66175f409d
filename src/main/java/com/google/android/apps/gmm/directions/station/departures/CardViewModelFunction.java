/*
 * Stateless singleton whose a method casts its argument to IconConfig and wraps it in a new
 * CardViewModel; any other argument type throws ClassCastException.
 */
package com.google.android.apps.gmm.directions.station.departures;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.common.a.ao;

final class CardViewModelFunction implements ao {
  public static final CardViewModelFunction INSTANCE = new CardViewModelFunction();

  private CardViewModelFunction() {
  }

  @Override
  public final Object a(Object iconForLine) {
    return new CardViewModel((IconConfig) iconForLine);
  }
}
