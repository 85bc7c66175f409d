/*
 * Message type with a public int source and a bitField0_ int. Loading the class makes the single
 * DEFAULT_INSTANCE, and a() returns that instance, new empty instances, nested Builder objects or
 * one shared PARSER. Every Builder starts from DEFAULT_INSTANCE.
 */
package com.google.audit.record.proto.model;

public final class AuditContext extends com.google.ag.bk<AuditContext, AuditContext.Builder> implements com.google.ag.dh {
    public static final AuditContext DEFAULT_INSTANCE;
    /**
     * Written only inside the synchronized block of request 7; volatile makes that write visible
     * to readers that take no lock.
     */
    private static volatile com.google.ag.dp<AuditContext> PARSER;
    public int bitField0_;
    /**
     * Starts at 0, as does bitField0_; nothing in this class sets either.
     */
    public int source;

    private AuditContext() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 ends in a NullPointerException from throw null.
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
                result = new AuditContext();
                break;
            case 4:
                result = new Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path without the lock: once PARSER is set, later calls return it without
                // taking the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (AuditContext.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AuditContext> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AuditContext instance = new AuditContext();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AuditContext.class, instance);
    }

    /** The builder of AuditContext. */
    public static final class Builder extends com.google.ag.bl<AuditContext, Builder> implements com.google.ag.dh {
        /**
         * Package-private, so only this package creates builders, for instance case 4 of a().
         */
        Builder() {
            super(AuditContext.DEFAULT_INSTANCE);
        }
    }
}
