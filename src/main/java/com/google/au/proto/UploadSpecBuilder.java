/*
 * Builder for UploadSpec, starting from the default instance whose limit and mode are 0.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UploadSpecBuilder extends GeneratedMessageLite.Builder<UploadSpec, UploadSpecBuilder> implements MessageLiteOrBuilder {
  UploadSpecBuilder() {
    super(UploadSpec.DEFAULT_INSTANCE);
  }
}
