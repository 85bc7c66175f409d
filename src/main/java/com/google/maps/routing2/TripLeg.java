/*
 * Defines TripLeg, with a nested RouteDetails, three ints and two lists typed to TripStep, plus
 * one shared instance made at class load. Its builder type is TripLegBuilder2, which request 5 of
 * a returns; TripLegBuilder belongs to TripLeg2 instead.
 */
package com.google.maps.routing2;

public final class TripLeg extends com.google.ag.bk<TripLeg, TripLegBuilder2> implements com.google.ag.dh {
    public static final TripLeg DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TripLeg> PARSER;
    /**
     * bitField0 and bitField0_ are separate fields, so a change to one never shows in the other.
     */
    public int bitField0;
    public int bitField0_;
    public com.google.maps.routing2.RouteDetails details;
    public int presenceBits;
    /**
     * steps and stepGroups both start as com.google.ag.dt.b, not as objects made for each
     * instance.
     */
    public com.google.ag.ce<com.google.maps.routing2.TripStep> stepGroups = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<com.google.maps.routing2.TripStep> steps = (com.google.ag.ce) com.google.ag.dt.b;

    private TripLeg() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null.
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
                result = new TripLeg();
                break;
            case 4:
                result = new TripLegBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class lock plus the repeated null check keep PARSER from being built
                    // twice when threads race on request 7.
                    synchronized (TripLeg.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TripLeg> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        TripLeg instance = new TripLeg();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TripLeg.class, instance);
    }
}
