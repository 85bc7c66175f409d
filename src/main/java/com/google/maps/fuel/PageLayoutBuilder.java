/*
 * Builder for PageLayout, seeded with its shared default instance and created by case 4 of
 * PageLayout's operation method.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PageLayoutBuilder extends GeneratedMessageLite.Builder<PageLayout, PageLayoutBuilder>
        implements MessageLiteOrBuilder {
    PageLayoutBuilder() {
        super(PageLayout.defaultInstance);
    }
}
