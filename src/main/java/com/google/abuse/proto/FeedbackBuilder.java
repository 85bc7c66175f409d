/*
 * Builder whose two setters call G(), then write straight into the Feedback held in b_3 and mark
 * the field in bitField0.
 */
package com.google.abuse.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FeedbackBuilder extends bl<Feedback, FeedbackBuilder> implements dh {
  FeedbackBuilder() {
    super(Feedback.DEFAULT_INSTANCE);
  }

  public FeedbackBuilder setTitle(String value) {
    G();
    Feedback message = (Feedback) this.b_3;
    // A null value throws before bitField0 or title_ change, so a failed call leaves the message
    // as it was.
    if (value == null) {
      throw new NullPointerException();
    }
    message.bitField0 |= 1;
    message.title_ = value;
    return this;
  }

  @Deprecated
  public FeedbackBuilder setBody(String value) {
    G();
    Feedback message = (Feedback) this.b_3;
    if (value == null) {
      throw new NullPointerException();
    }
    message.bitField0 |= 4;
    message.body_ = value;
    return this;
  }
}
