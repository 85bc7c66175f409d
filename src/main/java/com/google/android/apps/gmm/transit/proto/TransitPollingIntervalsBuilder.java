/*
 * Builder for TransitPollingIntervals, seeded with the default instance that holds the 5, 20 and
 * 60 second values; code 5 of the message's a creates it.
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Auto-generated proto.
 */
public final class TransitPollingIntervalsBuilder extends bl<TransitPollingIntervals,
    TransitPollingIntervalsBuilder> implements dh {

  TransitPollingIntervalsBuilder() {
    super(TransitPollingIntervals.defaultInstance);
  }

}
