/*
 * Wraps a single list of DetailedLocation messages as a message type with a default instance built
 * at class load and registered under its class. The numbered dispatch in a returns new instances,
 * ItemListBuilder objects seeded with the default, the default itself, or one lazily built parser
 * shared across threads.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemList extends bk<ItemList, ItemListBuilder> implements dh {
    private static volatile dp<ItemList> PARSER;
    public static final ItemList defaultInstance;
    public ce<DetailedLocation> locations;

    static {
        defaultInstance = new ItemList();
        ag_2.put(ItemList.class, defaultInstance);
    }

    private ItemList() {
        // New instances share the dt.b object as their starting list; the raw ce cast is needed to
        // give it the DetailedLocation element type.
        this.locations = (ce<DetailedLocation>) (ce) dt.b;
    }

    // Performs the message operation selected by the given number.
    @Override
    protected final Object a(int operation, Object argument) {
        Object result = null;
        int index = operation - 1;
        if (operation == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                // The only class entry is DetailedLocation.class, the list's element type, passed
                // with the default instance into du.
                Object[] fieldInfo = {"", DetailedLocation.class};
                ItemList itemList = defaultInstance;
                result = new du(itemList, "", fieldInfo);
                break;
            }
            case 3:
                result = new ItemList();
                break;
            case 4:
                result = new ItemListBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // A caller takes the class lock only while no parser exists.
                if (result == null) {
                    synchronized (ItemList.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(defaultInstance);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
