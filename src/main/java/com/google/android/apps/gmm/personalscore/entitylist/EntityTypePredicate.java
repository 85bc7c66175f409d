/*
 * Tests whether a list snapshot holds the given place with the given type code, and returns a
 * boxed boolean. The place is looked up by its feature id, and an absent place yields false.
 */
package com.google.android.apps.gmm.personalscore.entitylist;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.maps.model.entity.EntityDetails;
import com.google.maps.model.entity.EntityInfo;
import com.google.maps.model.entity.TypeCode;

public final class EntityTypePredicate implements Function {

  private final Place entity;
  private final TypeCode type;

  public EntityTypePredicate(Place entity, TypeCode type) {
    this.entity = entity;
    this.type = type;
  }

  @Override
  public final Object apply(Object listSnapshot) {
    Optional<EntityItem> maybeEntity =
        ((EntityListSnapshot) listSnapshot).find(entity.getFeatureId());
    if (maybeEntity.isPresent()) {
      EntityItem item = maybeEntity.get();
      // Missing info or details fall back to default instances, so an unset field never throws
      // here.
      EntityInfo info = item.toProvenance().info;
      if (info == null) {
        info = EntityInfo.DEFAULT_INSTANCE;
      }
      EntityDetails details = info.details;
      if (details == null) {
        details = EntityDetails.DEFAULT_INSTANCE;
      }
      TypeCode entityType = TypeCode.forNumber(details.typeCode);
      // Codes that forNumber does not recognize count as TYPE_UNKNOWN, so asking for TYPE_UNKNOWN
      // also matches them.
      if (entityType == null) {
        entityType = TypeCode.TYPE_UNKNOWN;
      }
      return entityType.equals(type);
    }
    return false;
  }
}
