/*
 * Builder for CaptionConfig, started from its shared default instance; the package-private
 * constructor lets only package code create it.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CaptionConfigBuilder extends GeneratedMessageLite.Builder<CaptionConfig, CaptionConfigBuilder> implements MessageLiteOrBuilder {
  CaptionConfigBuilder() {
    super(CaptionConfig.DEFAULT_INSTANCE);
  }
}
