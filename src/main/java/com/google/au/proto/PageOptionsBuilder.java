/*
 * Builder for PlaceDetails2 seeded from its default instance, so pageSize starts at 1 and offset
 * at 0.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageOptionsBuilder
        extends GeneratedMessageLite.Builder<PageOptions, PageOptionsBuilder> implements MessageLiteOrBuilder {
    PageOptionsBuilder() {
        super(PageOptions.DEFAULT_INSTANCE);
    }
}
