/*
 * ViewportStateBuilder is made by ViewportState.a(5, ...) and is seeded with
 * ViewportState.DEFAULT_INSTANCE.
 */
package com.google.common.logging.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

 public final class ViewportStateBuilder extends bl<ViewportState, ViewportStateBuilder>
   implements dh
 {
   ViewportStateBuilder()
   {
    super(ViewportState.DEFAULT_INSTANCE);
  }
}
