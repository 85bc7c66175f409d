/*
 * Wraps one list of Annotation messages in a message class built on bk, with ItemListBuilder as
 * its builder type. A shared default instance is created when the class loads and stored in
 * bk.ag_2 under ItemList.class. The method a serves numbered requests: the default, new instances,
 * builders, a field table that names Annotation.class, and a parser made on first request.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemList extends bk<ItemList, ItemListBuilder> implements dh {
    private static volatile dp<ItemList> PARSER;
    /**
     * Must stay above the static block, since static fields initialize in textual order and the
     * block reads this value.
     */
    public static final ItemList DEFAULT_INSTANCE = new ItemList();
    /**
     * Starts as the static value dt.b, which every instance that has not replaced the list shares.
     */
    public ce<Annotation> items = (ce<Annotation>) (ce) dt.b;

    static {
        bk.ag_2.put(ItemList.class, DEFAULT_INSTANCE);
    }

    private ItemList() {}

    // Operations by index: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            // A method number of 0 fails at once with a NullPointerException from throw null.
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    // The second entry, Annotation.class, matches the element type of items.
                    Object[] fields = {"", Annotation.class};
                    ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
                    result = new du(defaultInstance, "", fields);
                    break;
                }
            case 3:
                result = new ItemList();
                break;
            case 4:
                result = new ItemListBuilder();
                break;
            case 5:
                result = ItemList.DEFAULT_INSTANCE;
                break;
            case 6:
                // PARSER is volatile and checked again inside the lock, so the parser is built at
                // most once even when threads race here.
                result = PARSER;
                if (result == null) {
                    synchronized (ItemList.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(ItemList.DEFAULT_INSTANCE);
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
