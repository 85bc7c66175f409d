/*
 * Builder seeded with Badge.defaultInstance and created by Badge.a.
 */
package com.google.maps.lodging.amenity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BadgeBuilder extends bl<Badge, BadgeBuilder> implements dh {
  BadgeBuilder() {
    super(Badge.defaultInstance);
  }
}
