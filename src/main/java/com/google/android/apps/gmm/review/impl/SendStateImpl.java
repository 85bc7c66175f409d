/*
 * Immutable snapshot of a send state: the request currently being sent, the next one waiting, and
 * a timestamp, where either request may be null. Changes go through toBuilder, which copies the
 * snapshot into a SendStateBuilder so new values can be set and a fresh instance built. Equality
 * and hashing treat null requests as values of their own.
 */
package com.google.android.apps.gmm.review.impl;

final class SendStateImpl extends SendState {
  private final SendRequest currentlySendingRequest;
  private final SendRequest nextRequest;
  private final long timestamp;
  
  SendStateImpl(@f.a.a_2 SendRequest currentlySendingRequest, @f.a.a_2 SendRequest nextRequest,
      long timestamp) {
    this.currentlySendingRequest = currentlySendingRequest;
    this.nextRequest = nextRequest;
    this.timestamp = timestamp;
  }

  @Override
  final @f.a.a_2 SendRequest getCurrentlySendingRequest() {
    return currentlySendingRequest;
  }
  
  @Override
  final @f.a.a_2 SendRequest getNextRequest() {
    return nextRequest;
  }
  
  @Override
  final long getTimestamp() {
    return timestamp;
  }
  
  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.currentlySendingRequest);
    String valueOf2 = String.valueOf(this.nextRequest);
    long j = this.timestamp;
    // 112 is only the starting capacity; the text lists both requests, printed as null when
    // absent, followed by the timestamp.
    return new StringBuilder((valueOf.length() + 112) + valueOf2.length())
        .append("State{currentlySendingRequest=")
        .append(valueOf)
        .append(", nextRequestToSend=")
        .append(valueOf2)
        .append(", timestampOfLatestRequestSentOrToBeSent=")
        .append(j)
        .append("}")
        .toString();
  }

  /**
   * A null request equals only a null request, non-null requests are compared with
   * SendRequest.equals, and the timestamps must match exactly; any SendState implementation can
   * compare equal.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (obj != this) {
      if (obj instanceof SendState) {
        SendState sendState = (SendState) obj;
        z = ((this.currentlySendingRequest == null) ? sendState.getCurrentlySendingRequest() == null
            : this.currentlySendingRequest.equals(sendState.getCurrentlySendingRequest()))
            && ((this.nextRequest == null) ? sendState.getNextRequest() == null
                : this.nextRequest.equals(sendState.getNextRequest()))
            && this.timestamp == sendState.getTimestamp();
      } else {
        z = false;
      }
    }
    return z;
  }
  
  @Override
  public final int hashCode() {
    // A null request hashes as 0, and the long timestamp is folded by XOR of its high and low
    // halves. A timestamp of 5 contributes 5, and one of 2^32 contributes 1.
    return (((((this.currentlySendingRequest == null) ? 0
        : this.currentlySendingRequest.hashCode()) ^ 1000003) * 1000003)
        ^ (this.nextRequest == null ? 0 : this.nextRequest.hashCode()))
        * 1000003 ^ ((int) (((this.timestamp ^ (this.timestamp >>> 32))) & 4294967295L));
  }
  
  /**
   * Returns a builder seeded with all three values, so a caller can change one slot and build a
   * new state without touching this one.
   */
  @Override
  final SendStateBuilderBase toBuilder() {
    return new SendStateBuilder(this);
  }
}
