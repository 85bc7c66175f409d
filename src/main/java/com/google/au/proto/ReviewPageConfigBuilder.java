/*
 * Builder whose message type is RetryConfig, started from RetryConfig.defaultInstance; only
 * package code can construct it.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReviewPageConfigBuilder extends GeneratedMessageLite.Builder<RetryConfig, ReviewPageConfigBuilder> implements MessageLiteOrBuilder {
  ReviewPageConfigBuilder() {
    super(RetryConfig.defaultInstance);
  }
}
