/*
 * Defines RouteDetails with a string id, a RoadMetrics reference and several int fields. Method a
 * builds a fresh RouteDetails or RouteDetailsBuilder, returns the default, or creates the parser
 * on first demand and caches it; the static block creates the default once at class load and puts
 * it into ag_2 keyed by RouteDetails.class.
 */
package com.google.maps.proto;

public final class RouteDetails extends com.google.ag.bk<RouteDetails, RouteDetailsBuilder> implements com.google.ag.dh {
    public static final RouteDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteDetails> PARSER;
    public int bitField0;
    public int completionState;
    public int flagConverter;
    public int flags;
    /**
     * Starts as the empty string rather than null, unlike roadMetrics, which starts null.
     */
    public String id = "";
    public com.google.maps.proto.RoadMetrics roadMetrics;
    public int zoom;

    private RouteDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A zero request throws NullPointerException via throw null; no branch uses arg.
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
                // Each call makes a new object separate from DEFAULT_INSTANCE and not put into
                // ag_2.
                result = new RouteDetails();
                break;
            case 4:
                result = new RouteDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Read once outside the lock so that later calls skip synchronizing.
                result = PARSER;
                if (result == null) {
                    synchronized (RouteDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RouteDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RouteDetails instance = new RouteDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RouteDetails.class, instance);
    }
}
