/*
 * Builder seeded with Envelope's shared default instance; only this package can construct it.
 */
package com.google.envelope.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EnvelopeBuilder extends bl<Envelope, EnvelopeBuilder> implements dh {
  EnvelopeBuilder() {
    super(Envelope.DEFAULT_INSTANCE);
  }
}
