/*
 * Declares a message type with int fields accuracy and bitField0, plus references to a LatLngProto
 * named center and a RectProto named viewport. Its static block builds DEFAULT_INSTANCE and passes
 * it with LocationContext.class to bk.ag_2.put. a maps requests 1 to 7 to fixed answers, new
 * objects, or a bm built once under a lock.
 */
package com.google.protos.messages;

public final class LocationContext extends com.google.ag.bk<LocationContext, LocationContextBuilder> implements com.google.ag.dh {
    public static final LocationContext DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocationContext> PARSER;
    public int accuracy;
    public int bitField0;
    /**
     * In a new instance, DEFAULT_INSTANCE included, center and viewport are null and the two ints
     * are 0.
     */
    public com.google.geo.protos.LatLngProto center;
    public com.google.geo.protos.RectProto viewport;

    private LocationContext() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new LocationContext();
                break;
            case 4:
                result = new LocationContextBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LocationContext.class) {
                        // The re-check inside the lock keeps two racing first calls from each
                        // creating a bm, so PARSER is assigned only once.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocationContext> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LocationContext instance = new LocationContext();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocationContext.class, instance);
    }
}
