/*
 * Holds flags, a StyleTable and a TileSpec, answering operation codes through a. Case 3 and case 4
 * each return a fresh object, while case 5 always returns the shared DEFAULT_INSTANCE that
 * TileResponseBuilder also starts from. The parser is created once, under the class lock, on first
 * request.
 */
package com.google.au.a.a.messages;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;

public final class TileResponse extends bk<TileResponse, TileResponseBuilder> implements dh {
    private static volatile dp<TileResponse> PARSER;
    /**
     * Built by its field initializer, which runs before the static block below, so ag_2 receives a
     * non-null value.
     */
    public static final TileResponse DEFAULT_INSTANCE = new TileResponse();
    public int flags;
    public com.google.tiles.render.proto.messages.StyleTable styles;
    public TileSpec tiles;
    /**
     * Starts at 2 for each instance. Case 1 replaces it with 1 or 0 depending on whether obj is
     * null.
     */
    private byte memoizedIsInitialized = (byte) 2;

    static {
        ag_2.put(TileResponse.class, DEFAULT_INSTANCE);
    }

    private TileResponse() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        byte b;
        // Code 0 has no case; throw null makes it fail with a NullPointerException.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    b = 1;
                } else {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                // The schema array here holds only strings, with no verifier or class entry.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TileResponse();
            case 4:
                return new TileResponseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller that finds PARSER null under the lock creates it; later
                // callers return the published one without locking.
                dp<TileResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TileResponse.class) {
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
