/*
 * Holds a Settings2 bounds, flags, a list of Segment layers and a version that starts at 2,
 * answering operation codes through a. Codes 1 to 7 select the memo read, memo write, schema, new
 * instance, new builder, default instance and lazily built parser. DEFAULT_INSTANCE is created by
 * its field initializer before the static block registers it in ag_2, because static initializers
 * run in textual order.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.maps.render.config.Segment;

public final class TileRequest2 extends bk<TileRequest2, TileRequestBuilder> implements dh {
    private static volatile dp<TileRequest2> PARSER;
    public static final TileRequest2 DEFAULT_INSTANCE = new TileRequest2();
    public Settings2 bounds;
    public int flags;
    /**
     * Starts at 2. Case 1 stores 1 when obj is non-null and 0 when it is null, and case 0 returns
     * the stored byte.
     */
    private byte memoizedIsInitialized = (byte) 2;
    /**
     * Starts as dt.b viewed through a raw ce cast, so its element type is asserted rather than
     * checked.
     */
    public com.google.ag.ce<Segment> layers = (com.google.ag.ce<Segment>) (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Every new instance, DEFAULT_INSTANCE included, begins with version 2 instead of Java's
     * default of 0.
     */
    public int version = 2;

    static {
        ag_2.put(TileRequest2.class, DEFAULT_INSTANCE);
    }

    private TileRequest2() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        byte b;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    b = (byte) 1;
                } else {
                    b = (byte) 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                // Passes TileVersion.verifier() and Segment.class alongside the strings; their
                // positions within the array must be kept when fields change.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", "", TileVersion.verifier(), "", Segment.class});
            case 3:
                return new TileRequest2();
            case 4:
                return new TileRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The value is read once into a local so a concurrent write cannot change it
                // between the null check and the return. The second read under the lock prevents a
                // duplicate parser.
                dp<TileRequest2> parser = PARSER;
                if (parser == null) {
                    synchronized (TileRequest2.class) {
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
}
