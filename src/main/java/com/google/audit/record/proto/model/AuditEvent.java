/*
 * Message type that holds an int action, an EventDetails details reference and bitField0_ in
 * public fields. DEFAULT_INSTANCE is built once at class load, and a() returns that instance, new
 * instances, AuditEventBuilder objects or one PARSER made on first use.
 */
package com.google.audit.record.proto.model;

public final class AuditEvent extends com.google.ag.bk<AuditEvent, AuditEventBuilder> implements com.google.ag.dh {
    public static final AuditEvent DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AuditEvent> PARSER;
    public int action;
    public int bitField0_;
    /**
     * Null on every new instance, DEFAULT_INSTANCE included, until outside code assigns it.
     */
    public com.google.audit.record.proto.model.EventDetails details;

    private AuditEvent() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is refused by throwing null, which surfaces as a NullPointerException.
            throw null;
        }
        Object result;
        // Example: request 6 becomes case 5 and returns DEFAULT_INSTANCE itself, not a new object.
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
                result = new AuditEvent();
                break;
            case 4:
                result = new AuditEventBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking the class object serializes first-time creation, so only one parser
                    // is stored.
                    synchronized (AuditEvent.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AuditEvent> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AuditEvent instance = new AuditEvent();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AuditEvent.class, instance);
    }
}
