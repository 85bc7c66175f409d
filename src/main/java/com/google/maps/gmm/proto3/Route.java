/*
 * Route holds a mix of ints, longs, strings and two q fields, and answers numbered requests
 * through a. Its du for request 3 carries two verifiers, SharedEnum.verifier() and
 * TravelMode.getValueVerifier(), so those value checks are tied to this type. DEFAULT_INSTANCE is
 * registered with ag_2 in the static block, and every new Route starts from the private
 * constructor's values.
 */
package com.google.maps.gmm.proto3;

public final class Route extends com.google.ag.bk<Route, RouteBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Route> PARSER;
    public static final Route DEFAULT_INSTANCE = new Route();
    public int flags;
    public com.google.ag.q hash;
    public long distanceMeters;
    public String departureTime;
    public long durationSeconds;
    public String copyright;
    public String name;
    public int stopCount;
    public int travelMode;
    public String summary;
    public com.google.ag.q polyline;

    /**
     * All four strings and both q fields are set so that none starts null; the ints and longs keep
     * 0.
     */
    private Route() {
        polyline = com.google.ag.q.a;
        summary = "";
        name = "";
        copyright = "";
        hash = com.google.ag.q.a;
        departureTime = "";
    }

    static {
        com.google.ag.bk.ag_2.put(Route.class, DEFAULT_INSTANCE);
    }

    // Handles the message runtime's requests, selected by method.
    @Override
    protected final Object a(int method, Object object) {
        Object o;
        switch (method - 1) {
            case 0: {
                o = (byte) 1;
                break;
            }
            case 1: {
                o = null;
                break;
            }
            case 2: {
                // The array holds thirteen entries, with the verifier objects at positions 3 and
                // 12, counting from 0.
                o = new com.google.ag.du(Route.DEFAULT_INSTANCE, "", new Object[]{"", "", "", SharedEnum.verifier(), "", "", "", "", "", "", "", "", TravelMode.getValueVerifier()});
                break;
            }
            case 3: {
                o = new Route();
                break;
            }
            case 4: {
                o = new RouteBuilder();
                break;
            }
            case 5: {
                o = Route.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o = Route.PARSER;
                // PARSER is read without the lock first; only a thread that sees null takes the
                // lock and checks again.
                if (o == null) {
                    synchronized (Route.class) {
                        o = Route.PARSER;
                        if (o == null) {
                            com.google.ag.bm reader = new com.google.ag.bm<>(Route.DEFAULT_INSTANCE);
                            o = reader;
                            Route.PARSER = reader;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return o;
    }
}
