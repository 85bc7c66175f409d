/*
 * Builder for TransitStopDetails, seeded with its DEFAULT_INSTANCE; case 4 of TransitStopDetails.a
 * creates it.
 */
package com.google.au.proto;

public final class TransitStopDetailsBuilder
    extends com.google.ag.bl<TransitStopDetails, TransitStopDetailsBuilder> implements com.google.ag.dh {
  TransitStopDetailsBuilder() {
    super(TransitStopDetails.DEFAULT_INSTANCE);
  }
}
