/*
 * Message with an int count, a Location2 timestamp, a String name and a Tag, plus a memoized init
 * flag. The static block makes and registers the default instance. Method a serves the flag, a
 * four-entry schema array, new instances and builders, and a lazily created parser, all based on
 * that default.
 */
package com.google.config.schema;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Item extends bk<Item, ItemBuilder> implements dh {
    private static volatile dp<Item> PARSER;
    public static final Item DEFAULT_INSTANCE;

    /**
     * Starts at 2 in the constructor. Method code 2 overwrites it with 0 for a null argument and 1
     * otherwise, and method code 1 returns it.
     */
    private byte memoizedIsInitialized;

    public int count;
    public Location2 timestamp;
    public String name;
    public Tag tag;

    static {
        bk.ag_2.put(Item.class, DEFAULT_INSTANCE = new Item());
    }

    private Item() {
        this.memoizedIsInitialized = 2;
        // Ensures name is never null on a fresh instance, while timestamp and tag start null.
        this.name = "";
    }

    // Runtime hook: returns the init flag, schema, new instances or parser for the given method code.
    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
        case 0:
            return memoizedIsInitialized;
        case 1:
            byte b2;
            if (arg == null) {
                b2 = (byte) 0;
            } else {
                b2 = (byte) 1;
            }
            memoizedIsInitialized = b2;
            return null;
        case 2:
            final Object[] objects = {"", "", "", ""};
            return new du(Item.DEFAULT_INSTANCE, "", objects);
        case 3:
            return new Item();
        case 4:
            return new ItemBuilder();
        case 5:
            return Item.DEFAULT_INSTANCE;
        case 6:
            dp<Item> parser = Item.PARSER;
            if (parser == null) {
                // Double-checked locking on the volatile PARSER, so concurrent first calls still
                // create only one parser.
                synchronized (Item.class) {
                    parser = Item.PARSER;
                    if (parser == null) {
                        parser =
                            (dp<Item>)(dp)(PARSER =
                                                new bm(Item.DEFAULT_INSTANCE));
                    }
                }
            }
            return parser;
        default:
            throw new UnsupportedOperationException();
        }
    }
}
