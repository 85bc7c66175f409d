/*
 * Builder whose constructor hands the Span2 default instance to the base class.
 */
package com.google.common.logging.proto;

public final class SpanBuilder2 extends com.google.ag.bl<Span2, SpanBuilder2> implements com.google.ag.dh {
   SpanBuilder2() {
      super(com.google.common.logging.proto.Span2.DEFAULT_INSTANCE);
   }
}
