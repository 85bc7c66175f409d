/*
 * Builder for ToggleConfig, starting from ToggleConfig's DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ToggleConfigBuilder extends GeneratedMessageLite.Builder<ToggleConfig, ToggleConfigBuilder> implements MessageLiteOrBuilder {
    ToggleConfigBuilder() {
        super(ToggleConfig.DEFAULT_INSTANCE);
    }
}
