/*
 * Holds an int version and a list of IndexedValue entries, with one DEFAULT_INSTANCE registered in
 * ag_2 when the class loads. a(int, Object) dispatches on its first argument and returns a
 * constant flag, a du over the default instance, a new EntryList or EntryListBuilder, the default
 * itself, or the lazily built parser.
 */
package com.google.maps.fuel;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class EntryList extends bk<EntryList, EntryListBuilder> implements dh {
    private static volatile dp<EntryList> PARSER;
    public static final EntryList DEFAULT_INSTANCE = new EntryList();
    /**
     * Starts as the dt.b object cast to the list type, the same reference in every new instance
     * rather than a freshly allocated list.
     */
    public ce<IndexedValue> entries = (ce<IndexedValue>) (ce) dt.b;
    public int version;

    static {
        ag_2.put(EntryList.class, DEFAULT_INSTANCE);
    }

    private EntryList() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        // IndexedValue.class in this table is the same type the entries list holds.
        if (i2 == 2) {
            return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", IndexedValue.class});
        }
        if (i2 == 3) {
            return new EntryList();
        }
        if (i2 == 4) {
            return new EntryListBuilder();
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 == 6) {
            dp<EntryList> responseMessage = PARSER;
            if (responseMessage == null) {
                synchronized (EntryList.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        responseMessage = new bm<>(DEFAULT_INSTANCE);
                        PARSER = responseMessage;
                    }
                }
            }
            return responseMessage;
        }
        throw new UnsupportedOperationException();
    }
}
