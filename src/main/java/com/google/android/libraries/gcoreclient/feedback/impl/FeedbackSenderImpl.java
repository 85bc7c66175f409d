/*
 * Sends feedback by taking the FeedbackOptions out of a FeedbackRequestImpl and passing them to
 * b_2.a, together with the h field of the d_2 built from the Context. It then asks the
 * DisplayDensity client to turn a result with status code 0 into the returned handle.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.v;
import com.google.android.gms.common.internal.aj;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.b_2;
import com.google.android.gms.feedback.d_2;
import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;
import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.common.api.result.DisplayDensity;
import com.google.android.libraries.gcoreclient.feedback.FeedbackRequest;
import com.google.android.libraries.gcoreclient.feedback.FeedbackSender;

public final class FeedbackSenderImpl
  implements FeedbackSender
{
  /**
   * A single static Status instance serves every send call.
   */
  private static final Status SUCCESS = new Status(0);
  private final DisplayDensity client;
  private final d_2 resultWrapper;
  
  FeedbackSenderImpl(Context paramContext, DisplayDensity paramDisplayDensity)
  {
    this.client = paramDisplayDensity;
    this.resultWrapper = new d_2(paramContext);
  }
  
  @Override
  public final ConnectionHandle<Result> send(FeedbackRequest paramFeedbackRequest)
  {
    // Requests must be FeedbackRequestImpl instances, or this cast throws ClassCastException.
    FeedbackOptions options = ((FeedbackRequestImpl)paramFeedbackRequest).options;
    // The result of b_2.a goes to aj.a before any handle is made, so an exception thrown here ends
    // the send with no handle returned.
    aj.a(b_2.a(this.resultWrapper.h, options));
    return this.client.toConnectionHandle(v.a(SUCCESS));
  }
}
