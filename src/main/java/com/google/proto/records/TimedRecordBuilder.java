/*
 * Builder for TimedRecord; its package-private constructor hands TimedRecord.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimedRecordBuilder extends bl<TimedRecord, TimedRecordBuilder> implements dh {
    TimedRecordBuilder() {
        super(TimedRecord.DEFAULT_INSTANCE);
    }
}
