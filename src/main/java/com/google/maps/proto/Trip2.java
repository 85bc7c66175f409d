/*
 * Message with bitField0, Place3 destination and origin, and a PlaceValue waypoint, built around
 * one default instance created at class load and stored in ag_2. Its method a maps methodToInvoke
 * to an initialized flag, message info from the default instance, a new Trip2 or TripBuilder2, the
 * default instance, or a parser built once from the default and cached.
 */
package com.google.maps.proto;

public final class Trip2 extends com.google.ag.bk<Trip2, TripBuilder2> implements com.google.ag.dh {
    @Override
    protected final Object a(int methodToInvoke, Object other) {
        Object result = null;
        // Shifts by one so methodToInvoke 1 through 7 hit cases 0 through 6; 0 throws a
        // NullPointerException via throw null.
        int caseIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        // 0 is-initialized, 1 set is-initialized, 2 message info, 3 new instance, 4 new builder, 5 default instance, 6 parser
        switch (caseIndex) {
            case 0:
                result = (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                        ""
                };
                Trip2 defaultInstance = Trip2.DEFAULT_INSTANCE;
                result = new com.google.ag.du(defaultInstance,  "", objects);
                break;
            case 3:
                result = new Trip2();
                break;
            case 4:
                result = new TripBuilder2();
                break;
            case 5:
                result = Trip2.DEFAULT_INSTANCE;
                break;
            case 6:
                result = Trip2.PARSER;
                if (result == null) {
                    synchronized (Trip2.class) {
                        result = Trip2.PARSER;
                        // Rechecked inside the class lock so concurrent first calls store one
                        // parser.
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(Trip2.DEFAULT_INSTANCE);
                            result = newParser;
                            Trip2.PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public int bitField0;

    /**
     * All three message fields start null on a new Trip2, including the default instance.
     */
    public Place3 destination;

    public Place3 origin;

    public PlaceValue waypoint;

    private Trip2() {
    }

    public static final Trip2 DEFAULT_INSTANCE;

    static {
        Trip2 defaultInstance = new Trip2();
        DEFAULT_INSTANCE = defaultInstance;
        ag_2.put(Trip2.class, defaultInstance);
    }

    private static volatile com.google.ag.dp<Trip2> PARSER;
}
