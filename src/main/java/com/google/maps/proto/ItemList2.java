/*
 * Defines a message with a list of ListItem entries, an int kind and a name, plus a default
 * instance registered under its class at load that ItemListBuilder2 starts from. Method a answers
 * request 1 with 1 and request 2 with null. Request 3 builds a du from three strings followed by
 * the ListItem class. The other requests create instances or builders, return the default, or hand
 * out one lazily built parser.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemList2 extends bk<ItemList2, ItemListBuilder2> implements dh {
    public static final ItemList2 DEFAULT_INSTANCE;

    /**
     * Every new instance starts from the same static dt.b object, cast through the raw ce type to
     * fit the ListItem element type.
     */
    public ce<ListItem> items = (ce<ListItem>) (ce) dt.b;
    public int kind;
    public String name = "";

    static {
        DEFAULT_INSTANCE = new ItemList2();
        ag_2.put(ItemList2.class, DEFAULT_INSTANCE);
    }

    private ItemList2() {}

    // Answers the runtime's numbered requests (1-based): init state, message info, instances and parser.
    @Override
    protected final Object a(int method, Object unused) {
        Object result = null;
        int caseIndex = method;
        if (caseIndex == 0) {
            throw null;
        }
        switch (caseIndex - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2: {
                Object[] args = { "", "", "", ListItem.class };
                result = new du(DEFAULT_INSTANCE, "", args);
                break;
            }
            case 3:
                return new ItemList2();
            case 4:
                return new ItemListBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The lock and second null check ensure only one parser is ever assigned, even
                // when several threads first ask at once.
                if ((result = PARSER) == null) {
                    synchronized (ItemList2.class) {
                        if ((result = PARSER) == null) {
                            bm parser = new bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    private static volatile dp<ItemList2> PARSER;
}
