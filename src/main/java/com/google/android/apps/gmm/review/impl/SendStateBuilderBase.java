/*
 * Abstract chained builder for SendState: the request being sent, the one queued next and a
 * timestamp, then build().
 */
package com.google.android.apps.gmm.review.impl;

/** Builder for {@link SendState}. */
public abstract class SendStateBuilderBase {
  abstract SendStateBuilderBase setCurrentlySendingRequest(@f.a.a_2 SendRequest currentlySendingRequest);

  abstract SendStateBuilderBase setNextRequest(@f.a.a_2 SendRequest nextRequest);

  abstract SendStateBuilderBase setTimestamp(long timestamp);

  abstract SendState build();
}

