/*
 * Holds a label, a code, flags, a Detail header and a list of Waypoint entries. It uses the same
 * dispatch, registration and lazy parser as its sibling messages. The list starts as the static
 * dt.b object, and Waypoint.class appears in the du info array beside the string entries.
 */
package com.google.maps.gmm.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TransitLine extends bk<TransitLine, TransitLineBuilder> implements dh {
    public static final TransitLine DEFAULT_INSTANCE = new TransitLine();
    private static volatile dp<TransitLine> PARSER;
    public String code;

    public ce<Waypoint> entries;
    public int flags;

    public Detail header;

    public String label;
    /**
     * Byte flag that stays 2 until case 1 of a runs, then becomes 1 for a non-null arg or 0 for
     * null.
     */
    private byte memoizedIsInitialized;

    private TransitLine() {
        this.memoizedIsInitialized = (byte) 2;
        this.label = "";
        this.code = "";
        this.entries = (ce<Waypoint>) (ce) dt.b;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        boolean isInitialized = false;
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (arg != null) {
                    isInitialized = true;
                }
                this.memoizedIsInitialized = (byte) (isInitialized ? 1 : 0);
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", Waypoint.class});
            case 3:
                return new TransitLine();
            case 4:
                return new TransitLineBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TransitLine> parser = PARSER;
                // A caller takes the class lock only when the first unlocked read sees null. The
                // second read inside the lock stops two callers from both creating a bm.
                if (parser == null) {
                    synchronized (TransitLine.class) {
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

    static {
        // Registration happens once per class load, after DEFAULT_INSTANCE exists.
        bk.ag_2.put(TransitLine.class, DEFAULT_INSTANCE);
    }
}
