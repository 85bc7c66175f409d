/*
 * Builder from id 5 of StopDetails' dispatch, seeded with StopDetails.DEFAULT_INSTANCE through the
 * bl superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopDetailsBuilder extends bl<StopDetails, StopDetailsBuilder> implements dh {

    StopDetailsBuilder() {
        super(StopDetails.DEFAULT_INSTANCE);
    }
}
