/*
 * Defines a message type holding three generic collections (entries, ratings and tags), an int
 * revision and a q payload. The static default is registered at class load. The method a
 * dispatches numbered requests, and its descriptor array names RouteBatch, ReviewSummary and
 * RefinementFilter as element types. PlaceRefinement and SearchFilter hold a PlaceDetails as a
 * field, so these types nest.
 */
package com.google.maps.fuel;

public final class PlaceDetails extends com.google.ag.bk<PlaceDetails, PlaceDetailsBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceDetails> PARSER;
    public static final PlaceDetails DEFAULT_INSTANCE = new PlaceDetails();
    /**
     * Starts as the shared dt.b value, cast through the raw ce type so one object can serve any
     * element type; ratings and tags start from the same value.
     */
    public com.google.ag.ce<RouteBatch> entries = (com.google.ag.ce<RouteBatch>) (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<ReviewSummary> ratings = (com.google.ag.ce<ReviewSummary>) (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * An int field, so it defaults to 0.
     */
    public int revision;
    public com.google.ag.ce<RefinementFilter> tags = (com.google.ag.ce<RefinementFilter>) (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Starts as q.a rather than null, so reading it on a fresh instance gives a value, not null.
     */
    public com.google.ag.q payload = com.google.ag.q.a;

    static {
        com.google.ag.bk.ag_2.put(PlaceDetails.class, DEFAULT_INSTANCE);
    }

    private PlaceDetails() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int method, Object arg0) {
        Object ret = null;
        // Request 0 is unsupported and fails with a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Request 3 builds the descriptor below, 4 a new PlaceDetails, 5 a PlaceDetailsBuilder, 6
        // the default and 7 the shared PARSER; other numbers fall to
        // UnsupportedOperationException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The three class literals follow the order in which entries, ratings and tags
                // name them as element types. Reordering those fields means reordering this array
                // too.
                Object[] objects = {"", "", RouteBatch.class, "", ReviewSummary.class, "", RefinementFilter.class, ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PlaceDetails();
            case 4:
                return new PlaceDetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy creation with a recheck under the class lock, so exactly one bm is stored
                // even when threads race.
                com.google.ag.dp<PlaceDetails> dpVar = PARSER;
                ret = dpVar;
                if (dpVar == null) {
                    synchronized (PlaceDetails.class) {
                        com.google.ag.dp<PlaceDetails> dpVar2 = PARSER;
                        ret = dpVar2;
                        if (dpVar2 == null) {
                            com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                            ret = bmVar;
                            PARSER = bmVar;
                        }
                    }
                }
                return ret;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
