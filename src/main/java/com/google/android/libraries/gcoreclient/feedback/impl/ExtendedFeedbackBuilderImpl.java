/*
 * FeedbackBuilderImpl variant that puts an f_2 in place of the inherited builder, so the inherited
 * setters write into it, and then builds the request from that same f_2.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.gms.feedback.f_2;
import com.google.android.libraries.gcoreclient.feedback.ExtendedFeedbackBuilder;
import com.google.android.libraries.gcoreclient.feedback.FeedbackBuilder;
import com.google.android.libraries.gcoreclient.feedback.FeedbackRequest;

public final class ExtendedFeedbackBuilderImpl
  extends FeedbackBuilderImpl
  implements FeedbackBuilder, ExtendedFeedbackBuilder
{
  private final f_2 delegate = new f_2();
  
  public ExtendedFeedbackBuilderImpl()
  {
    // Assigning to the inherited e_2 field means f_2 must be an e_2, and it makes every inherited
    // setter fill the object that build later reads.
    this.builder = this.delegate;
  }
  
  @Override
  public final FeedbackRequest build()
  {
    return new FeedbackRequestImpl(this.delegate.a());
  }
}
