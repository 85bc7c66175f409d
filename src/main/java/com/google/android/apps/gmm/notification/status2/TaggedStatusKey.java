/*
 * Immutable key that identifies a status by an optional string tag and an int id. Equality and
 * hashing use both fields, and a null tag matches only another null tag. equals accepts any
 * StatusKey and compares through its getters.
 */
package com.google.android.apps.gmm.notification.status2;

import javax.annotation.Nullable;

/**
 * Value implementation of {@link StatusKey}.
 */
public final class TaggedStatusKey extends StatusKey {

  private final String tag;
  private final int id;

  /**
   * The tag may be null and the id may be any int; nothing is validated.
   */
  public TaggedStatusKey(@Nullable String tag, int id) {
     this.tag = tag;
     this.id = id;
  }

  @Override
  @Nullable
  public String getTag() {
    return tag;
  }

  @Override
  public int getId() {
    return id;
  }

  @Override
  public String toString() {
    return "StatusKey{tag=" + tag + ", id=" + id + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StatusKey) {
      StatusKey that = (StatusKey) o;
      // Two keys with the same id but different tags are different keys.
      return (tag == null ? that.getTag() == null : tag.equals(that.getTag()))
          && id == that.getId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // A null tag contributes 0, in line with equals treating two null tags as equal.
    h ^= (tag == null) ? 0 : tag.hashCode();
    h *= 1000003;
    h ^= id;
    return h;
  }

}
