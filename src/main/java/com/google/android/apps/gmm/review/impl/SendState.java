package com.google.android.apps.gmm.review.impl;

/** The review being sent, the one queued after it, and when the state was made. */
public abstract class SendState {
  abstract @f.a.a_2 SendRequest getCurrentlySendingRequest();

  abstract @f.a.a_2 SendRequest getNextRequest();

  abstract long getTimestamp();

  abstract SendStateBuilderBase toBuilder();
}

