/*
 * Defines the ItemRef message with a rank and two strings, one DEFAULT_INSTANCE registered through
 * bk.ag_2, and a dispatch method that, unlike its siblings here, keeps no initialization flag. It
 * always reports 1 and ignores any value passed to record one, while still returning new
 * instances, builders, the default instance, a du or a shared bm.
 */
package com.google.w.results;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ItemRef extends bk<ItemRef, ItemRefBuilder> implements dh {
    private static volatile dp<ItemRef> PARSER;
    public static final ItemRef DEFAULT_INSTANCE = new ItemRef();

    public int rank;
    public String caption;
    public String label;

    static {
        bk.ag_2.put(ItemRef.class, DEFAULT_INSTANCE);
    }

    /**
     * Both strings start non-null, so a fresh instance and DEFAULT_INSTANCE hold empty text rather
     * than null.
     */
    private ItemRef() {
        this.caption = "";
        this.label = "";
    }

    // Lite-runtime dispatch; i is a 1-based method index.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ItemRef();
            case 4:
                return new ItemRefBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This uses the same double-checked lazy creation as the other messages: one bm
                // per class, read without a lock once set.
                dp<ItemRef> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemRef.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
