/*
 * Carries a list of ItemEntry2 values plus description, title and version fields as a lite
 * protobuf message. Class loading builds DEFAULT_INSTANCE and registers it. dynamicMethod serves
 * that instance, new instances, ItemBatchBuilder objects, schema info and a lazily created parser.
 * Unlike the flag-only messages, it caches an initialization result: one operation stores the
 * result and another reads it back.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class ItemBatch extends GeneratedMessageLite<ItemBatch, ItemBatchBuilder> implements MessageLiteOrBuilder {
    public static final ItemBatch DEFAULT_INSTANCE = new ItemBatch();
    private static volatile Parser<ItemBatch> PARSER;

    static {
        GeneratedMessageLite.defaultInstanceMap.put(ItemBatch.class, DEFAULT_INSTANCE);
    }

    private ItemBatch() {
    }

    // Protobuf runtime hook; the index selects the requested operation.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                // Returns the cached byte, which stays 2 until the next case has stored a result.
                return this.memoizedIsInitialized;
            case 1:
                // Stores 1 for any non-null obj and 0 for null, so passing a message object caches
                // 1.
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                // Names ItemEntry2 as a message class the schema refers to; it is the element type
                // of items.
                Object[] objects = {"", "", ItemEntry2.class, "", ""};
                ItemBatch itemBatch = DEFAULT_INSTANCE;
                return new RawMessageInfo(itemBatch,
                        "", objects);
            case 3:
                return new ItemBatch();
            case 4:
                return new ItemBatchBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ItemBatch> parser = PARSER;
                if (parser == null) {
                    synchronized (ItemBatch.class) {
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
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the one shared empty list, so adding entries needs a separate list put in its
     * place rather than a write into this one.
     */
    public Internal.ProtobufList<ItemEntry2> items = (Internal.ProtobufList<ItemEntry2>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public String description = "";
    public String title = "";
    public int version;
}
