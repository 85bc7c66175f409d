/*
 * Holds one shared DirectionsIconColorResolver as a static binder from a TravelModeItem to an ag
 * value.
 */
package com.google.android.apps.gmm.directions.layout;

import com.google.android.apps.gmm.directions.model.TravelModeItem;

public final class TaxiIcons {

  public static final com.google.android.libraries.curvular.f.ad<TravelModeItem, com.google.android.libraries.curvular.j.ag> iconBinder =
      new DirectionsIconColorResolver();
}
