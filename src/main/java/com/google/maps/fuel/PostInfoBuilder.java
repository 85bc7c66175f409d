package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds PostInfo messages, starting from PostInfo.defaultInstance.
 */
public final class PostInfoBuilder
  extends GeneratedMessageLite.Builder<PostInfo, PostInfoBuilder> implements MessageLiteOrBuilder {

  PostInfoBuilder() {
    super(PostInfo.defaultInstance);
  }
}
