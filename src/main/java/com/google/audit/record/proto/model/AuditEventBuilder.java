/*
 * Builder for AuditEvent, started from AuditEvent.DEFAULT_INSTANCE by its package-private
 * constructor.
 */
package com.google.audit.record.proto.model;

public final class AuditEventBuilder extends com.google.ag.bl<AuditEvent, AuditEventBuilder> implements com.google.ag.dh {
    AuditEventBuilder() {
        super(AuditEvent.DEFAULT_INSTANCE);
    }
}
