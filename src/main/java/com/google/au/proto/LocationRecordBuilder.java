/*
 * Builder whose package-private constructor passes LocationRecord.DEFAULT_INSTANCE to the bl
 * superclass constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LocationRecordBuilder extends bl<LocationRecord, LocationRecordBuilder> implements dh {
    LocationRecordBuilder() {
        super(LocationRecord.DEFAULT_INSTANCE);
    }
}
