/*
 * Pairs a TileDetails result, null until set, with an int status starting at 0. The a method picks
 * its answer from the request code minus one and creates the parser under the class lock on first
 * use. The static block builds the default and registers it.
 */
package com.google.au.proto.transit;

public final class StationDeparturesResponse extends com.google.ag.bk<StationDeparturesResponse, StationDeparturesResponseBuilder> implements com.google.ag.dh {
    public static final StationDeparturesResponse DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StationDeparturesResponse> PARSER;
    public com.google.maps.proto.TileDetails result;
    public int status;

    private StationDeparturesResponse() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // This local named result is separate from the field result and shadows it inside a.
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                // Code 3 returns a new du on each call rather than a cached one.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new StationDeparturesResponse();
                break;
            case 4:
                result = new StationDeparturesResponseBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locks on the class object, the same monitor a static synchronized method
                    // would use.
                    synchronized (StationDeparturesResponse.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StationDeparturesResponse> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Any code outside 1 to 7 reaches here.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        StationDeparturesResponse instance = new StationDeparturesResponse();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StationDeparturesResponse.class, instance);
    }
}
