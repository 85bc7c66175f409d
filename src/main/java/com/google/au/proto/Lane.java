/*
 * Holds a RenderStyle and an int type, plus a byte flag that the hook a reads in case 0 and writes
 * in case 1. Other cases of a, chosen by method - 1, return a du over DEFAULT_INSTANCE, a new Lane
 * or LaneBuilder, the default itself, or a parser created once and cached in PARSER.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.render.config.RenderStyle;

public final class Lane extends bk<Lane, LaneBuilder> implements dh {
    public static final Lane DEFAULT_INSTANCE;
    private static volatile dp<Lane> PARSER;
    /**
     * 2 is never written by case 1, which stores only 1 or 0, so it marks the unset state.
     */
    private byte memoizedIsInitialized = (byte) 2;
    public RenderStyle style;
    public int type;

    static {
        Lane defaultInstance = new Lane();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Lane.class, defaultInstance);
    }

    private Lane() {
    }

    // Message hook: the first argument selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            // a(0, ...) throws a NullPointerException here; a method above 7 or below 0 reaches
            // the default branch instead.
            throw null;
        }
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new Lane();
            case 4:
                return new LaneBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Lane> parser = PARSER;
                if (parser == null) {
                    synchronized (Lane.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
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
