/*
 * ListItem holds a long sequence and a LatLngPoint named timestamp, and a answers the runtime's
 * numbered requests: code 3 makes a new ListItem, code 4 a ListItemBuilder, code 5 the shared
 * DEFAULT_INSTANCE, and code 6 a parser created once and cached in the volatile PARSER.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ListItem extends bk<ListItem, ListItemBuilder> implements dh
{
    public static final ListItem DEFAULT_INSTANCE;
    private static volatile dp<ListItem> PARSER;
    public int              bitField0;
    public long              sequence;
    /**
     * A fresh instance has sequence 0 and timestamp null, since the constructor sets neither.
     */
    public LatLngPoint timestamp;

    static {
        ag_2.put(ListItem.class, DEFAULT_INSTANCE = new ListItem());
    }

    private ListItem() {
    }

    // Operation hook for the message runtime; n is the operation code plus one.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            // Rejects n = 0 with a NullPointerException before the switch subtracts one.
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
                dynamicMethod = new du(ListItem.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
                break;
            }
            case 3: {
                dynamicMethod = new ListItem();
                break;
            }
            case 4: {
                dynamicMethod = new ListItemBuilder();
                break;
            }
            case 5: {
                dynamicMethod = ListItem.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                dp<ListItem> parser = ListItem.PARSER;
                if (parser == null) {
                    synchronized (ListItem.class) {
                        parser = ListItem.PARSER;
                        if (parser == null) {
                            // Only the thread that still sees null inside the lock builds the
                            // parser; later calls reuse it.
                            ListItem.PARSER = parser = new bm<ListItem>(ListItem.DEFAULT_INSTANCE);
                        }
                    }
                }
                dynamicMethod = parser;
                break;
            }
            default: {
                // n = 9 means code 8, which has no case and throws.
                throw new UnsupportedOperationException();
            }
        }
        return dynamicMethod;
    }
}
