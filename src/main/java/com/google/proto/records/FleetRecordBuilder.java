/*
 * FleetRecord.a case 4 calls this package-private constructor, which passes DEFAULT_INSTANCE to
 * bl.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FleetRecordBuilder extends bl<FleetRecord, FleetRecordBuilder> implements dh {
    FleetRecordBuilder() {
        super(FleetRecord.DEFAULT_INSTANCE);
    }
}
