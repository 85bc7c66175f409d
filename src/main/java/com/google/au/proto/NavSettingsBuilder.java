/*
 * Builder for NavSettings, starting from NavSettings' DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NavSettingsBuilder extends GeneratedMessageLite.Builder<NavSettings, NavSettingsBuilder> implements MessageLiteOrBuilder {
    NavSettingsBuilder() {
        super(NavSettings.DEFAULT_INSTANCE);
    }
}
