/*
 * Defines a field-less message type whose builder class is TileRequestBuilder. Its
 * DEFAULT_INSTANCE is created in the static block and passed to bk.ag_2.put under
 * TileRequest2.class. The a method turns bk's one-based selectors into the following: a byte 1,
 * null, a du built from the default instance, a new TileRequest2, a new TileRequestBuilder, the
 * default instance, and the bm parser, which is created on first need and then cached.
 */
package com.google.maps.fuel;

public final class TileRequest2 extends com.google.ag.bk<com.google.maps.fuel.TileRequest2, com.google.maps.fuel.TileRequestBuilder>
        implements com.google.ag.dh {
    public static final TileRequest2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TileRequest2> PARSER;

    static {
        DEFAULT_INSTANCE = new TileRequest2();
        com.google.ag.bk.ag_2.put(TileRequest2.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so only the static block and selector 4 in this class create instances.
     */
    private TileRequest2() {
    }

    @java.lang.Override
    protected final Object a(int method, Object arg) {
        Object object = null;
        // For example, selector 4 becomes caseIndex 3 and returns a new, separate instance.
        // Selectors outside 0 to 7 throw UnsupportedOperationException.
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
                Object[] objects = new Object[]{};
                com.google.maps.fuel.TileRequest2 instance = DEFAULT_INSTANCE;
                object = new com.google.ag.du(instance, "",
                        objects);
                break;
            case 3:
                object = new TileRequest2();
                break;
            case 4:
                object = new com.google.maps.fuel.TileRequestBuilder();
                break;
            case 5:
                object = com.google.maps.fuel.TileRequest2.DEFAULT_INSTANCE;
                break;
            case 6:
                object = PARSER;
                if (object == null) {
                    // Locking on the class object and checking again means only one bm is ever
                    // stored in PARSER.
                    synchronized (com.google.maps.fuel.TileRequest2.class) {
                        object = PARSER;
                        if (object == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(com.google.maps.fuel.TileRequest2.DEFAULT_INSTANCE);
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
