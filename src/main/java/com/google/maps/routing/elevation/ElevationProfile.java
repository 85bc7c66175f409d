/*
 * Holds an elevation message: two list fields, four Origin fields, and a bitField0_ int. Requests
 * to a, numbered from 1, return a marker byte, null, a new du, a new ElevationProfile, a new
 * ElevationProfileBuilder, the shared default, or a parser built on first need. The static block
 * creates DEFAULT_INSTANCE and puts it into bk.ag_2 under ElevationProfile.class when the class
 * loads.
 */
package com.google.maps.routing.elevation;

public final class ElevationProfile extends com.google.ag.bk<ElevationProfile, ElevationProfileBuilder> implements com.google.ag.dh {
    public static final ElevationProfile DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ElevationProfile> PARSER;
    public int bitField0_;
    /**
     * Both lists start as the static dt.b, cast to ce, so every new instance refers to that same
     * object until a list is replaced.
     */
    public com.google.ag.ce<Object> distances = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> elevationDeltas = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.routing2.Origin endElevation;
    public com.google.maps.routing2.Origin endLabelElevation;
    public com.google.maps.routing2.Origin startElevation;
    public com.google.maps.routing2.Origin startLabelElevation;

    private ElevationProfile() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is invalid; throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Subtracting one lines requests up with cases, for example request 3 reaches case 2 and
        // builds a du from DEFAULT_INSTANCE.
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
                result = new ElevationProfile();
                break;
            case 4:
                result = new ElevationProfileBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Double-checked locking over the volatile PARSER, so concurrent first calls still
                // end with one shared parser.
                if (result == null) {
                    synchronized (ElevationProfile.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ElevationProfile> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Any number outside 1 to 7 throws.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        ElevationProfile instance = new ElevationProfile();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ElevationProfile.class, instance);
    }
}
