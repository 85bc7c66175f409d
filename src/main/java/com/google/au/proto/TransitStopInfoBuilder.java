/*
 * Builder for TransitStopInfo, created by case 4 of its a method.
 */
package com.google.au.proto;

public final class TransitStopInfoBuilder
    extends com.google.ag.bn<TransitStopInfo, TransitStopInfoBuilder> implements com.google.ag.dh {
  TransitStopInfoBuilder() {
    super(TransitStopInfo.DEFAULT_INSTANCE);
  }
}
