/*
 * Message type holding an int flags field, a Group2 config and a list of Label3 values. Its fields
 * mirror those of TileInfo, except that TileInfo also has a level. Class initialization builds
 * DEFAULT_INSTANCE and stores it via com.google.ag.bk.ag_2.put under TileRequest5.class. The
 * operation method a returns fresh instances, TileRequestBuilder4 objects, the default instance or
 * a parser built once from it.
 */
package com.google.maps.fuel;

public final class TileRequest5 extends com.google.ag.bk<TileRequest5, TileRequestBuilder4> implements com.google.ag.dh {
    /**
     * Kept above the static block so that the put call, which runs afterward in textual order,
     * receives this instance.
     */
    public static final TileRequest5 DEFAULT_INSTANCE = new TileRequest5();
    private static volatile com.google.ag.dp<TileRequest5> PARSER;
    /**
     * config has no initializer and stays null until it is set.
     */
    public Group2 config;
    public int flags;
    /**
     * The raw-type double cast lets the shared static com.google.ag.dt.b start out as a Label3
     * list.
     */
    public com.google.ag.ce<Label3> labels = (com.google.ag.ce<Label3>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(TileRequest5.class, DEFAULT_INSTANCE);
    }

    private TileRequest5() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        Object obj3;
        Object obj4;
        TileRequest5 tileRequest5;
        // The case is the index minus one; for example, a(3, x) reaches case 2 and builds a new
        // com.google.ag.du on every call. Negative indexes throw UnsupportedOperationException.
        int i2 = i - 1;
        if (i != 0) {
            switch (i2) {
                case 0:
                    obj4 = (byte) 1;
                    break;
                case 1:
                    obj4 = null;
                    break;
                case 2:
                    // Label3.class is the only class entry, matching the element type of labels.
                    Object[] objArr = {"", "", "", Label3.class};
                    tileRequest5 = DEFAULT_INSTANCE;
                    obj4 = new com.google.ag.du(tileRequest5, "", objArr);
                    break;
                case 3:
                    obj2 = new TileRequest5();
                    return obj2;
                case 4:
                    obj2 = new TileRequestBuilder4();
                    return obj2;
                case 5:
                    obj2 = DEFAULT_INSTANCE;
                    return obj2;
                case 6:
                    // Lazily creates the shared parser.
                    obj3 = PARSER;
                    if (obj3 == null) {
                        synchronized (TileRequest5.class) {
                            obj3 = PARSER;
                            if (obj3 == null) {
                                com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                                PARSER = bmVar;
                                obj3 = bmVar;
                            }
                        }
                    }
                    return obj3;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj4;
        } else {
            // Index 0 throws NullPointerException via throw null.
            throw null;
        }
    }
}
