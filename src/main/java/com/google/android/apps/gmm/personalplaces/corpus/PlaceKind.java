package com.google.android.apps.gmm.personalplaces.corpus;

import com.google.android.apps.gmm.map.geometry.CoordinateParser;
import com.google.common.c.ev;
import com.google.common.c.ex;
import com.google.common.c.gb;
import com.google.common.c.ou;
import com.google.common.q.l;
import com.google.sync.proto.client.messages.EntityRecord;
import com.google.sync.proto.client.messages.EntityType;

/**
 * Kinds of personal places, with the logic for reading their entity protos.
 */
public abstract class PlaceKind<T extends ListItem<T>> {

  /**
   * ALIAS_KIND must be declared before ALL_KINDS and the static block below, which read it during
   * class initialization.
   */
  public static final PlaceKind<PersonalPlace> ALIAS_KIND = new AliasPlaceKind();

  public static final gb<PlaceKind<?>> ALL_KINDS = new ou<PlaceKind<?>>(ALIAS_KIND);

  public static final ev<EntityType, PlaceKind<?>> KINDS_BY_PROTO_TYPE;

  static {
    ex<EntityType, PlaceKind<?>> builder = new ex<EntityType, PlaceKind<?>>();
    // Keys the map by each kind's proto type. Adding a kind to ALL_KINDS makes it reachable from
    // its entity type.
    for (PlaceKind<?> kind : ALL_KINDS) {
      builder.a(kind.getProtoType(), kind);
    }
    KINDS_BY_PROTO_TYPE = builder.a();
  }

  /**
   * Package-private, so subclasses can only live in this package.
   */
  PlaceKind() {}

  @f.a.a_2
  public static l getDefaultPriority() {
    return null;
  }

  /** Type of entity proto message for this place kind */
  public abstract EntityType getProtoType();

  /** Returns true unless the entity's details carry a feature id or a location. */
  public abstract boolean isUnaliased(EntityRecord entity);

  /** Parse an alias place from entity data. */
  public abstract T parseAlias(EntityRecord entity);

  /** The alias id of this entity, or 0 when absent */
  public abstract long getAliasId(EntityRecord entity);

  /** Geographical coordinates of this place, if any */
  @f.a.a_2
  public abstract CoordinateParser getLatLng(EntityRecord entity);
}
