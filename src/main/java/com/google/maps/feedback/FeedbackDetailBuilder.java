/*
 * Builder for FeedbackDetail that starts from its shared default instance.
 */
package com.google.maps.feedback;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FeedbackDetailBuilder
    extends bl<FeedbackDetail, FeedbackDetailBuilder> implements dh {
  FeedbackDetailBuilder() {
    super(FeedbackDetail.DEFAULT_INSTANCE);
  }
}
