/*
 * Builder for AuditRecord, started from AuditRecord.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.audit.record.proto.model;

public final class AuditRecordBuilder extends com.google.ag.bl<AuditRecord, AuditRecordBuilder> implements com.google.ag.dh {
    AuditRecordBuilder() {
        super(AuditRecord.DEFAULT_INSTANCE);
    }
}
