/*
 * Holds an int flags field and a PostalAddress location, and answers numbered operation codes
 * through the dispatch method a. Loading the class creates DEFAULT_INSTANCE and registers it under
 * TileInfo.class in the inherited ag_2 map. TileInfoBuilder starts from that same instance, and
 * the parser is created on first request.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.maps.place2.PostalAddress;

public final class TileInfo extends bk<TileInfo, TileInfoBuilder> implements dh {
    private static volatile dp<TileInfo> PARSER;
    public static final TileInfo DEFAULT_INSTANCE = new TileInfo();
    public int flags;
    public PostalAddress location;
    /**
     * Starts at 2. Case 1 of a overwrites it with 1 or 0, and case 0 returns its current value.
     */
    private byte memoizedIsInitialized = (byte) 2;

    static {
        ag_2.put(TileInfo.class, DEFAULT_INSTANCE);
    }

    private TileInfo() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        byte b;
        if (i == 0) {
            throw null;
        }
        // Operation codes start at 1, so code i selects case i - 1. Code 0 throws a
        // NullPointerException through throw null, and codes above 7 throw
        // UnsupportedOperationException.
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
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TileInfo();
            case 4:
                return new TileInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once PARSER is set. The re-read inside the lock
                // stops two threads from each creating and publishing a parser.
                dp<TileInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (TileInfo.class) {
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
