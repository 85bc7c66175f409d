/*
 * Builds LocalPostsRequest messages from the default instance, so a new builder starts with mode 1
 * and startIndex 10.
 */
package com.google.maps.fuel;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LocalPostsRequestBuilder
  extends GeneratedMessageLite.Builder<LocalPostsRequest, LocalPostsRequestBuilder> implements MessageLiteOrBuilder {

  LocalPostsRequestBuilder() {
    super(LocalPostsRequest.defaultInstance);
  }
}
