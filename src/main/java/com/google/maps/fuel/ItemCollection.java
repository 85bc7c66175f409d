/*
 * ItemCollection wraps one list of LatLngPoint2 items. Its dispatch method a maps codes 4 to 7 to
 * a fresh instance, a fresh ItemCollectionBuilder, the shared default instance and the lazily
 * built PARSER. Code 3 builds a du whose object array includes LatLngPoint2.class.
 */
package com.google.maps.fuel;

import com.google.maps.proto.LatLngPoint2;

public final class ItemCollection extends com.google.ag.bk<ItemCollection, ItemCollectionBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<ItemCollection> PARSER;
    public static final ItemCollection DEFAULT_INSTANCE;
    private ItemCollection() {
        // The items field starts at the static dt.b value, cast through the raw ce type to
        // ce<LatLngPoint2>. The default instance built in the static block gets this same starting
        // value.
        this.items = (com.google.ag.ce<LatLngPoint2>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    public com.google.ag.ce<LatLngPoint2> items;

    @Override
    protected final Object
    a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[]{"", LatLngPoint2.class};
                return new com.google.ag.du(
                        DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ItemCollection();
            case 5:
                return new ItemCollectionBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<ItemCollection> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemCollection.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ItemCollection defaultInstance;
        defaultInstance = new ItemCollection();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(ItemCollection.class, defaultInstance);
    }
}
