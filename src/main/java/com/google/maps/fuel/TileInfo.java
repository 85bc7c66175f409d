/*
 * Message type holding an int flags field, an int level, a Group2 group and a list of Label3
 * values. Class initialization builds DEFAULT_INSTANCE and stores it through
 * com.google.ag.bk.ag_2.put keyed by TileInfo.class. The operation method a returns new instances,
 * TileInfoBuilder objects, the default instance or a parser created once. RequestPayload lists
 * this type in its operation table.
 */
package com.google.maps.fuel;

public final class TileInfo extends com.google.ag.bk<TileInfo, TileInfoBuilder> implements com.google.ag.dh {
    /**
     * Must precede the static block, since static initializers run in textual order and the put
     * call would otherwise see null.
     */
    public static final TileInfo DEFAULT_INSTANCE = new TileInfo();
    private static volatile com.google.ag.dp<TileInfo> PARSER;
    public int flags;
    /**
     * group has no initializer and stays null until it is assigned.
     */
    public Group2 group;
    /**
     * Each new TileInfo starts with the shared static com.google.ag.dt.b, cast through the raw
     * type to a Label3 list.
     */
    public com.google.ag.ce<Label3> labels = (com.google.ag.ce<Label3>) (com.google.ag.ce) com.google.ag.dt.b;
    public int level;

    static {
        com.google.ag.bk.ag_2.put(TileInfo.class, DEFAULT_INSTANCE);
    }

    private TileInfo() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        Object obj3;
        Object obj4;
        TileInfo tileInfo;
        // Subtracting one maps a(6, x) to case 5, which returns DEFAULT_INSTANCE.
        // Integer.MIN_VALUE wraps to Integer.MAX_VALUE and ends in the default case.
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
                    // Label3.class is the only class entry; group's type, Group2, is not listed
                    // here.
                    Object[] objArr = {"", "", "", Label3.class, ""};
                    tileInfo = DEFAULT_INSTANCE;
                    obj4 = new com.google.ag.du(tileInfo, "", objArr);
                    break;
                case 3:
                    obj2 = new TileInfo();
                    return obj2;
                case 4:
                    obj2 = new TileInfoBuilder();
                    return obj2;
                case 5:
                    obj2 = DEFAULT_INSTANCE;
                    return obj2;
                case 6:
                    // Lazily creates the shared parser.
                    obj3 = PARSER;
                    if (obj3 == null) {
                        synchronized (TileInfo.class) {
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
            // Index 0 throws a NullPointerException through throw null.
            throw null;
        }
    }
}
