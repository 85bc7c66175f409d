/*
 * Builder for AliasRecord that starts its superclass from AliasRecord.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class AliasRecordBuilder extends com.google.ag.bl<AliasRecord, AliasRecordBuilder> implements com.google.ag.dh {
    AliasRecordBuilder() {
        super(AliasRecord.DEFAULT_INSTANCE);
    }
}
