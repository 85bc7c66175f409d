/*
 * A message with int flags, a long sequence and a list of SessionRecord entries; method a
 * dispatches seven selectors, and the du for selector 3 is given SessionRecord.class, the entries
 * element type, next to DEFAULT_INSTANCE. The parser is built at most once, on first request, and
 * DEFAULT_INSTANCE is handed to bk.ag_2.put when the class initializes.
 */
package com.google.ac.messages;

import com.google.ac.proto.SessionRecord;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemList extends com.google.ag.bk<ItemList, ItemListBuilder> implements dh {
    public static final ItemList DEFAULT_INSTANCE = new ItemList();
    public int flags;

    public long sequence;
    /**
     * Set to dt.b on each new instance rather than null; the double cast through raw ce only lets
     * the generic assignment compile.
     */
    public com.google.ag.ce<SessionRecord> entries = (com.google.ag.ce<SessionRecord>) (com.google.ag.ce) dt.b;

    private ItemList() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // Cases are selector minus one: selector 7 gives case 6, the cached parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", SessionRecord.class};

                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ItemList> localParser = parser;
                if (localParser == null) {
                    synchronized (ItemList.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static volatile dp<ItemList> parser;

    static {
        com.google.ag.bk.ag_2.put(ItemList.class, DEFAULT_INSTANCE);
    }
}
