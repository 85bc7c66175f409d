/*
 * Defines a message type whose one field, points, is list-typed. It also has a default instance
 * made at class load and a dispatch method giving the message runtime that default, fresh
 * instances, a new LocationHintBuilder or the shared PARSER object.
 */
package com.google.maps.gmm.proto3;

public final class LocationHint extends com.google.ag.bk<LocationHint, LocationHintBuilder> implements com.google.ag.dh {
    public static final LocationHint DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LocationHint> PARSER;
    public com.google.ag.ce<Object> points = (com.google.ag.ce) com.google.ag.dt.b;

    private LocationHint() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 never reaches the switch, because throw null raises a NullPointerException.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The switch sees the request minus one. Request 4, for example, is case 3 and returns a
        // new LocationHint, while numbers above 7 or below 0 reach the default.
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
                result = new LocationHint();
                break;
            case 4:
                result = new LocationHintBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // PARSER is read again under the class lock so that racing threads don't each
                    // create one.
                    synchronized (LocationHint.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LocationHint> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class load, and the put registers the default under its class key in
        // com.google.ag.bk.ag_2.
        LocationHint instance = new LocationHint();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LocationHint.class, instance);
    }
}
