/*
 * Builder for PhotoToggleConfig; the base class receives DEFAULT_INSTANCE, so a new builder starts
 * with count 0 and both flags false.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PhotoToggleConfigBuilder extends GeneratedMessageLite.Builder<PhotoToggleConfig, PhotoToggleConfigBuilder> implements MessageLiteOrBuilder {
  PhotoToggleConfigBuilder() {
    super(PhotoToggleConfig.DEFAULT_INSTANCE);
  }
}
