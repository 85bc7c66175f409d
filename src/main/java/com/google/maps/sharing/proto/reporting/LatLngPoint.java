/*
 * Defines a message type with no fields, built with LatLngPointBuilder2. Its default instance is
 * made and registered at class load, and its parser is made lazily. Its numbered dispatch method
 * returns these, new instances, builders, null or the byte 1.
 */
package com.google.maps.sharing.proto.reporting;

public final class LatLngPoint extends com.google.ag.bk<LatLngPoint, LatLngPointBuilder2> implements com.google.ag.dh {
    public static final LatLngPoint DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LatLngPoint> PARSER;

    private LatLngPoint() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 alone is singled out, failing with a NullPointerException from throw null;
        // other numbers above 7 or below 1 reach the default branch.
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
                result = new LatLngPoint();
                break;
            case 4:
                // Request 5 gives a LatLngPointBuilder2, not LatLngPointBuilder, which builds a
                // different LatLngPoint type.
                result = new LatLngPointBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LatLngPoint.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LatLngPoint> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The builder's constructor reads DEFAULT_INSTANCE, which this block assigns before
        // registering it in bk.ag_2.
        LatLngPoint instance = new LatLngPoint();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LatLngPoint.class, instance);
    }
}
