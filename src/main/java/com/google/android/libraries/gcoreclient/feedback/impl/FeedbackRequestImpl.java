/*
 * Holds the FeedbackOptions built by FeedbackBuilderImpl; FeedbackSenderImpl casts requests to
 * this type to read them.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.libraries.gcoreclient.feedback.FeedbackRequest;

public final class FeedbackRequestImpl
  implements FeedbackRequest
{
  public final FeedbackOptions options;
  
  FeedbackRequestImpl(FeedbackOptions paramFeedbackOptions)
  {
    this.options = paramFeedbackOptions;
  }
}
