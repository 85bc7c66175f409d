/*
 * Builds EntityList objects, seeded with EntityList.defaultInstance through the package-private
 * constructor.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EntityListBuilder extends bl<EntityList, EntityListBuilder> implements dh {
  EntityListBuilder() {
    super(EntityList.defaultInstance);
  }
}
