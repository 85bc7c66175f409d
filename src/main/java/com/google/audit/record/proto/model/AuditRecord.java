/*
 * Message type that links an AuditContext, an AuditEvent and a principals list field. The static
 * block builds the one DEFAULT_INSTANCE, and a() returns it, new instances and AuditRecordBuilder
 * objects, or a PARSER made on first use.
 */
package com.google.audit.record.proto.model;

public final class AuditRecord extends com.google.ag.bk<AuditRecord, AuditRecordBuilder> implements com.google.ag.dh {
    public static final AuditRecord DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AuditRecord> PARSER;
    public int bitField0_;
    public com.google.audit.record.proto.model.AuditContext context;
    public com.google.audit.record.proto.model.AuditEvent event;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with whatever dt.b holds at that
     * moment, cast through the raw ce type, so the cast is unchecked.
     */
    public com.google.ag.ce<Object> principals = (com.google.ag.ce) com.google.ag.dt.b;

    private AuditRecord() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // A request numbered 0 throws NullPointerException via throw null.
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                // Request 4 yields a brand-new instance whose fields hold their starting values,
                // not a copy of DEFAULT_INSTANCE.
                result = new AuditRecord();
                break;
            case 4:
                result = new AuditRecordBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (AuditRecord.class) {
                        result = PARSER;
                        // The second null check inside the lock keeps racing threads from each
                        // storing their own parser.
                        if (result == null) {
                            com.google.ag.bm<AuditRecord> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        AuditRecord instance = new AuditRecord();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AuditRecord.class, instance);
    }
}
