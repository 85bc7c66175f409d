/*
 * Returned by OptInEnvelope's a for operation 5; passes OptInEnvelope.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.fuel;

public final class OptInEnvelopeBuilder extends com.google.ag.bl<OptInEnvelope, OptInEnvelopeBuilder>
      implements
        com.google.ag.dh {
  OptInEnvelopeBuilder() {
    super(OptInEnvelope.DEFAULT_INSTANCE);
  }
}
