/*
 * Builder type paired with TripDetails, started from TripDetails.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripDetailsBuilder extends bl<TripDetails, TripDetailsBuilder> implements dh {
        TripDetailsBuilder() {
        super(TripDetails.DEFAULT_INSTANCE);
    }
}
