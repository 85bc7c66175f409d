/*
 * A message type with a bit field and three object references, payload, routeResponse and
 * tripInfo, which start null. A default instance is built and registered at class load, and a
 * answers runtime requests with that instance, fresh copies, a StepLocationBuilder or a parser
 * created at most once.
 */
package com.google.maps.model.directions;

public final class StepLocation extends com.google.ag.bk<StepLocation, StepLocationBuilder> implements com.google.ag.dh {
    public static final StepLocation DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StepLocation> PARSER;
    public int bitField0;
    public com.google.maps.routing2.BinaryPayload payload;
    public com.google.maps.routing2.RouteResponse routeResponse;
    public com.google.maps.routing2.TripInfoProto tripInfo;

    private StepLocation() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException, since throwing null does; arg is never read.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 7 becomes case 6 and returns the parser, while request 8 becomes 7 and
        // hits default. Request 3 constructs a new du object on every call, unlike the cached
        // parser.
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
                result = new StepLocation();
                break;
            case 4:
                result = new StepLocationBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                // Only a null PARSER takes the class lock; re-reading it inside means a thread
                // that waited reuses the parser stored by the first.
                if (result == null) {
                    synchronized (StepLocation.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StepLocation> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The final DEFAULT_INSTANCE is assigned exactly once here, before ag_2.put registers the
        // same object under StepLocation.class.
        StepLocation instance = new StepLocation();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StepLocation.class, instance);
    }
}
