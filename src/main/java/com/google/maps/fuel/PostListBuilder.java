package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds PostList messages, starting from PostList.defaultInstance with no items.
 */
public final class PostListBuilder
  extends GeneratedMessageLite.Builder<PostList, PostListBuilder> implements MessageLiteOrBuilder {

  PostListBuilder() {
    super(PostList.defaultInstance);
  }
}
