/*
 * Carries a list and a Coordinates reference as public fields, with one default instance. That
 * instance is created in the static block, stored in com.google.ag.bk.ag_2, and also exposed as
 * the field a. Method a maps integer codes to that instance, new objects, a builder, or a parser
 * built once.
 */
package com.google.au.proto;

public final class TrafficIncidentResponse extends com.google.ag.bk<TrafficIncidentResponse, TrafficIncidentResponseBuilder> implements com.google.ag.dh {
    public static final TrafficIncidentResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TrafficIncidentResponse> PARSER;
    /**
     * entityKeys starts as the com.google.ag.dt.b value through a raw cast, and incidents starts
     * null.
     */
    public com.google.ag.ce<Object> entityKeys = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.maps.routing2.Coordinates incidents;

    private TrafficIncidentResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 throws a NullPointerException through throw null.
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
                result = new TrafficIncidentResponse();
                break;
            case 4:
                result = new TrafficIncidentResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TrafficIncidentResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TrafficIncidentResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The field a is declared below this block. Because static initialization follows textual
        // order, a is set only after DEFAULT_INSTANCE, so it holds the instance once the class is
        // initialized.
        TrafficIncidentResponse instance = new TrafficIncidentResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TrafficIncidentResponse.class, instance);
    }

    /** The default instance under the short name that callers use. */
    public static final TrafficIncidentResponse a = DEFAULT_INSTANCE;
}
