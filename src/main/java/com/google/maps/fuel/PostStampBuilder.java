package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds PostStamp messages, starting from PostStamp.defaultInstance.
 */
public final class PostStampBuilder
  extends GeneratedMessageLite.Builder<PostStamp, PostStampBuilder> implements MessageLiteOrBuilder {

  PostStampBuilder() {
    super(PostStamp.defaultInstance);
  }
}
