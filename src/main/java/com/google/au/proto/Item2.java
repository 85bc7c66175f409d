/*
 * Carries name, description and score, with a hook a keyed by method - 1 that returns a new Item2,
 * an ItemBuilder2, the shared DEFAULT_INSTANCE, a du over that default, or a parser built on first
 * use. Request6 lists Item2.class as the element type of its items field.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Item2 extends bk<Item2, ItemBuilder2> implements dh {
    public static final Item2 DEFAULT_INSTANCE;
    private static volatile dp<Item2> PARSER;
    public String description = "";
    public String name = "";
    public int score;

    static {
        DEFAULT_INSTANCE = new Item2();
        bk.ag_2.put(Item2.class, DEFAULT_INSTANCE);
    }

    private Item2() {
    }

    // Message hook: the first argument selects the requested operation.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // No init flag is kept, so case 0 always answers 1 and case 1 ignores its
                // argument.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Item2();
            case 4:
                return new ItemBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Item2> parser = PARSER;
                if (parser == null) {
                    // Re-reading the volatile PARSER inside the lock means two threads racing past
                    // the first null check still build one bm.
                    synchronized (Item2.class) {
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
