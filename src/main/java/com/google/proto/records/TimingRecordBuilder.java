/*
 * Builder for TimingRecord; its constructor passes TimingRecord.DEFAULT_INSTANCE to bl.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimingRecordBuilder extends bl<TimingRecord, TimingRecordBuilder> implements dh {
    TimingRecordBuilder() {
        super(TimingRecord.DEFAULT_INSTANCE);
    }
}
