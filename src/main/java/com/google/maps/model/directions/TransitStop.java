/*
 * A message type holding a stop's id and name strings, an int code, a presenceBits word and four
 * TimeInfo references for arrival and departure times, both scheduled and not. The default
 * instance is built and registered at class load. The method a answers requests with it, new
 * instances, a TransitStopBuilder or a parser created once.
 */
package com.google.maps.model.directions;

public final class TransitStop extends com.google.ag.bk<TransitStop, TransitStopBuilder> implements com.google.ag.dh {
    public static final TransitStop DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitStop> PARSER;
    /**
     * The four TimeInfo references start null on every new instance, including the default.
     */
    public com.google.maps.routing2.TimeInfo arrivalTime;
    public int code;
    public com.google.maps.routing2.TimeInfo departureTime;
    /**
     * Both strings start empty rather than null, so reading them before assignment never yields
     * null.
     */
    public String id = "";
    public String name = "";
    public int presenceBits;
    public com.google.maps.routing2.TimeInfo scheduledArrivalTime;
    public com.google.maps.routing2.TimeInfo scheduledDepartureTime;

    private TransitStop() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException, since the thrown reference is null; arg is
        // ignored throughout.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one maps requests 1 to 7 onto cases 0 to 6; anything else, such as 0 after
        // the check above is skipped or 100, reaches default.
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
                result = new TransitStop();
                break;
            case 4:
                result = new TransitStopBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking on the volatile PARSER builds the parser at most once,
                // even under concurrent first calls.
                if (result == null) {
                    synchronized (TransitStop.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TransitStop> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // This runs once at class load, so the final default instance is registered before
        // TransitStopBuilder reads it.
        TransitStop instance = new TransitStop();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TransitStop.class, instance);
    }
}
