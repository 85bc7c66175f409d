/*
 * Builds Region objects, seeded with Region.defaultInstance through its package-private
 * constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RegionBuilder extends bl<Region, RegionBuilder> implements dh {
  RegionBuilder() {
    super(Region.defaultInstance);
  }
}
