/*
 * Protobuf lite builder for RetryConfig, seeded with RetryConfig.defaultInstance; its
 * package-private constructor limits creation to this package.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RetryConfigBuilder extends GeneratedMessageLite.Builder<RetryConfig, RetryConfigBuilder> implements MessageLiteOrBuilder {
    RetryConfigBuilder() {
        super(RetryConfig.defaultInstance);
    }
}
