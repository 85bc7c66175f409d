/*
 * Builder for AuditRecord; its package-private constructor passes AuditRecord.DEFAULT_INSTANCE to
 * bl's constructor.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AuditRecordBuilder extends bl<AuditRecord, AuditRecordBuilder> implements dh {
    AuditRecordBuilder() {
        super(AuditRecord.DEFAULT_INSTANCE);
    }
}
