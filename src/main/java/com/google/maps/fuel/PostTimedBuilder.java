package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds PostTimed messages, starting from PostTimed.defaultInstance.
 */
public final class PostTimedBuilder
  extends GeneratedMessageLite.Builder<PostTimed, PostTimedBuilder> implements MessageLiteOrBuilder {

  PostTimedBuilder() {
    super(PostTimed.defaultInstance);
  }
}
