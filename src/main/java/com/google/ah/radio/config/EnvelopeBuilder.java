/*
 * Passes Envelope.DEFAULT_INSTANCE to the bn superclass constructor, and the package-private
 * constructor limits creation to this package.
 */
package com.google.ah.radio.config;

import com.google.ag.bn;
import com.google.ag.dh;

public final class EnvelopeBuilder extends bn<Envelope, EnvelopeBuilder> 
    implements dh {
  EnvelopeBuilder() {
    super(Envelope.DEFAULT_INSTANCE);
  }
}
