/*
 * Holds an int index and a Config, and Detail carries an Item. a(n, object) answers the same seven
 * numbered requests as Container, from the stored flag through to the shared parser, and the
 * static block registers the default under Item.class.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Item
extends bk<Item, ItemBuilder>
implements dh {
    public static final Item DEFAULT_INSTANCE = new Item();
    public int index;
    public Config config;
    /**
     * Has three states: 2 before any a(2, …) call, then 1 for a non-null argument or 0 for null.
     */
    private byte memoizedIsInitialized = 2;
    private static volatile dp<Item> PARSER;

    static {
        bk.ag_2.put(Item.class, DEFAULT_INSTANCE);
    }

    private Item() {
    }

    // Runs the generated-message operation selected by n.
    @Override
    protected final Object a(int n, Object object) {
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = object != null ? (byte)1 : (byte)0;
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new Item();
            }
            case 4: {
                return new ItemBuilder();
            }
            case 5: {
                // n = 6 returns the shared DEFAULT_INSTANCE, whereas n = 4 gives a fresh Item on
                // each call, so writes to the public fields belong on the n = 4 result.
                return DEFAULT_INSTANCE;
            }
            case 6: {
                dp<Item> parser = PARSER;
                if (parser != null) return parser;
                synchronized (Item.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    PARSER = parser = new bm(DEFAULT_INSTANCE);
                    return parser;
                }
            }
        }
        throw new UnsupportedOperationException();
    }
}
