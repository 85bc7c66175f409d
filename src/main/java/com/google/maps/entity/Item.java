/*
 * Item pairs a kind code with a Placement detail. Its a() answers with the default instance, a
 * fresh Item, an ItemBuilder or one shared PARSER object built on first request.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Item extends bk<Item, ItemBuilder> implements dh {
    public static final Item DEFAULT_INSTANCE = new Item();
    /**
     * In every new Item, detail starts null and kind starts at 0.
     */
    public Placement detail;
    public int kind;

    private Item() {
    }

    // Message runtime hook: i selects the operation to perform.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // For example, i = 4 gives case 3 and a new empty Item, i = 5 gives a new ItemBuilder, and
        // i = 6 gives the shared DEFAULT_INSTANCE.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new Item();
            case 4:
                return new ItemBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<Item> bm = PARSER;
                if (bm == null) {
                    synchronized (Item.class) {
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
     * The field is volatile so that a thread seeing PARSER non-null also sees the object fully
     * constructed.
     */
    private static volatile dp<Item> PARSER;

    static {
        ag_2.put(Item.class, DEFAULT_INSTANCE);
    }
}
