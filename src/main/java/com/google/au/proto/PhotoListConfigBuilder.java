/*
 * Builder for PhotoListConfig that starts from the shared default instance, with a constructor
 * visible only inside the package.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PhotoListConfigBuilder extends GeneratedMessageLite.Builder<PhotoListConfig, PhotoListConfigBuilder> implements MessageLiteOrBuilder {
  PhotoListConfigBuilder() {
    super(PhotoListConfig.DEFAULT_INSTANCE);
  }
}
