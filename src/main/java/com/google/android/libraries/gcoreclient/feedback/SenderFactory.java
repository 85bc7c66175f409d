/*
 * Creates a FeedbackSender for the given ApiClient; the implementation takes its Context from that
 * client.
 */
package com.google.android.libraries.gcoreclient.feedback;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;

public abstract interface SenderFactory
{
  public abstract FeedbackSender createSender(ApiClient paramApiClient);
}
