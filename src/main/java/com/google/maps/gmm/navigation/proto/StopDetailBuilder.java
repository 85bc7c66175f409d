/*
 * Package-private builder type seeded with StopDetail.DEFAULT_INSTANCE; StopDetail's mtd 5 creates
 * it.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopDetailBuilder extends bl<StopDetail, StopDetailBuilder> implements dh {
  StopDetailBuilder() {
    super(StopDetail.DEFAULT_INSTANCE);
  }
}
