/*
 * ItemCollection holds a kind code, a Label, a name and a list of Item entries, and
 * CollectionBuilder serves as its builder type. Its a() supplies the default instance, new
 * instances, builders or a lazily created shared PARSER.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemCollection extends bk<ItemCollection, CollectionBuilder> implements dh {
    public static final ItemCollection DEFAULT_INSTANCE = new ItemCollection();
    public int kind;
    public Label label;
    /**
     * Every new instance starts with the static dt.b object, and the cast through raw ce is what
     * lets it be assigned to ce<Item>.
     */
    public ce<Item> items = (ce<Item>) (ce) dt.b;
    /**
     * The name starts as the empty string rather than null, while label starts null.
     */
    public String name = "";

    private ItemCollection() {
    }

    // Message runtime hook: i selects the operation to perform.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", Item.class, "", ""});
            case 3:
                return new ItemCollection();
            case 4:
                return new CollectionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ItemCollection> bm = PARSER;
                if (bm == null) {
                    synchronized (ItemCollection.class) {
                        bm = PARSER;
                        if (bm == null) {
                            bm = new bm<>(DEFAULT_INSTANCE);
                            PARSER = bm;
                        }
                    }
                }
                return bm;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<ItemCollection> PARSER;

    static {
        // This depends on DEFAULT_INSTANCE being assigned first, which the field order above
        // guarantees.
        ag_2.put(ItemCollection.class, DEFAULT_INSTANCE);
    }
}
