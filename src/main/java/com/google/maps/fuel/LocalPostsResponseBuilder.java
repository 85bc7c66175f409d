/*
 * Builds LocalPostsResponse messages, starting from LocalPostsResponse.defaultInstance, which has
 * an empty token and no Extras set.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LocalPostsResponseBuilder
  extends GeneratedMessageLite.Builder<LocalPostsResponse, LocalPostsResponseBuilder> implements MessageLiteOrBuilder {

  LocalPostsResponseBuilder() {
    super(LocalPostsResponse.defaultInstance);
  }
}
