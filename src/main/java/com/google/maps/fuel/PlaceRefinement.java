/*
 * Defines a message type pairing an int position with a nested PlaceDetails. The default instance
 * is registered in ag_2 when the class loads. The method a answers numbered requests, including a
 * two-entry descriptor and a PARSER value built on first demand. A PlaceRefinementBuilder starts
 * from the same default.
 */
package com.google.maps.fuel;

public final class PlaceRefinement extends com.google.ag.bk<PlaceRefinement, PlaceRefinementBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceRefinement> PARSER;
    public static final PlaceRefinement DEFAULT_INSTANCE = new PlaceRefinement();
    /**
     * Defaults to 0 because it has no initializer.
     */
    public int position;
    /**
     * Null until assigned; the default instance leaves it null, so readers must allow for a
     * missing PlaceDetails.
     */
    public PlaceDetails refinement;

    static {
        com.google.ag.bk.ag_2.put(PlaceRefinement.class, DEFAULT_INSTANCE);
    }

    private PlaceRefinement() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int method, Object arg0) {
        Object ret = null;
        // Number 0 is invalid and produces a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Example: request 5 maps to case 4 and returns a new PlaceRefinementBuilder; request 8
        // maps to default and throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Two entries and no class literals; the PlaceDetails type is not listed here.
                Object[] objects = {"", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PlaceRefinement();
            case 4:
                return new PlaceRefinementBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only when the first read sees null, and the value is rechecked
                // inside before a bm is built.
                com.google.ag.dp<PlaceRefinement> dpVar = PARSER;
                ret = dpVar;
                if (dpVar == null) {
                    synchronized (PlaceRefinement.class) {
                        com.google.ag.dp<PlaceRefinement> dpVar2 = PARSER;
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
