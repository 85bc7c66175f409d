/*
 * Holds a record of three int fields and one boolean. Through a(int, Object) it returns the
 * default instance, new Hop or HopBuilder objects, or a parser made once. Its case 2 array has
 * five entries and carries HopType's verifier in third place.
 */
package com.google.common.logging.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Hop extends bk<Hop, HopBuilder> implements dh {
    private static volatile dp<Hop> PARSER;
    /**
     * Must stay above the static block so that the put there registers a built object rather than
     * null.
     */
    public static final Hop DEFAULT_INSTANCE = new Hop();
    public int hopIndex;
    public int bitField0;
    public int waitSeconds;
    public boolean isTerminal;

    static {
        bk.ag_2.put(Hop.class, DEFAULT_INSTANCE);
    }

    private Hop() {}

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        // The index is shifted down by one before the switch. So a(3, x) selects case 2 and builds
        // the du, while a(0, x) or a(8, x) throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", HopType.getVerifier(), "", ""});
            case 3:
                return new Hop();
            case 4:
                return new HopBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Uses double-checked locking on Hop.class. Without the volatile field or the
                // second check inside the lock, racing first callers could each create a parser or
                // see a partly built one.
                dp<Hop> parser = PARSER;
                if (parser == null) {
                    synchronized (Hop.class) {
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
