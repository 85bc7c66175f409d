/*
 * Holds two ints, contextFlags and precision, and three TripPlan references named latLng, location
 * and tripPlan. In DEFAULT_INSTANCE the ints are 0 and the references null, since the constructor
 * assigns nothing. Method a serves the runtime's seven numbered requests, lazily creating a shared
 * PARSER.
 */
package com.google.au.proto;

public final class Bounds extends com.google.ag.bk<Bounds, BoundsBuilder> implements com.google.ag.dh {
    public static final Bounds DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Bounds> PARSER;
    public int contextFlags;
    /**
     * Same type as location and tripPlan; null until assigned.
     */
    public com.google.maps.routing.summary.TripPlan latLng;
    public com.google.maps.routing.summary.TripPlan location;
    public int precision;
    public com.google.maps.routing.summary.TripPlan tripPlan;

    private Bounds() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 5 maps to case 4 and returns a new BoundsBuilder; request 1 maps to case 0 and
        // returns (byte) 1.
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
                result = new Bounds();
                break;
            case 4:
                result = new BoundsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class-object lock with a recheck inside it lets only one bm be assigned
                    // to PARSER.
                    synchronized (Bounds.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Bounds> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Bounds instance = new Bounds();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Bounds.class, instance);
    }
}
