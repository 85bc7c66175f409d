/*
 * Holds int fields row, column, zoom, padding and flags plus a PostalAddress origin, answering
 * operation codes through a like its siblings. The int fields start at Java's 0, and the memo byte
 * starts at 2. DEFAULT_INSTANCE is registered in ag_2 at class load, and TileSpecBuilder starts
 * from it.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.maps.place2.PostalAddress;

public final class TileSpec extends bk<TileSpec, TileSpecBuilder> implements dh {
    private static volatile dp<TileSpec> PARSER;
    public static final TileSpec DEFAULT_INSTANCE = new TileSpec();
    public int column;
    public int flags;
    public PostalAddress origin;
    public int padding;
    public int row;
    /**
     * Starts at 2. Case 1 sets it to 1 for a non-null obj and 0 for null, and case 0 reads it
     * back.
     */
    private byte memoizedIsInitialized = (byte) 2;
    public int zoom;

    static {
        ag_2.put(TileSpec.class, DEFAULT_INSTANCE);
    }

    private TileSpec() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        byte b;
        // A zero code throws a NullPointerException; codes 1 to 7 select cases 0 to 6.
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
                // TileVersion.verifier() sits third in the array, between strings; moving it would
                // change which entry it accompanies.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", TileVersion.verifier(), "", "", "", ""});
            case 3:
                // Each fresh instance has its memo reset to 2 and all ints at 0, regardless of
                // DEFAULT_INSTANCE's state.
                return new TileSpec();
            case 4:
                return new TileSpecBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field plus the re-check inside synchronized keeps the parser a
                // single instance under concurrent first calls.
                dp<TileSpec> parser = PARSER;
                if (parser == null) {
                    synchronized (TileSpec.class) {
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
