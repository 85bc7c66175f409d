/*
 * MissingRoadVeDetails is a message type with two count-style int fields and presence bits. The
 * static block builds one default instance and stores it under both DEFAULT_INSTANCE and
 * defaultInstance, then passes it to ag_2.put keyed by the class. Its a() method answers requests
 * for new instances, builders, that default or a lazily made parser.
 */
package com.google.common.logging;

public final class MissingRoadVeDetails extends com.google.ag.bk<MissingRoadVeDetails, MissingRoadVeDetailsBuilder> implements com.google.ag.dh {
    public static final MissingRoadVeDetails DEFAULT_INSTANCE;
    /**
     * Refers to the same object as DEFAULT_INSTANCE, because the static block assigns both from
     * one instance.
     */
    public static final MissingRoadVeDetails defaultInstance;
    /**
     * Volatile so the double-checked locking in case 6 publishes a fully constructed parser.
     */
    private static volatile com.google.ag.dp<MissingRoadVeDetails> PARSER;
    /**
     * These ints are never assigned in this class, so every instance created here holds zero in
     * each.
     */
    public int lastPointDistance;
    public int pointCount;
    public int presenceBits;

    private MissingRoadVeDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6; a negative request also lands in
        // default and throws UnsupportedOperationException.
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
                result = new MissingRoadVeDetails();
                break;
            case 4:
                result = new MissingRoadVeDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MissingRoadVeDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MissingRoadVeDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MissingRoadVeDetails instance = new MissingRoadVeDetails();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(MissingRoadVeDetails.class, instance);
    }
}
