/*
 * Models a lite protobuf message with an untyped value, an int kind and an int bitField, and its
 * schema info refers to RecordBundle. The static DEFAULT_INSTANCE is registered at class load.
 * dynamicMethod returns that instance, new instances, ItemEntryBuilder objects, the schema, or a
 * parser created once under a class lock. It keeps a cached initialization byte in the same way as
 * ItemBatch.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ItemEntry2 extends GeneratedMessageLite<ItemEntry2, ItemEntryBuilder> implements MessageLiteOrBuilder {
    public static final ItemEntry2 DEFAULT_INSTANCE = new ItemEntry2();
    private static volatile Parser<ItemEntry2> PARSER;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(ItemEntry2.class, DEFAULT_INSTANCE);
    }

    private ItemEntry2() {
        // Sets kind to 0 explicitly, the same value a new int field already holds, so
        // DEFAULT_INSTANCE also starts at 0.
        this.kind = 0;
    }

    // Protobuf runtime hook; the index selects the requested operation.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                // Caches 1 when obj is non-null and 0 otherwise; before this runs, case 0 returns
                // the 2 set when the field is initialized.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objects = {"", "", "", RecordBundle.class};
                ItemEntry2 itemEntry2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(itemEntry2,
                        "",
                        objects);
            case 3:
                return new ItemEntry2();
            case 4:
                return new ItemEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ItemEntry2> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemEntry2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
    public Object value;
    private byte memoizedIsInitialized = 2;
    public int bitField;
    public int kind;
}
