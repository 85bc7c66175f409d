/*
 * Builds a FeedbackSenderImpl from the ApiClient's Context and a newly created DisplayDensity; the
 * ApiClient itself is not kept, and each createSender call makes a new sender.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.result.DisplayDensity;
import com.google.android.libraries.gcoreclient.feedback.FeedbackSender;

public final class SenderFactoryImpl
  extends BaseSenderFactory
{
  @Override
  public final FeedbackSender createSender(ApiClient paramApiClient)
  {
    return new FeedbackSenderImpl(paramApiClient.getContext(), new DisplayDensity());
  }
}
