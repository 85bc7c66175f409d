/*
 * Wraps a single list of ItemEntry3 entries. a(int, Object) maps ids 1 to 7 onto seven operations,
 * and the static block builds DEFAULT_INSTANCE and registers it in bk.ag_2 before any
 * ItemListBuilder5 can start from it.
 */
package com.google.au.proto;

public final class ItemList6 extends com.google.ag.bk<ItemList6, ItemListBuilder5> implements com.google.ag.dh {
    public static final ItemList6 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ItemList6> PARSER;
    /**
     * Starts as the dt.b value cast through the raw ce type, not null.
     */
    public com.google.ag.ce<ItemEntry3> items = (com.google.ag.ce<ItemEntry3>) (com.google.ag.ce) com.google.ag.dt.b;

    private ItemList6() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // 0 stands for a missing method id
        if (i == 0) {
            throw null;
        }
        // a(1, …) lands on case 0 and a(7, …) on case 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The only class entry is ItemEntry3, the same type that items holds.
                Object[] objects = {"", ItemEntry3.class};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemList6();
            case 4:
                return new ItemListBuilder5();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Volatile PARSER plus the locked re-read gives one cached bm, with no locking on
                // later calls.
                com.google.ag.dp<ItemList6> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ItemList6.class) {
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
        ItemList6 itemList6 = new ItemList6();
        DEFAULT_INSTANCE = itemList6;
        com.google.ag.bk.ag_2.put(ItemList6.class, itemList6);
    }
}
