/*
 * Builder for TransitTripUpdate, seeded with TransitTripUpdate.DEFAULT_INSTANCE and created by
 * TransitTripUpdate.a(5, x).
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitTripUpdateBuilder extends bl<TransitTripUpdate, TransitTripUpdateBuilder> implements dh {
  TransitTripUpdateBuilder() {
    super(TransitTripUpdate.DEFAULT_INSTANCE);
  }
}
