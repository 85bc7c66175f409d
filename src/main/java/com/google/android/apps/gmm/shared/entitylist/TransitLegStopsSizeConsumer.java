/*
 * Callback that casts its argument to TransitLeg2 and reads the size of its stops list; there is
 * no null default, so a null argument throws.
 */
package com.google.android.apps.gmm.shared.entitylist;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.maps.fuel.TransitLeg2;

final class TransitLegStopsSizeConsumer implements ResultCallback {
  public static final ResultCallback INSTANCE = new TransitLegStopsSizeConsumer();

  @Override
  public final void onResult(Object obj) {
    // Reads the list size; the result is discarded.
    ((TransitLeg2) obj).stops.size();
  }

  private TransitLegStopsSizeConsumer() {}
}
