/*
 * LatLngE7 stores two public coordinate fields next to its default instance and a() dispatcher.
 * a() hands out new instances, new LatLngE7Builder objects, the default, or a parser that is built
 * once and kept in PARSER.
 */
package com.google.maps.proto.routing;

public final class LatLngE7 extends com.google.ag.bk<LatLngE7, LatLngE7Builder> implements com.google.ag.dh {
    public static final LatLngE7 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LatLngE7> PARSER;
    /**
     * Both fields start at zero, and neither is read here; latE7 is a double and lngE7 is an int.
     */
    public double latE7;
    public int lngE7;

    private LatLngE7() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request number of 0 stops here with a NullPointerException.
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
                result = new LatLngE7();
                break;
            case 4:
                result = new LatLngE7Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Request 7 reads the volatile field once; only when that read finds null does the
                // caller contend for the class lock.
                result = PARSER;
                if (result == null) {
                    synchronized (LatLngE7.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LatLngE7> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Class initialization sets DEFAULT_INSTANCE and registers it through bk.ag_2.put under
        // LatLngE7.class.
        LatLngE7 instance = new LatLngE7();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LatLngE7.class, instance);
    }
}
