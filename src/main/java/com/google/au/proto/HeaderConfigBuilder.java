/*
 * Builder for HeaderConfig; passing DEFAULT_INSTANCE to the base class means every builder begins
 * from the field-less default message.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderConfigBuilder extends GeneratedMessageLite.Builder<HeaderConfig, HeaderConfigBuilder> implements MessageLiteOrBuilder {
  HeaderConfigBuilder() {
    super(HeaderConfig.DEFAULT_INSTANCE);
  }
}
