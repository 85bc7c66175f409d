/*
 * GeoLocation is a message type with double altitude, latitude and longitude plus an int
 * bitField0. Its method a answers every runtime request with a new GeoLocation or
 * GeoLocationBuilder, DEFAULT_INSTANCE, or a lazily built parser. The static block registers the
 * default in com.google.ag.bk.ag_2, keyed by GeoLocation.class.
 */
package com.google.maps.geo;

public final class GeoLocation extends com.google.ag.bk<GeoLocation, GeoLocationBuilder> implements com.google.ag.dh {
    public static final GeoLocation DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<GeoLocation> PARSER;
    /**
     * The empty constructor sets none of the four fields, so a new GeoLocation holds 0.0 in each
     * double and 0 in bitField0.
     */
    public double altitude;
    public int bitField0;
    public double latitude;
    public double longitude;

    private GeoLocation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // The 1-based codes exclude 0, which throw null reports as a NullPointerException.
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
                result = new GeoLocation();
                break;
            case 4:
                result = new GeoLocationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // A class-level lock with a recheck keeps concurrent first calls from storing
                    // two parsers in the volatile PARSER.
                    synchronized (GeoLocation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<GeoLocation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        GeoLocation instance = new GeoLocation();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(GeoLocation.class, instance);
    }
}
