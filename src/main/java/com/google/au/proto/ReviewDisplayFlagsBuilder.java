/*
 * Builder for ReviewDisplayFlags, seeded from DEFAULT_INSTANCE so new builders begin with every
 * flag false and extraData empty.
 */
package com.google.au.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReviewDisplayFlagsBuilder extends GeneratedMessageLite.Builder<ReviewDisplayFlags, ReviewDisplayFlagsBuilder> implements MessageLiteOrBuilder {
  ReviewDisplayFlagsBuilder() {
    super(ReviewDisplayFlags.DEFAULT_INSTANCE);
  }
}
