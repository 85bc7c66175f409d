/*
 * Defines the ItemList message: a version number plus items_, a ce of ConfigRequest entries, with
 * a DEFAULT_INSTANCE registered through bk.ag_2 at class load. Its dispatch method reports or
 * records the initialization flag and returns new instances, builders, the default instance, a du
 * that also receives ConfigRequest.class, or a bm that is made lazily and shared.
 */
package com.google.w.results;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.config.proto.ConfigRequest;

public final class ItemList extends bk<ItemList, ItemListBuilder> implements dh {
    private static volatile dp<ItemList> PARSER;
    public static final ItemList DEFAULT_INSTANCE = new ItemList();

    public int version;
    private byte memoizedIsInitialized = 2;
    /**
     * Set to non-null by the constructor; each new instance starts with the same dt.b reference.
     */
    public ce<ConfigRequest> items_;

    static {
        bk.ag_2.put(ItemList.class, DEFAULT_INSTANCE);
    }

    private ItemList() {
        // The raw cast to ce is checked at run time; the generic cast to ce<ConfigRequest> is
        // unchecked.
        this.items_ = (ce<ConfigRequest>) (ce) dt.b;
    }

    // Lite-runtime dispatch; i is a 1-based method index.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        byte initialized = (byte) 1;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    initialized = (byte) 0;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                // Unlike the other entries in the array, the last entry is the ConfigRequest class
                // object.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigRequest.class});
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ItemList> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
