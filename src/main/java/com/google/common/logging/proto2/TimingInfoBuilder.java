/*
 * TimingInfoBuilder is created by TimingInfo.a(5, ...) from TimingInfo.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

 public final class TimingInfoBuilder extends bl<TimingInfo, TimingInfoBuilder>
   implements dh
 {
   TimingInfoBuilder()
   {
    super(TimingInfo.DEFAULT_INSTANCE);
  }
}
