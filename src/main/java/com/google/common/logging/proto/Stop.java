/*
 * Holds a small record of a stop index and bitField0. Through a(int, Object) it returns the
 * default instance, new Stop or StopBuilder objects, or a parser made on first request. The
 * default instance is registered in ag_2 while the class initializes.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Stop extends bk<Stop, StopBuilder> implements dh {
    private static volatile dp<Stop> PARSER;
    /**
     * Declared before the static block, so it is already built when the put registers it.
     */
    public static final Stop DEFAULT_INSTANCE = new Stop();
    public int bitField0;
    public int stopIndex;

    static {
        bk.ag_2.put(Stop.class, DEFAULT_INSTANCE);
    }

    private Stop() {}

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // This three-entry array ends with PathStatus's verifier.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", PathStatus.getVerifier()});
            case 3:
                return new Stop();
            case 4:
                return new StopBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Stop> parser = PARSER;
                // The volatile PARSER and the recheck under the Stop.class lock let concurrent
                // first callers end up with the same parser.
                if (parser == null) {
                    synchronized (Stop.class) {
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
