/*
 * ListItems holds only a list of ListItem values, with no bitField0, and a answers the runtime's
 * numbered requests: code 2 builds a du that also holds ListItem.class, code 3 makes a new
 * ListItems, code 4 a ListItemsBuilder, code 5 the shared DEFAULT_INSTANCE, and code 6 a cached
 * parser. The alias defaultInstance at the end is initialized after the static block by text
 * order, so it refers to that same object.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ListItems extends bk<ListItems, ListItemsBuilder> implements dh
{
    public static final ListItems DEFAULT_INSTANCE;
    private static volatile dp<ListItems> PARSER;
    public ce<ListItem> items;

    static {
        ag_2.put(ListItems.class, DEFAULT_INSTANCE = new ListItems());
    }

    private ListItems() {
        // Every new instance starts with items set to dt.b, cast through raw ce to the ListItem
        // element type.
        this.items = (ce<ListItem>) (ce) dt.b;
    }

    // Operation hook for the message runtime; n is the operation code plus one.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            // Throwing null makes n = 0 fail with a NullPointerException.
            throw null;
        }
        Object dynamicMethod = null;
        switch (n - 1) {
            case 0: {
                dynamicMethod = (byte) 1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                dynamicMethod = new du(ListItems.DEFAULT_INSTANCE, "", new Object[] { "", ListItem.class });
                break;
            }
            case 3: {
                dynamicMethod = new ListItems();
                break;
            }
            case 4: {
                dynamicMethod = new ListItemsBuilder();
                break;
            }
            case 5: {
                dynamicMethod = ListItems.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                dp<ListItems> parser = ListItems.PARSER;
                if (parser == null) {
                    synchronized (ListItems.class) {
                        parser = ListItems.PARSER;
                        if (parser == null) {
                            // Re-checked under the class lock so that only one parser is ever
                            // stored.
                            ListItems.PARSER = parser = new bm<ListItems>(ListItems.DEFAULT_INSTANCE);
                        }
                    }
                }
                dynamicMethod = parser;
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return dynamicMethod;
    }

    /** The default instance under the other name that callers use. */
    public static final ListItems defaultInstance = DEFAULT_INSTANCE;
}
