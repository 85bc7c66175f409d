/*
 * Holds an int distance in meters, an hours reference of type com.google.proto.records.Batch left
 * null, an open flag that starts false and an int presenceBits. a(int, Object) returns a fixed
 * object for each request code, and no case reads or writes these fields.
 */
package com.google.maps.proto;

public final class LimitedFuelStationDetails extends com.google.ag.bk<LimitedFuelStationDetails, LimitedFuelStationDetailsBuilder> implements com.google.ag.dh {
    public static final LimitedFuelStationDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LimitedFuelStationDetails> PARSER;
    public int distanceMeters;
    public com.google.proto.records.Batch hours;
    public boolean open;
    public int presenceBits;

    private LimitedFuelStationDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 throws NullPointerException via throw null; every case ignores the arg parameter.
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
                result = new LimitedFuelStationDetails();
                break;
            case 4:
                // A new builder per request; its constructor reads DEFAULT_INSTANCE, which the
                // static block has set by then.
                result = new LimitedFuelStationDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking on the volatile PARSER: an unlocked read first, then a
                // recheck under the class lock, so at most one parser is ever stored.
                result = PARSER;
                if (result == null) {
                    synchronized (LimitedFuelStationDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LimitedFuelStationDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LimitedFuelStationDetails instance = new LimitedFuelStationDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LimitedFuelStationDetails.class, instance);
    }
}
