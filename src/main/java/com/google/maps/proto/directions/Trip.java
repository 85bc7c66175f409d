/*
 * A message type whose public mutable fields hold strings, a legs collection, a routing2
 * NoticeProto and several ints. Alongside them it keeps the usual static DEFAULT_INSTANCE and a
 * lazily shared parser. The static initializer creates and registers the default, and a serves the
 * runtime's numbered requests.
 */
package com.google.maps.proto.directions;

public final class Trip extends com.google.ag.bk<Trip, TripBuilder> implements com.google.ag.dh {
    public static final Trip DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Trip> PARSER;
    /**
     * bitField0, groupIndex, overview and polyline are ints that start at 0.
     */
    public int bitField0;
    public int groupIndex;
    /**
     * label and token start as non-null strings, so reading them before they are assigned never
     * yields null.
     */
    public String label = "";
    /**
     * legs starts as the shared dt.b object, cast to the raw ce type, rather than as null.
     */
    public com.google.ag.ce<Object> legs = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * notice has no initializer and stays null until it is assigned.
     */
    public com.google.maps.routing2.NoticeProto notice;
    public int overview;
    public int polyline;
    public String token = "";

    private Trip() {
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
                result = new Trip();
                break;
            case 4:
                result = new TripBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Trip.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Trip> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Negative requests and any request above 7 throw here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        Trip instance = new Trip();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Trip.class, instance);
    }
}
