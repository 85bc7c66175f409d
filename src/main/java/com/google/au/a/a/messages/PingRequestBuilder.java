package com.google.au.a.a.messages;

/**
 * Its constructor passes PingRequest.DEFAULT_INSTANCE to bl.
 */
public final class PingRequestBuilder
    extends com.google.ag.bl<
        PingRequest, PingRequestBuilder>
    implements com.google.ag.dh {
  PingRequestBuilder() {
    super(PingRequest.DEFAULT_INSTANCE);
  }
}
