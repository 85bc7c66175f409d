/*
 * Builder typed on ReviewUploadRequest that starts from ReviewUploadRequest.DEFAULT_INSTANCE; its
 * package-private constructor keeps creation inside this package.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LegacyMessageBuilder
        extends GeneratedMessageLite.Builder<ReviewUploadRequest, LegacyMessageBuilder> implements MessageLiteOrBuilder {
    LegacyMessageBuilder() {
        super(ReviewUploadRequest.DEFAULT_INSTANCE);
    }
}
