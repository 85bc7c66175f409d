package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds PostItem messages, starting from PostItem.defaultInstance.
 */
public final class PostItemBuilder
  extends GeneratedMessageLite.Builder<PostItem, PostItemBuilder> implements MessageLiteOrBuilder {

  PostItemBuilder() {
    super(PostItem.defaultInstance);
  }
}
