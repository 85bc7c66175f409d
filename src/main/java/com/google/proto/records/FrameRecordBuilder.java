/*
 * Starts building a FrameRecord from FrameRecord.DEFAULT_INSTANCE; the constructor is
 * package-private.
 */
package com.google.proto.records;

public final class FrameRecordBuilder extends com.google.ag.bl<FrameRecord, FrameRecordBuilder> implements com.google.ag.dh {
    FrameRecordBuilder() {
        super(FrameRecord.DEFAULT_INSTANCE);
    }
}
