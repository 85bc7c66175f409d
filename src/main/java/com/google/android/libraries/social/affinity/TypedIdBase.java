/*
 * Holds an entity type with an id and a value for subclasses. Only the type is checked for null,
 * so the id and the value may be null.
 */
package com.google.android.libraries.social.affinity;

/** An id of a given entity type with its value. */
abstract class TypedIdBase {
  private final EntityType entityType;
  private final String id;
  private final String value;

  TypedIdBase(EntityType entityType, String id, String value) {
    // The null check runs before any field is set, so a missing type fails at construction rather
    // than when getEntityType is read.
    if (entityType == null) {
      throw new NullPointerException("Null entityType");
    }
    this.entityType = entityType;
    this.id = id;
    this.value = value;
  }

  public EntityType getEntityType() {
    return entityType;
  }

  public String getId() {
    return id;
  }

  public String getValue() {
    return value;
  }
}
