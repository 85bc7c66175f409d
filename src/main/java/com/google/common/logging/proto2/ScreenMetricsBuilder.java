/*
 * ScreenMetricsBuilder can be built only inside this package and is seeded with
 * ScreenMetrics.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

 public final class ScreenMetricsBuilder extends bl<ScreenMetrics, ScreenMetricsBuilder>
   implements dh
 {
   ScreenMetricsBuilder()
   {
    super(ScreenMetrics.DEFAULT_INSTANCE);
  }
}
