/*
 * Builder for RecordBundle seeded from RecordBundle.DEFAULT_INSTANCE, whose two lists are the
 * shared empty list.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordBundleBuilder
        extends GeneratedMessageLite.Builder<RecordBundle, RecordBundleBuilder> implements MessageLiteOrBuilder {
    RecordBundleBuilder() {
        super(RecordBundle.DEFAULT_INSTANCE);
    }
}
