/*
 * Holds a list of Item entries in items; Envelope names this class among its du inputs. One
 * defaultInstance is stored in ag_2 at class load. The dispatcher a serves it, new ItemList and
 * ItemListBuilder objects, a du and a parser made once.
 */
package com.google.maps.gmm.proto3;

public final class ItemList extends com.google.ag.bk<ItemList, ItemListBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<ItemList> parser;
    public static final ItemList defaultInstance = new ItemList();
    /**
     * All new instances start with items referring to the single dt.b object.
     */
    public com.google.ag.ce<Item> items = (com.google.ag.ce<Item>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(ItemList.class, defaultInstance);
    }

    private ItemList() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result = null;
        if (methodToInvoke == 0) {
            throw null;
        }
        // Code 1 gives case 0 and returns the byte 1; code 2 gives case 1 and returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", Item.class};
                result = new com.google.ag.du(defaultInstance, "", objects);
                return result;
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder();
            case 5:
                return defaultInstance;
            case 6:
                result = parser;
                // The fast path skips the lock once parser is set.
                if (result == null) {
                    synchronized (ItemList.class) {
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
