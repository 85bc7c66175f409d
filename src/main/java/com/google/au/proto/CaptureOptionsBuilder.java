/*
 * Builder for CaptureOptions that starts from the shared default instance; its package-private
 * constructor is reached through CaptureOptions.dynamicMethod.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CaptureOptionsBuilder
        extends GeneratedMessageLite.Builder<CaptureOptions, CaptureOptionsBuilder> implements MessageLiteOrBuilder {
    CaptureOptionsBuilder() {
        super(CaptureOptions.DEFAULT_INSTANCE);
    }
}
