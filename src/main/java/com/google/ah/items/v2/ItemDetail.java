/*
 * Pairs an ItemRecord with an int typeCode in a message object served to the runtime through a().
 * The static block creates DEFAULT_INSTANCE and registers it in bk.ag_2. a() returns that
 * instance, a fresh ItemDetail or ItemDetailBuilder, or a PARSER built once, and it reads and sets
 * the memoized initialization flag.
 */
package com.google.ah.items.v2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ItemDetail extends bk<ItemDetail, ItemDetailBuilder>
        implements dh {
    public static final ItemDetail DEFAULT_INSTANCE;
    private static volatile dp<ItemDetail> PARSER;
    /**
     * The value 2 means not yet recorded; case 1 overwrites it with 1 for a non-null arg0 or 0 for
     * null.
     */
    private byte memoizedIsInitialized = 2;
    public ItemRecord itemRecord;
    public int typeCode;

    static {
        ItemDetail item = new ItemDetail();
        DEFAULT_INSTANCE = item;
        bk.ag_2.put(ItemDetail.class, item);
    }

    private ItemDetail() {
    }

    // The message runtime selects the operation by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        dp<ItemDetail> parser;
        // methodToInvoke counts from 1: 1 reads the flag through case 0, 7 fetches the parser
        // through case 6, and any other value throws.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ItemDetail();
            case 4:
                return new ItemDetailBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (ItemDetail.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
