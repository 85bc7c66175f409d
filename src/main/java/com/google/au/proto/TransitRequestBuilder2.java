/*
 * Builder for TransitRequest2, seeded with its DEFAULT_INSTANCE and created by case 4 of its a
 * method.
 */
package com.google.au.proto;

public final class TransitRequestBuilder2
    extends com.google.ag.bn<TransitRequest2, TransitRequestBuilder2> implements com.google.ag.dh {
  TransitRequestBuilder2() {
    super(TransitRequest2.DEFAULT_INSTANCE);
  }
}
