package com.google.android.apps.gmm.map.routing.trip;

import com.google.maps.proto.OptionTypes;
import com.google.maps.routing2.EntityType;

/**
 * Converts between a personal place's alias type and the entity type that a waypoint carries.
 */
public final class RouteTextFormatter {
  private RouteTextFormatter() {}

  /** The entity type of an alias, or null for a missing or unknown alias. */
  @f.a.a_2
  public static EntityType toEntityType(@f.a.a_2 OptionTypes aliasType) {
    if (aliasType == null) {
      return null;
    }
    switch (aliasType) {
      case CONTACT:
        return EntityType.ENTITY_TYPE_CONTACT;
      case HOME:
        return EntityType.ENTITY_TYPE_HOME;
      case NICKNAME:
        return EntityType.ENTITY_TYPE_NICKNAME;
      case WORK:
        return EntityType.ENTITY_TYPE_WORK;
      default:
        return null;
    }
  }

  /** The alias of an entity type, or null for a type that no alias stands for. */
  @f.a.a_2
  public static OptionTypes aliasTypeFor(@f.a.a_2 EntityType entityType) {
    if (entityType == null) {
      return null;
    }
    switch (entityType) {
      case ENTITY_TYPE_CONTACT:
        return OptionTypes.CONTACT;
      case ENTITY_TYPE_HOME:
        return OptionTypes.HOME;
      case ENTITY_TYPE_NICKNAME:
        return OptionTypes.NICKNAME;
      case ENTITY_TYPE_WORK:
        return OptionTypes.WORK;
      default:
        return null;
    }
  }
}
