/*
 * Defines a message of three int settings, maxTransfers, travelMode and walkSpeed, with no
 * memoized state; its dispatch method a answers numbered requests, and the entries it hands to du
 * include RouteFlags.verifier(), the check that accepts only 0 and 1.
 */
package com.google.maps.proto;

public final class TransitRouteOptions extends com.google.ag.bk<TransitRouteOptions, TransitRouteOptionsBuilder> implements com.google.ag.dh {
    public static final TransitRouteOptions DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TransitRouteOptions> PARSER;
    public int maxTransfers;
    public int travelMode;
    public int walkSpeed;

    static {
        TransitRouteOptions instance = new TransitRouteOptions();
        DEFAULT_INSTANCE = instance;
        // Runs once when the class initializes, storing DEFAULT_INSTANCE in bk.ag_2 under
        // TransitRouteOptions.class.
        com.google.ag.bk.ag_2.put(TransitRouteOptions.class, instance);
    }

    private TransitRouteOptions() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int op = i - 1;
        if (i == 0) {
            throw null;
        } else if (op == 0) {
            // With no memoized state this branch always answers 1, and op 1 below ignores obj.
            return (byte) 1;
        } else {
            if (op == 1) {
                return null;
            }
            if (op == 2) {
                Object[] objects = {"", "", RouteFlags.verifier(), ""};
                TransitRouteOptions instance = DEFAULT_INSTANCE;
                return new com.google.ag.du(instance, "", objects);
            } else if (op == 3) {
                return new TransitRouteOptions();
            } else {
                if (op == 4) {
                    return new TransitRouteOptionsBuilder();
                }
                if (op == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (op == 6) {
                    // The volatile PARSER is read once outside the lock and again inside it, so
                    // concurrent first calls still share one parser.
                    com.google.ag.dp<TransitRouteOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (TransitRouteOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                throw new UnsupportedOperationException();
            }
        }
    }
}
