/*
 * Defines a message holding two int counts, total and pageSize, and a routes collection of
 * RouteEntry values. Its DEFAULT_INSTANCE is registered through bk.ag_2.put when the class
 * initializes. The a method answers bk's numeric selectors. For selector 3 it passes du an array
 * that includes a RefinementType verifier and RouteEntry.class, which links the routes element
 * type into that description. Other selectors give new batches, a new RouteBatchBuilder, the
 * default instance, or the lazily created bm parser.
 */
package com.google.maps.fuel;

import com.google.routing.proto.messages.RouteEntry;

public final class RouteBatch extends com.google.ag.bk<RouteBatch, RouteBatchBuilder> implements com.google.ag.dh {
    public static final RouteBatch DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RouteBatch> PARSER;

    static {
        DEFAULT_INSTANCE = new RouteBatch();
        com.google.ag.bk.ag_2.put(RouteBatch.class, DEFAULT_INSTANCE);
    }

    public int total;

    public int pageSize;
    /**
     * Each new batch starts out referring to whatever com.google.ag.dt.b holds, cast through the
     * raw ce type because dt.b is not typed for RouteEntry.
     */
    public com.google.ag.ce<RouteEntry> routes = (com.google.ag.ce<RouteEntry>) (com.google.ag.ce) com.google.ag.dt.b;

    private RouteBatch() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        Object object = null;
        int caseIndex = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (caseIndex) {
            case 0:
                object = (byte) 1;
                break;
            case 1:
                object = null;
                break;
            case 2:
                // The order matters to du: two strings, the verifier returned by
                // RefinementType.internalGetVerifier(), a third string, then the RouteEntry class
                // object.
                Object[] objects = new Object[]{
                        "",
                        "",
                        RefinementType.internalGetVerifier(),
                        "",
                        RouteEntry.class
                };
                com.google.maps.fuel.RouteBatch instance = DEFAULT_INSTANCE;
                object = new com.google.ag.du(instance,
                        "",
                        objects);
                break;
            case 3:
                object = new RouteBatch();
                break;
            case 4:
                object = new RouteBatchBuilder();
                break;
            case 5:
                object = com.google.maps.fuel.RouteBatch.DEFAULT_INSTANCE;
                break;
            case 6:
                object = PARSER;
                if (object == null) {
                    // Re-reading PARSER inside the lock ensures that only the first caller to get
                    // here stores a bm.
                    synchronized (RouteBatch.class) {
                        object = PARSER;
                        if (object == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(RouteBatch.DEFAULT_INSTANCE);
                            object = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return object;
    }
}
