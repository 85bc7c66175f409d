/*
 * Builder for FeedbackItem, seeded with FeedbackItem's default instance.
 */
package com.google.maps.feedback;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FeedbackItemBuilder extends bl<FeedbackItem, FeedbackItemBuilder> implements dh {
  FeedbackItemBuilder() {
    super(FeedbackItem.DEFAULT_INSTANCE);
  }
}
