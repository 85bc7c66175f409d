/*
 * Stamp holds major and minor ints and a long timestamp, the same field set as SimpleRecord. Its
 * a() serves the default instance, new Stamps, StampBuilders or a lazily created shared PARSER.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Stamp extends bk<Stamp, StampBuilder> implements dh {
    /**
     * Created during class initialization, before the static block puts it in ag_2, and returned
     * for i = 6.
     */
    public static final Stamp DEFAULT_INSTANCE = new Stamp();
    public int major;
    public int minor;
    public long timestamp;

    private Stamp() {
    }

    // Message runtime hook: i selects the operation to perform.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // Trace: i = 7 becomes case 6, which returns PARSER and creates it from DEFAULT_INSTANCE
        // only if no thread has done so yet.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Stamp();
            case 4:
                return new StampBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Stamp> bm = PARSER;
                if (bm == null) {
                    synchronized (Stamp.class) {
                        bm = PARSER;
                        if (bm == null) {
                            bm = new bm<>(DEFAULT_INSTANCE);
                            PARSER = bm;
                        }
                    }
                }
                return bm;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * The field is volatile so that the unlocked read in a() sees a fully constructed object.
     */
    private static volatile dp<Stamp> PARSER;

    static {
        ag_2.put(Stamp.class, DEFAULT_INSTANCE);
    }
}
