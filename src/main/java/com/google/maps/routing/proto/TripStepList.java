/*
 * Holds steps, a ce of Leg, and through a answers numbered runtime requests with fixed values, new
 * TripStepList objects or builders, the class-load DEFAULT_INSTANCE, or one parser.
 */
package com.google.maps.routing.proto;

public final class TripStepList extends com.google.ag.bk<TripStepList, TripStepListBuilder> implements com.google.ag.dh {
    public static final TripStepList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TripStepList> PARSER;
    /**
     * Every new instance starts with steps set to whatever dt.b holds, through a raw cast, so Leg
     * is not checked at this line.
     */
    public com.google.ag.ce<com.google.maps.routing2.Leg> steps = (com.google.ag.ce) com.google.ag.dt.b;

    private TripStepList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 6 gives case 5, the DEFAULT_INSTANCE, whose steps also came from dt.b; request 4
        // gives a fresh TripStepList.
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
                result = new TripStepList();
                break;
            case 4:
                result = new TripStepListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TripStepList.class) {
                        result = PARSER;
                        if (result == null) {
                            // Reached only by the thread that still finds PARSER null while
                            // holding the lock; it publishes the bm through the volatile field.
                            com.google.ag.bm<TripStepList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TripStepList instance = new TripStepList();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TripStepList.class, instance);
    }
}
