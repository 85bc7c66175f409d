/*
 * Defines a message type whose single request method, a, answers the runtime's numbered requests
 * with fixed replies, fresh objects or shared ones. The static initializer must run first, since
 * it builds DEFAULT_INSTANCE, which cases 2, 5 and 6 and every IncidentDetailsBuilder start from.
 * The parser is built at most once and kept in a volatile field under double-checked locking.
 */
package com.google.maps.routing.proto;

public final class IncidentDetails extends com.google.ag.bk<IncidentDetails, IncidentDetailsBuilder> implements com.google.ag.dh {
    public static final IncidentDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<IncidentDetails> PARSER;
    /**
     * As created by the private constructor, bitField is 0, bounds and distance are null and
     * hidden is false; nothing in this class sets them.
     */
    public int bitField;
    public com.google.maps.routing.proto.IncidentBounds bounds;
    public com.google.maps.routing2.Origin distance;
    public boolean hidden;

    private IncidentDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // The switch subtracts 1, so 0 falls outside the numbering, and throw null raises a
        // NullPointerException for it.
        if (methodToInvoke == 0) {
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
                // Gives a new empty message on each call, a different object from the
                // DEFAULT_INSTANCE handed back by case 5.
                result = new IncidentDetails();
                break;
            case 4:
                result = new IncidentDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecked under the class lock so racing threads build only one bm; once
                    // set, later calls return it from the volatile read without locking.
                    synchronized (IncidentDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<IncidentDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        IncidentDetails instance = new IncidentDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(IncidentDetails.class, instance);
    }
}
