/*
 * ItemList2 holds a ce list of Result entries and a by value named name. Its dispatcher a returns
 * the memoized byte, fresh instances, an ItemListBuilder, a du whose array includes Result.class,
 * the DEFAULT_INSTANCE, or a PARSER object created on first use.
 */
package com.google.geo.proto;

import com.google.ag.bh;
import com.google.ag.bk;
import com.google.ag.by;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemList2 extends bk<ItemList2, ItemListBuilder> implements dh {
    public static final ItemList2 DEFAULT_INSTANCE = new ItemList2();
    private static volatile dp<ItemList2> PARSER;
    private byte memoizedIsInitialized = 2;
    /**
     * Every new instance starts with items pointing at the same dt.b object, cast through the raw
     * ce type to fit ce<Result>; name likewise starts as bh.b.
     */
    public ce<Result> items = (ce<Result>) (ce) dt.b;
    public by name = bh.b;

    static {
        bk.defaultInstanceMap.put(ItemList2.class, DEFAULT_INSTANCE);
    }

    private ItemList2() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        // Valid codes run from 1 to 7; anything else throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objArr = {"", Result.class, ""};
                ItemList2 itemList2 = DEFAULT_INSTANCE;
                return new du(itemList2, "", objArr);
            case 3:
                return new ItemList2();
            case 4:
                return new ItemListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is reread under the class lock, so two threads racing here still end up
                // with a single instance.
                dp<ItemList2> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ItemList2.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
