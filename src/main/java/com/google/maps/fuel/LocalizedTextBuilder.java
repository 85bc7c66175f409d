/*
 * Builder for LocalizedText, seeded with its shared default instance and created by case 4 of
 * LocalizedText's operation method.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LocalizedTextBuilder extends GeneratedMessageLite.Builder<LocalizedText, LocalizedTextBuilder>
        implements MessageLiteOrBuilder {
    LocalizedTextBuilder() {
        super(LocalizedText.defaultInstance);
    }
}
