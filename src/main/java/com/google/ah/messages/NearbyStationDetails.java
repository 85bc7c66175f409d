/*
 * Defines a message type holding an origin station id and a transit request, answering the
 * runtime's numbered requests through a. A static initializer makes the default instance that
 * builders start from and records it by class; the parser is built once, on first demand.
 */
package com.google.ah.messages;

public final class NearbyStationDetails extends com.google.ag.bk<NearbyStationDetails, NearbyStationDetailsBuilder> implements com.google.ag.dh {
    public static final NearbyStationDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<NearbyStationDetails> PARSER;
    /**
     * Starts as an empty string, so it is non-null on every new instance.
     */
    public String originStationId = "";
    /**
     * Null until assigned.
     */
    public com.google.au.proto.TransitRequest2 transitRequest;

    private NearbyStationDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is not a valid request; throw null makes it fail with a NullPointerException.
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
                result = new NearbyStationDetails();
                break;
            case 4:
                result = new NearbyStationDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (NearbyStationDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            // Built from the default instance and stored while the class lock is
                            // held.
                            com.google.ag.bm<NearbyStationDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        NearbyStationDetails instance = new NearbyStationDetails();
        DEFAULT_INSTANCE = instance;
        // Keyed by class, so the instance can be found from NearbyStationDetails.class.
        com.google.ag.bk.ag_2.put(NearbyStationDetails.class, instance);
    }
}
