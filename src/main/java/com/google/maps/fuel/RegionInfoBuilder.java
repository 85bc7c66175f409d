/*
 * Builder for RegionInfo; its constructor passes RegionInfo.DEFAULT_INSTANCE upward.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RegionInfoBuilder extends bl<RegionInfo, RegionInfoBuilder>
  implements dh {
  RegionInfoBuilder() {
    super(RegionInfo.DEFAULT_INSTANCE);
  }
}
