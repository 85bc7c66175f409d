/*
 * Returned by RegionInfo2's a for operation 5; passes RegionInfo2.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.fuel;

public final class RegionInfoBuilder2 extends com.google.ag.bl<RegionInfo2, RegionInfoBuilder2>
      implements
        com.google.ag.dh {
  RegionInfoBuilder2() {
    super(RegionInfo2.DEFAULT_INSTANCE);
  }
}
