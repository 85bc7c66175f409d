/*
 * Defines a message type with two booleans, an int level and a generic ranges collection of
 * Dimensions. The class load stores its default under PlaceRestriction.class in ag_2. The method a
 * returns a descriptor whose last entry is Dimensions.class, plus new instances, a builder, the
 * default, or the shared PARSER. SearchFilter keeps one of these in its restriction field.
 */
package com.google.maps.fuel;

public final class PlaceRestriction extends com.google.ag.bk<PlaceRestriction, PlaceRestrictionBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<PlaceRestriction> PARSER;
    public static final PlaceRestriction DEFAULT_INSTANCE = new PlaceRestriction();
    /**
     * Both flags default to false, so a fresh instance has isClosed and isOpen both false until
     * set.
     */
    public boolean isClosed;
    public boolean isOpen;
    public int level;
    /**
     * Begins as the shared dt.b value through a raw-type cast, not as a newly allocated
     * collection.
     */
    public com.google.ag.ce<Dimensions> ranges = (com.google.ag.ce<Dimensions>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(PlaceRestriction.class, DEFAULT_INSTANCE);
    }

    private PlaceRestriction() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int method, Object arg0) {
        Object ret = null;
        // Request 0 throws a NullPointerException via throw null.
        if (method == 0) {
            throw null;
        }
        // The switch key is the request number minus one; request 1 answers with the byte 1.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Four strings, then Dimensions.class, the element type of ranges.
                Object[] objects = {"", "", "", "", Dimensions.class};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PlaceRestriction();
            case 4:
                return new PlaceRestrictionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on PlaceRestriction.class; the volatile field makes the
                // stored bm visible to lock-free readers.
                com.google.ag.dp<PlaceRestriction> dpVar = PARSER;
                ret = dpVar;
                if (dpVar == null) {
                    synchronized (PlaceRestriction.class) {
                        com.google.ag.dp<PlaceRestriction> dpVar2 = PARSER;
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
