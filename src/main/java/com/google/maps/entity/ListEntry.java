/*
 * ListEntry pairs an expanded flag with a list of PlaceTypeInfo items, and a serves the runtime's
 * numbered requests: code 2 builds a du that also holds PlaceTypeInfo.class, code 3 makes a new
 * ListEntry, code 4 a ListEntryBuilder, code 5 the shared DEFAULT_INSTANCE, and code 6 a lazily
 * created, cached parser.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ListEntry extends bk<ListEntry, ListEntryBuilder> implements dh
{
    public static final ListEntry DEFAULT_INSTANCE;
    private static volatile dp<ListEntry> PARSER;
    public int  bitField0;
    public boolean  expanded;
    public ce<PlaceTypeInfo> items;

    static {
        new ListEntryTypeConverter();
        // The default instance is created and registered in ag_2 under ListEntry.class while the
        // class initializes, before a can hand it out.
        ag_2.put(ListEntry.class, DEFAULT_INSTANCE = new ListEntry());
    }

    private ListEntry() {
        // The cast goes through the raw ce type so dt.b can be stored with PlaceTypeInfo as the
        // element type.
        this.items = (ce<PlaceTypeInfo>) (ce) dt.b;
    }

    // Operation hook for the message runtime; n is the operation code plus one.
    @Override
    protected final Object a(final int n, final Object o) {
        if (n == 0) {
            // n = 0 throws NullPointerException, since throwing null does so.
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
                dynamicMethod = new du(ListEntry.DEFAULT_INSTANCE, "", new Object[] { "", "", "", PlaceTypeInfo.class });
                break;
            }
            case 3: {
                dynamicMethod = new ListEntry();
                break;
            }
            case 4: {
                dynamicMethod = new ListEntryBuilder();
                break;
            }
            case 5: {
                dynamicMethod = ListEntry.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                dp<ListEntry> parser = ListEntry.PARSER;
                if (parser == null) {
                    synchronized (ListEntry.class) {
                        parser = ListEntry.PARSER;
                        if (parser == null) {
                            ListEntry.PARSER = parser = new bm<ListEntry>(ListEntry.DEFAULT_INSTANCE);
                        }
                    }
                }
                dynamicMethod = parser;
                break;
            }
            default: {
                // Codes above 6, such as n = 8, end here with UnsupportedOperationException.
                throw new UnsupportedOperationException();
            }
        }
        return dynamicMethod;
    }
}
