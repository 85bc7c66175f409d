/*
 * Builder for LayoutGroup, seeded with its shared default instance and created by case 4 of
 * LayoutGroup's operation method.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutGroupBuilder extends GeneratedMessageLite.Builder<LayoutGroup, LayoutGroupBuilder>
        implements MessageLiteOrBuilder {
    LayoutGroupBuilder() {
        super(LayoutGroup.defaultInstance);
    }
}
