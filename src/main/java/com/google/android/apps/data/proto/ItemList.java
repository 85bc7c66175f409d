/*
 * Wraps a single field, items, in a message object whose default instance is created and
 * registered under ItemList.class during class initialization. Its a method returns a new ItemList
 * or ItemListBuilder, the default instance, or one parser that is shared after it is first
 * created.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.cc;
import com.google.ag.ct;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ItemList extends com.google.ag.bk<ItemList, ItemListBuilder>
        implements dh {
    public static final ItemList DEFAULT_INSTANCE;
    private static volatile dp<ItemList> PARSER;
    public cc items;

    static {
        ItemList list = new ItemList();
        DEFAULT_INSTANCE = list;
        com.google.ag.bk.ag_2.put(ItemList.class, list);
    }

    private ItemList() {
        // Every new instance, DEFAULT_INSTANCE included, starts with items referring to the same
        // static ct.b value rather than the Java default of null.
        items = ct.b;
    }

    @Override
    protected final Object a(int method, Object arg) {
        dp<ItemList> parser;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The argument array here has one entry, where the three-field types in this
                // package pass three.
                return new du(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily, and the re-check under the lock keeps it to a
                // single instance when threads race.
                if ((parser = PARSER) == null) {
                    synchronized (ItemList.class) {
                        if ((parser = PARSER) == null) {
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
