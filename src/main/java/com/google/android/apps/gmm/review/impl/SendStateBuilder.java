/*
 * Mutable builder for SendState, either empty or seeded from an existing state by toBuilder. The
 * two request slots may stay null, but a timestamp must be set before build.
 */
package com.google.android.apps.gmm.review.impl;

final class SendStateBuilder extends SendStateBuilderBase {
  private SendRequest currentlySendingRequest;
  private SendRequest nextRequest;
  /**
   * Boxed so that null can mark a timestamp that was never set; the setter takes a primitive long,
   * so any value counts as set, including 0.
   */
  private Long timestamp;

  SendStateBuilder() {}

  /**
   * Copies all three values, so a builder seeded from a state already holds a timestamp and builds
   * without further calls.
   */
  SendStateBuilder(SendState state) {
    this.currentlySendingRequest = state.getCurrentlySendingRequest();
    this.nextRequest = state.getNextRequest();
    this.timestamp = state.getTimestamp();
  }
  
  @Override
  final SendStateBuilderBase setCurrentlySendingRequest(@f.a.a_2 SendRequest currentlySendingRequest) {
    this.currentlySendingRequest = currentlySendingRequest;
    return this;
  }

  @Override
  final SendStateBuilderBase setNextRequest(@f.a.a_2 SendRequest nextRequest) {
    this.nextRequest = nextRequest;
    return this;
  }

  @Override
  final SendStateBuilderBase setTimestamp(long timestamp) {
    this.timestamp = Long.valueOf(timestamp);
    return this;
  }
  
  @Override
  final SendState build() {
    String messageStart = "";
    // The timestamp is the only required property; leaving it out produces Missing required
    // properties: timestampOfLatestRequestSentOrToBeSent.
    if (this.timestamp == null) {
      String valueOf = String.valueOf(messageStart);
      messageStart = new StringBuilder(valueOf.length() + 50).append(valueOf).append(" timestampOfLatestRequestSentOrToBeSent").toString();
    }
    if (!messageStart.isEmpty()) {
      throw new IllegalStateException(new StringBuilder(messageStart.length() + 27)
          .append("Missing required properties:")
          .append(messageStart).toString());
    }
    return new SendStateImpl(this.currentlySendingRequest, this.nextRequest, this.timestamp.longValue());
  }
}
