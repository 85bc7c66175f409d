/*
 * Builder whose package-private constructor gives the Metrics2 shared default instance to the base
 * class.
 */
package com.google.common.logging.proto;

public final class MetricsBuilder2 extends com.google.ag.bl<Metrics2, MetricsBuilder2> implements com.google.ag.dh {
   MetricsBuilder2() {
      super(com.google.common.logging.proto.Metrics2.DEFAULT_INSTANCE);
   }
}
