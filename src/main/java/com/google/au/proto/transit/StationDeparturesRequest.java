/*
 * Holds a station request made of a stationId string, an int departureRequest, a UserActionEvent
 * reference, iconRenderOptions and bitField0_. Its a method answers request codes 1 to 7 and
 * creates the parser under the class lock on first use. The static block creates the default
 * instance and registers it.
 */
package com.google.au.proto.transit;

public final class StationDeparturesRequest extends com.google.ag.bk<StationDeparturesRequest, StationDeparturesRequestBuilder> implements com.google.ag.dh {
    public static final StationDeparturesRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StationDeparturesRequest> PARSER;
    public int bitField0_;
    public int departureRequest;
    /**
     * Each new instance starts pointing at the one shared object dt.b instead of allocating its
     * own.
     */
    public com.google.ag.ce<Object> iconRenderOptions = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts as "", so reading it before it is set gives an empty string, not null.
     */
    public String stationId = "";
    public com.google.maps.proto.UserActionEvent userActionEvent;

    private StationDeparturesRequest() {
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
                // Code 1 yields the byte 1.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new StationDeparturesRequest();
                break;
            case 4:
                // Code 5 hands out a builder seeded with the default instance.
                result = new StationDeparturesRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (StationDeparturesRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            // Made once from DEFAULT_INSTANCE, then stored in PARSER for all later
                            // calls.
                            com.google.ag.bm<StationDeparturesRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        StationDeparturesRequest instance = new StationDeparturesRequest();
        DEFAULT_INSTANCE = instance;
        // Runs after DEFAULT_INSTANCE is assigned, so the registered object and the field are the
        // same instance.
        com.google.ag.bk.ag_2.put(StationDeparturesRequest.class, instance);
    }
}
