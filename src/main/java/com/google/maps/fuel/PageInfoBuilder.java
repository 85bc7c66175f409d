/*
 * Builder for PageInfo, seeded with its shared default instance and created by case 4 of
 * PageInfo's operation method.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageInfoBuilder extends GeneratedMessageLite.Builder<PageInfo, PageInfoBuilder>
        implements MessageLiteOrBuilder {
    PageInfoBuilder() {
        super(PageInfo
                .defaultInstance);
    }
}
