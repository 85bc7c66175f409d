/*
 * Package-private builder type seeded with VehicleInfo.DEFAULT_INSTANCE; VehicleInfo's mtd 5
 * creates it.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class VehicleInfoBuilder extends bl<VehicleInfo, VehicleInfoBuilder> implements dh {
  VehicleInfoBuilder() {
    super(VehicleInfo.DEFAULT_INSTANCE);
  }
}
