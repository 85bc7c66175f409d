/*
 * Package-private builder passing LabelRecord.DEFAULT_INSTANCE to the com.google.ag.bl superclass.
 */
package com.google.proto.records;

public final class RecordBuilder extends com.google.ag.bl<LabelRecord, RecordBuilder> implements com.google.ag.dh {

    RecordBuilder() {
        super(LabelRecord.DEFAULT_INSTANCE);
    }
}
