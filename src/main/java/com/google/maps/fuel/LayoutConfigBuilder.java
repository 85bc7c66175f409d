/*
 * Builder for LayoutConfig, seeded with its shared default instance and created by case 4 of
 * LayoutConfig's operation method.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutConfigBuilder extends GeneratedMessageLite.Builder<LayoutConfig, LayoutConfigBuilder>
        implements MessageLiteOrBuilder {
    LayoutConfigBuilder() {
        super(LayoutConfig.defaultInstance);
    }
}
