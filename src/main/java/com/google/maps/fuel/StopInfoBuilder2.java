/*
 * Builder for StopInfo2; package-private constructor passes the default instance upward.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopInfoBuilder2 extends bl<StopInfo2, StopInfoBuilder2>
  implements dh {
  StopInfoBuilder2() {
    super(StopInfo2.DEFAULT_INSTANCE);
  }
}
