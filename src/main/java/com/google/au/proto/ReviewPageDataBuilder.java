/*
 * Builder for ReviewPageData, beginning from DEFAULT_INSTANCE; its package-private constructor
 * keeps creation inside this package.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReviewPageDataBuilder extends GeneratedMessageLite.Builder<ReviewPageData, ReviewPageDataBuilder> implements MessageLiteOrBuilder {
  ReviewPageDataBuilder() {
    super(ReviewPageData.DEFAULT_INSTANCE);
  }
}
