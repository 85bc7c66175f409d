package com.google.android.libraries.gcoreclient.feedback;

import com.google.android.libraries.gcoreclient.common.api.SubscriberChain;

/**
 * Adds nothing to SubscriberChain; it only fixes the feedback result type.
 */
public abstract interface PendingResult<O>
  extends SubscriberChain<O>
{}
