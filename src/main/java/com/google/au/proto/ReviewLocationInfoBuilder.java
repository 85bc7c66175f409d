/*
 * Builder for ReviewLocationInfo, started from the default instance in which value is null and
 * locale is empty.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReviewLocationInfoBuilder extends GeneratedMessageLite.Builder<ReviewLocationInfo, ReviewLocationInfoBuilder> implements MessageLiteOrBuilder {
  ReviewLocationInfoBuilder() {
    super(ReviewLocationInfo.DEFAULT_INSTANCE);
  }
}
