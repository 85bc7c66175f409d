/*
 * Sends a built FeedbackRequest and returns a ConnectionHandle through which the caller receives
 * the Result.
 */
package com.google.android.libraries.gcoreclient.feedback;

import com.google.android.libraries.gcoreclient.common.api.ConnectionHandle;
import com.google.android.libraries.gcoreclient.common.api.Result;

public abstract interface FeedbackSender
{
  public abstract ConnectionHandle<Result> send(FeedbackRequest paramFeedbackRequest);
}
