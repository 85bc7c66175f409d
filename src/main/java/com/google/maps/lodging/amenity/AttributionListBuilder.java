/*
 * Builder seeded with AttributionList.defaultInstance; only same-package code, such as
 * AttributionList.a, creates it.
 */
package com.google.maps.lodging.amenity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AttributionListBuilder extends bl<AttributionList, AttributionListBuilder> implements dh {
  AttributionListBuilder() {
    super(AttributionList.defaultInstance);
  }
}
