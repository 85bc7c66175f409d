/*
 * ItemList wraps one ce of TextStyle items, which the constructor starts at dt.b, so every new
 * list, the default included, begins with that value. Its builder type is ContentTypeBuilder,
 * which method a creates on request 5. Its du gets two entries: a string for items and
 * TextStyle.class, the type the list holds. The other requests give the byte 1, a new ItemList,
 * the shared DEFAULT_INSTANCE, or a parser built once under a lock on ItemList.class.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemList extends bk<ItemList, ContentTypeBuilder> implements dh {
    public static final ItemList DEFAULT_INSTANCE;
    private static volatile dp<ItemList> PARSER;
    public ce<TextStyle> items;

    private ItemList() {
        items = (ce<TextStyle>) (ce) dt.b;
    }

    // Message operations requested by the runtime, selected by index.
    @Override
    protected final Object a(int i, Object arg) {
        Object result = null;
        int caseIndex = i - 1;
        if (i == 0) throw null;
        switch (caseIndex) {
            case 0:
                result = (byte) 1;
                break;
            // Request 2 leaves result null and returns it.
            case 1:
                break;
            case 2:
                {
                    Object[] os = {"", TextStyle.class};
                    ItemList instance = DEFAULT_INSTANCE;
                    result = new du(instance, "", os);
                    break;
                }
            case 3:
                result = new ItemList();
                break;
            case 4:
                result = new ContentTypeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ItemList.class) {
                        result = PARSER;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new ItemList();
        bk.ag_2.put(ItemList.class, DEFAULT_INSTANCE);
    }
}
