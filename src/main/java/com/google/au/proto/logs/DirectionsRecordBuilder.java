/*
 * Passes DirectionsRecord.DEFAULT_INSTANCE to the bl superclass constructor. Code outside the
 * package can't call this constructor directly.
 */
package com.google.au.proto.logs;

public final class DirectionsRecordBuilder extends com.google.ag.bl<DirectionsRecord, DirectionsRecordBuilder> implements com.google.ag.dh {
    DirectionsRecordBuilder() {
        super(DirectionsRecord.DEFAULT_INSTANCE);
    }
}
