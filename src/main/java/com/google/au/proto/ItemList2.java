/*
 * Message holding a list of ContentSort items, built on bk. Every instance starts with items
 * pointing at the shared dt.b list, so the field is never null after construction. Its method a
 * answers numbered requests with the default instance, fresh instances, builders, a parser, and a
 * du. That du is built from the default instance and an array naming ContentSort.class as the
 * element type.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemList2 extends bk<ItemList2, ItemListBuilder2> implements dh {
    public static final ItemList2 DEFAULT_INSTANCE;
    private static volatile dp<ItemList2> PARSER;
    /**
     * Typed as ce of ContentSort. It holds the same dt.b reference until something replaces it.
     */
    public ce<ContentSort> items;

    static {
        ItemList2 itemList2 = new ItemList2();
        DEFAULT_INSTANCE = itemList2;
        ag_2.put(ItemList2.class, itemList2);
    }

    private ItemList2() {
        // The double cast only changes the static type of dt.b. No new list is made here.
        ce<ContentSort> emptyList = (ce<ContentSort>) (ce) dt.b;
        this.items = emptyList;
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        switch (i) {
            case 0:
                throw null;
            case 1:
                // Selector 1 always yields 1 and selector 2 returns null without storing anything.
                return (byte) 1;
            case 2:
                return null;
            case 3:
                // ContentSort.class tells du the element type of the list field.
                Object[] objArr = {"", ContentSort.class};
                ItemList2 itemList2 = DEFAULT_INSTANCE;
                return new du(itemList2, "", objArr);
            case 4:
                return new ItemList2();
            case 5:
                return new ItemListBuilder2();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    // Double-checked locking. The re-read under the lock keeps a second bm from
                    // being created by a racing thread.
                    synchronized (ItemList2.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
