/*
 * Holds an Interval address, an int rank and a CoordinatePair point. In a(int, Object), id 1
 * reports a constant 1, id 2 ignores its argument and returns null, id 3 wraps DEFAULT_INSTANCE
 * and a three-entry array in a new du, ids 4 to 6 return a new instance, a new ItemEntryBuilder2
 * and the default, and id 7 returns a lazily created bm.
 */
package com.google.au.proto;

import com.google.maps.proto.CoordinatePair;
import com.google.maps.entity.Interval;

public final class ItemEntry3 extends com.google.ag.bk<ItemEntry3, ItemEntryBuilder2> implements com.google.ag.dh {
    public static final ItemEntry3 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ItemEntry3> PARSER;
    public Interval address;
    public int rank;
    public CoordinatePair point;

    private ItemEntry3() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // 0 stands for a missing method id
        if (i == 0) {
            // Passing 0 therefore fails with NullPointerException, while other ids outside 1 to 7
            // reach UnsupportedOperationException.
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemEntry3();
            case 4:
                return new ItemEntryBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<ItemEntry3> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ItemEntry3.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ItemEntry3 itemEntry3 = new ItemEntry3();
        DEFAULT_INSTANCE = itemEntry3;
        // DEFAULT_INSTANCE is assigned first, so ItemEntryBuilder2 and the bm can read it.
        com.google.ag.bk.ag_2.put(ItemEntry3.class, itemEntry3);
    }
}
