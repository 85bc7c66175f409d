/*
 * Builder for TransitAlert whose bl base is given TransitAlert.DEFAULT_INSTANCE; only this package
 * can construct it, as TransitAlert.a(5, x) does.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitAlertBuilder extends bl<TransitAlert, TransitAlertBuilder> implements dh {
  TransitAlertBuilder() {
    super(TransitAlert.DEFAULT_INSTANCE);
  }
}
