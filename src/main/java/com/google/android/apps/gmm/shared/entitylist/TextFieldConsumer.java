/*
 * Callback that takes a GmmWaypointRoute, falls back to Leg.DEFAULT_INSTANCE when its route is
 * null, and reads that leg's label.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.maps.fuel.GmmWaypointRoute;
import com.google.maps.entity.Leg;

public final class TextFieldConsumer implements ResultCallback {
  public static final ResultCallback INSTANCE = new TextFieldConsumer();

  @Override
  public final void onResult(Object obj) {
    // An argument of any other type throws ClassCastException here, and a null argument throws
    // NullPointerException.
    Leg leg = ((GmmWaypointRoute) obj).route;
    if (leg == null) {
      leg = Leg.DEFAULT_INSTANCE;
    }
    // Reads the label; the value is discarded.
    String str = leg.label;
  }

  private TextFieldConsumer() {}
}
