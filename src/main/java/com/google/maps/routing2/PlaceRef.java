/*
 * Holds a place reference with an index and bounds. Its default instance is put into
 * com.google.ag.bk.ag_2 under its class at load time. The dispatch method returns a fixed
 * initialization flag of 1 and ignores flag stores. Other indexes give a com.google.ag.du, a new
 * instance or PlaceRefBuilder, the default instance, or a PARSER object shared across calls.
 */
package com.google.maps.routing2;

public final class PlaceRef extends com.google.ag.bk<PlaceRef, PlaceRefBuilder> implements com.google.ag.dh {
    public static final PlaceRef defaultInstance = new PlaceRef();
    private volatile static com.google.ag.dp<PlaceRef> PARSER = null;
    public int index;
    public com.google.maps.proto.CoordinatePair bounds;

    static {
        com.google.ag.bk.ag_2.put(PlaceRef.class, PlaceRef.defaultInstance);
    }

    private PlaceRef() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        com.google.ag.dp parser = null;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new com.google.ag.du(PlaceRef.defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new PlaceRef();
            case 4:
                return new PlaceRefBuilder();
            case 5:
                return PlaceRef.defaultInstance;
            case 6:
                // Once the volatile field is set, no lock is taken. Otherwise the field is read
                // again under the class lock before anything is created.
                com.google.ag.dp<PlaceRef> current = PlaceRef.PARSER;
                if (current != null) {
                    return current;
                }
                synchronized (PlaceRef.class) {
                    parser = PlaceRef.PARSER;
                    if (parser == null) {
                        parser = new com.google.ag.bm<>(PlaceRef.defaultInstance);
                        PlaceRef.PARSER = parser;
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
