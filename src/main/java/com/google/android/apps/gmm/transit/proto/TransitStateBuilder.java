/*
 * Builder for TransitState, seeded with TransitState.DEFAULT_INSTANCE and created by
 * TransitState.a(5, x).
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitStateBuilder extends bl<TransitState, TransitStateBuilder> implements dh {
  TransitStateBuilder() {
    super(TransitState.DEFAULT_INSTANCE);
  }
}
