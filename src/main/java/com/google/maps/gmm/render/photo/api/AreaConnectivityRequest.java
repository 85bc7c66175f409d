/*
 * Declares a message with the fields center, flags and name. Method a answers runtime requests
 * with a fixed byte, null, a new com.google.ag.du, a fresh instance or builder, DEFAULT_INSTANCE,
 * or PARSER. DEFAULT_INSTANCE is built by the static block at class initialization, and PARSER is
 * made from it on first request.
 */
package com.google.maps.gmm.render.photo.api;

public final class AreaConnectivityRequest extends com.google.ag.bk<AreaConnectivityRequest, AreaConnectivityRequestBuilder> implements com.google.ag.dh {
    public static final AreaConnectivityRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AreaConnectivityRequest> PARSER;
    /**
     * A new instance has center null and flags 0, while name is initialized and so starts
     * non-null.
     */
    public com.google.maps.geo.GeoPoint center;
    public int flags;
    public String name = "";

    private AreaConnectivityRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifted by one, so methodToInvoke 7 reaches case 6 and returns PARSER. A value of 8 or
        // more falls to default and throws.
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
                result = new AreaConnectivityRequest();
                break;
            case 4:
                result = new AreaConnectivityRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class lock plus the re-read below it ensures only one parser is stored
                    // even if two threads find PARSER null together.
                    synchronized (AreaConnectivityRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<AreaConnectivityRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        AreaConnectivityRequest instance = new AreaConnectivityRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(AreaConnectivityRequest.class, instance);
    }
}
