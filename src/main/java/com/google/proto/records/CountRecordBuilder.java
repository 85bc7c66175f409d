/*
 * Builder for CountRecord, constructible only within this package, seeded with
 * CountRecord.DEFAULT_INSTANCE.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CountRecordBuilder extends bl<CountRecord, CountRecordBuilder> implements dh {
    CountRecordBuilder() {
        super(CountRecord.DEFAULT_INSTANCE);
    }
}
