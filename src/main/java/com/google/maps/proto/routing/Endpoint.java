/*
 * Holds an endpoint: a name, int pointIndex and segmentIndex, bitField0_, a FeatureKey and a
 * LatLngE7 location. The static block creates one default instance and registers it under
 * Endpoint.class. The method a hands out new Endpoints, builders, that default or a parser created
 * once and then reused.
 */
package com.google.maps.proto.routing;

public final class Endpoint extends com.google.ag.bk<Endpoint, EndpointBuilder> implements com.google.ag.dh {
    public static final Endpoint DEFAULT_INSTANCE;
    /**
     * Volatile so a parser published by the locked block in case 6 is seen fully constructed.
     */
    private static volatile com.google.ag.dp<Endpoint> PARSER;
    public int bitField0_;
    /**
     * featureKey and location have no initializer, so both are null on a fresh Endpoint, unlike
     * name.
     */
    public com.google.maps.proto.routing.FeatureKey featureKey;
    public com.google.maps.proto.routing.LatLngE7 location;
    public String name = "";
    public int pointIndex;
    public int segmentIndex;

    private Endpoint() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // An argument of 0 is rejected with a NullPointerException from throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // The code is shifted by one to pick a case. Codes 1 and 2 always give Byte 1 and null,
        // whatever the instance.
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
                result = new Endpoint();
                break;
            case 4:
                result = new EndpointBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The re-read under the lock on Endpoint.class guarantees a single parser even
                    // under concurrent first use.
                    synchronized (Endpoint.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Endpoint> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class load and fixes the default Endpoint that EndpointBuilder and case 5
        // use.
        Endpoint instance = new Endpoint();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Endpoint.class, instance);
    }
}
