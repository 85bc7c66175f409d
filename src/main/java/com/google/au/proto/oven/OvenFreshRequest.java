/*
 * Message type whose a method answers the runtime's numbered requests with new instances, a new
 * OvenFreshRequestBuilder, the shared default or a bm parser built on first use. The static block
 * makes one object and stores it in both DEFAULT_INSTANCE and defaultInstance before passing it
 * with the class to bk.ag_2.put, so either field can be read and == holds between them.
 */
package com.google.au.proto.oven;

public final class OvenFreshRequest extends com.google.ag.bk<OvenFreshRequest, OvenFreshRequestBuilder> implements com.google.ag.dh {
    public static final OvenFreshRequest DEFAULT_INSTANCE;
    public static final OvenFreshRequest defaultInstance;
    private static volatile com.google.ag.dp<OvenFreshRequest> PARSER;
    public int bitField;
    public int freshType;
    public boolean hasAccount;
    public boolean ovenOptionEnabled;
    public com.google.ag.q paginationToken;
    public boolean requested;
    /**
     * Every new instance, the default included, starts this field and sharerEntries on the object
     * held in dt.b at construction, cast to ce.
     */
    public com.google.ag.ce<Object> requestedUsers = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> sharerEntries = (com.google.ag.ce) com.google.ag.dt.b;

    private OvenFreshRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 1 hits case 0 and request 7 hits case 6; arg plays no part in any result.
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
                result = new OvenFreshRequest();
                break;
            case 4:
                result = new OvenFreshRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecking under the lock keeps racing threads from building two parsers.
                    synchronized (OvenFreshRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<OvenFreshRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Numbers past 7 land here, as does Integer.MIN_VALUE, whose minus one wraps to
            // Integer.MAX_VALUE.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        OvenFreshRequest instance = new OvenFreshRequest();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(OvenFreshRequest.class, instance);
    }
}
