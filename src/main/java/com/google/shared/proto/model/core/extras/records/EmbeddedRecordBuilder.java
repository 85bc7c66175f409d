/*
 * Creates builders for EmbeddedRecord. The package-private constructor passes
 * EmbeddedRecord.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.shared.proto.model.core.extras.records;

public final class EmbeddedRecordBuilder extends com.google.ag.bl<EmbeddedRecord, EmbeddedRecordBuilder> implements com.google.ag.dh {
    EmbeddedRecordBuilder() {
        super(EmbeddedRecord.DEFAULT_INSTANCE);
    }
}
