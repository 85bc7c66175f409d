/*
 * Builder for StopInfo, made by dispatch case 4 from StopInfo.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class StopInfoBuilder
    extends com.google.ag.bl<StopInfo, StopInfoBuilder>
    implements dh {

  StopInfoBuilder() {
    super(StopInfo.DEFAULT_INSTANCE);
  }

}
