package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RideRecordBuilder extends bl<RideRecord, RideRecordBuilder> implements dh {
    /**
     * Initializes a new instance of RideRecordBuilder based on the default instance of RideRecord.
     */
    RideRecordBuilder() {
        super(RideRecord.DEFAULT_INSTANCE);
    }
}
