/*
 * Builder for LookupRequest, seeded with its shared default instance.
 */
package com.google.ah.messages;

public final class LookupRequestBuilder extends com.google.ag.bn<LookupRequest, LookupRequestBuilder> implements com.google.ag.dh {

  LookupRequestBuilder() {
    super(LookupRequest.DEFAULT_INSTANCE);
  }
}
