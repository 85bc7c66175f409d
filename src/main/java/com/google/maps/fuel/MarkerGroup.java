/*
 * Declares a message with a Wall position, a presence bit field, a name and a list of MarkerStyle
 * entries, and serves the base type's requests through the id-based method a. The list and the
 * name start with non-null defaults, and the du built for id 3 is given MarkerStyle as its only
 * class.
 */
package com.google.maps.fuel;

import com.google.maps.gmm.scene.Wall;

public final class MarkerGroup extends com.google.ag.bk<MarkerGroup, MarkerGroupBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<MarkerGroup> PARSER;
    public static final MarkerGroup DEFAULT_INSTANCE = new MarkerGroup();
    public Wall position;
    public int bitField0;
    public com.google.ag.ce<MarkerStyle> entries;
    public String name;
    private byte memoizedIsInitialized = 2;

    /**
     * name starts as an empty string rather than null and entries as the shared dt.b; position is
     * left null.
     */
    private MarkerGroup() {
        this.name = "";
        this.entries = (com.google.ag.ce<MarkerStyle>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    // Message runtime operations, selected by method id.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Only MarkerStyle.class is passed; Wall, the type of position, does not appear.
                Object[] objArr = {"", "", "", "", MarkerStyle.class};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new MarkerGroup();
            case 4:
                return new MarkerGroupBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<MarkerGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (MarkerGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registered only after DEFAULT_INSTANCE is set, because the field initializer comes
        // before this block.
        com.google.ag.bk.ag_2.put(MarkerGroup.class, DEFAULT_INSTANCE);
    }
}
