/*
 * ItemList2 holds only a list of Payload items and sends framework requests through a. Its case 2
 * array names Payload, and Payload's array in turn names ItemList2, so each type's table refers to
 * the other. With no initialized byte, case 0 always yields 1 and case 1 returns null without
 * using arg.
 */
package com.google.maps.fuel;

public final class ItemList2 extends com.google.ag.bk<ItemList2, ItemListBuilder2> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<ItemList2> parser;
    public static final ItemList2 defaultInstance = new ItemList2();
    /**
     * This is a field initializer, so it is assigned before the empty constructor body runs; every
     * instance starts with the same dt.b object.
     */
    public com.google.ag.ce<Payload> items = (com.google.ag.ce<Payload>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(ItemList2.class, defaultInstance);
    }

    private ItemList2() {
    }

    // Dispatches the generated message operations by kind.
    @Override
    protected final Object a(int i, Object arg) {
        // Kind 0 throws NullPointerException; kinds 1 to 7 select cases 0 to 6, and any other kind
        // throws UnsupportedOperationException.
        if (i == 0) {
            throw null;
        }
        Object result;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Payload.class follows one leading entry.
                Object[] objects = {"", Payload.class};
                ItemList2 itemList2 = defaultInstance;
                return new com.google.ag.du(itemList2, "", objects);
            case 3:
                return new ItemList2();
            case 4:
                return new ItemListBuilder2();
            case 5:
                return defaultInstance;
            case 6:
                // Lazily creates the shared parser.
                Object current = parser;
                result = current;
                if (current == null) {
                    // The second read under the lock returns a parser that another thread just
                    // created, instead of building another one.
                    synchronized (ItemList2.class) {
                        Object latest = parser;
                        result = latest;
                        if (latest == null) {
                            com.google.ag.bm created = new com.google.ag.bm(defaultInstance);
                            parser = created;
                            result = created;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
