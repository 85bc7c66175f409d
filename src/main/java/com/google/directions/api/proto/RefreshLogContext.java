/*
 * Holds seven public fields, among them two longs, a guidanceLog reference and remainingRefreshes.
 * It serves a() requests with new RefreshLogContext and RefreshLogContextBuilder objects, the
 * shared DEFAULT_INSTANCE, a du wrapping it, and one bm cached in PARSER. The static block assigns
 * DEFAULT_INSTANCE and registers it in ag_2 under RefreshLogContext.class.
 */
package com.google.directions.api.proto;

public final class RefreshLogContext extends com.google.ag.bk<RefreshLogContext, RefreshLogContextBuilder> implements com.google.ag.dh {
    public static final RefreshLogContext DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RefreshLogContext> PARSER;
    /**
     * The ints and longs start at 0, and guidanceLog starts at null.
     */
    public int bitField;
    public com.google.maps.fuel.GuidanceLog guidanceLog;
    public long lastUpdateMillis;
    /**
     * A raw cast of the static dt.b. Every new instance, DEFAULT_INSTANCE included, refers to that
     * one object until the field is reassigned.
     */
    public com.google.ag.ce<Object> remainingRefreshes = (com.google.ag.ce) com.google.ag.dt.b;
    public int requestSequence;
    public int sessionIndex;
    public long startTimeMillis;

    private RefreshLogContext() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws NullPointerException because throwing null does.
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
                result = new RefreshLogContext();
                break;
            case 4:
                result = new RefreshLogContextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (RefreshLogContext.class) {
                        // The second read under the lock keeps concurrent first callers from each
                        // storing their own bm.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RefreshLogContext> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RefreshLogContext instance = new RefreshLogContext();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RefreshLogContext.class, instance);
    }
}
