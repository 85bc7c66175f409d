/*
 * Builder for ResponseEnvelope, extending bn like the other bo-based messages' builders, and
 * seeded with its default instance.
 */
package com.google.clientconfig;

import com.google.ag.bn;
import com.google.ag.dh;

public final class ResponseEnvelopeBuilder extends
    bn<ResponseEnvelope, ResponseEnvelopeBuilder> implements dh {
  ResponseEnvelopeBuilder() {
    super(ResponseEnvelope.DEFAULT_INSTANCE);
  }
}
