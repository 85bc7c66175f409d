/*
 * Package-private builder for Entity, seeded with Entity's shared default instance.
 */
package com.google.maps.gmm.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EntityBuilder extends bl<Entity, EntityBuilder> implements dh {
  EntityBuilder() {
    super(Entity.defaultInstance);
  }
}
