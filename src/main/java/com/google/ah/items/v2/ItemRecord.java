/*
 * Holds one item's data: an attributes map from String keys to Long values, an ep field named
 * items, an int itemCount, and two ItemReference values, primary and secondary. Its static block
 * creates and registers DEFAULT_INSTANCE. a() serves the runtime that instance, fresh ItemRecord
 * or ItemRecordBuilder objects, a once-built PARSER and the initialization flag, and its case 2
 * also passes along ItemRecordDefaults.DEFAULTS.
 */
package com.google.ah.items.v2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.ep;
import com.google.shared.types.ItemReference;

public final class ItemRecord
        extends bk<ItemRecord, ItemRecordBuilder>
        implements dh {
    public static final ItemRecord DEFAULT_INSTANCE;
    private static volatile dp<ItemRecord> PARSER;
    /**
     * Starts as cz.a rather than null; its String and Long type parameters match the key and value
     * types of ItemRecordDefaults.DEFAULTS.
     */
    public cz<String, Long> attributes = cz.a;
    public ep items;
    public int itemCount;
    private byte memoizedIsInitialized = 2;
    public ItemReference primary;
    public ItemReference secondary;

    static {
        new ItemTypeConverter();
        ItemRecord item = new ItemRecord();
        DEFAULT_INSTANCE = item;
        bk.ag_2.put(ItemRecord.class, item);
    }

    private ItemRecord() {
    }

    // The message runtime selects the operation by index.
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        dp<ItemRecord> parser;
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Unlike the other messages, this array carries ItemRecordDefaults.DEFAULTS, whose
                // String key and Long value types line up with the attributes field.
                return new du(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", "", "", ItemRecordDefaults.DEFAULTS, ""});
            case 3:
                return new ItemRecord();
            case 4:
                return new ItemRecordBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (ItemRecord.class) {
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
