/*
 * Builder for TransitTextSpan, created by case 4 of its a method.
 */
package com.google.au.proto;

public final class TransitTextSpanBuilder
    extends com.google.ag.bl<TransitTextSpan, TransitTextSpanBuilder> implements com.google.ag.dh {
  TransitTextSpanBuilder() {
    super(TransitTextSpan.DEFAULT_INSTANCE);
  }
}
