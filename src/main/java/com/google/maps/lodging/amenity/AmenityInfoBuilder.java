/*
 * Builder seeded with AmenityInfo.defaultInstance; only same-package code, such as AmenityInfo.a,
 * can construct it.
 */
package com.google.maps.lodging.amenity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AmenityInfoBuilder extends bl<AmenityInfo, AmenityInfoBuilder> implements dh {
  AmenityInfoBuilder() {
    super(AmenityInfo.defaultInstance);
  }
}
