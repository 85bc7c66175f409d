/*
 * Begins each ScaleRecord builder from ScaleRecord.DEFAULT_INSTANCE; instances come only from
 * within this package.
 */
package com.google.proto.records;

public final class ScaleRecordBuilder extends com.google.ag.bl<ScaleRecord, ScaleRecordBuilder> implements com.google.ag.dh {
    ScaleRecordBuilder() {
        super(ScaleRecord.DEFAULT_INSTANCE);
    }
}
