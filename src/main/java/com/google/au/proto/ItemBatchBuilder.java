package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemBatchBuilder
        extends GeneratedMessageLite.Builder<ItemBatch, ItemBatchBuilder> implements MessageLiteOrBuilder {
    ItemBatchBuilder() {
        super(ItemBatch.DEFAULT_INSTANCE);
    }
}
