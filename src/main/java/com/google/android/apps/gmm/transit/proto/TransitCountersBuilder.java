/*
 * Builder for TransitCounters, started from its default instance; TransitCounters.a creates one
 * when called with code 5.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Auto-generated proto.
 */
public final class TransitCountersBuilder extends bl<TransitCounters,
    TransitCountersBuilder> implements dh {

  TransitCountersBuilder() {
    super(TransitCounters.defaultInstance);
  }

}
