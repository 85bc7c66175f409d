/*
 * Constructor passes ReasonRecord.DEFAULT_INSTANCE to the bl superclass; ReasonRecord request 5
 * creates one.
 */
package com.google.maps.proto;

public final class ReasonRecordBuilder extends com.google.ag.bl<ReasonRecord, ReasonRecordBuilder> implements com.google.ag.dh {
    ReasonRecordBuilder() {
        super(ReasonRecord.DEFAULT_INSTANCE);
    }
}
