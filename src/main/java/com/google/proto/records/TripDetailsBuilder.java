/*
 * TripDetails.a case 4 builds it; its constructor gives bl TripDetails.DEFAULT_INSTANCE.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripDetailsBuilder extends bl<TripDetails, TripDetailsBuilder> implements dh {
    TripDetailsBuilder() {
        super(TripDetails.DEFAULT_INSTANCE);
    }
}
