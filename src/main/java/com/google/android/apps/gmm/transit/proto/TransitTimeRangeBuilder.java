/*
 * Builder for TransitTimeRange, seeded with TransitTimeRange.DEFAULT_INSTANCE and created by
 * TransitTimeRange.a(5, x).
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitTimeRangeBuilder extends bl<TransitTimeRange, TransitTimeRangeBuilder> implements dh {
  TransitTimeRangeBuilder() {
    super(TransitTimeRange.DEFAULT_INSTANCE);
  }
}
