/*
 * Hands out int identifiers from one static counter, with equality and hashing based only on that
 * int.
 */
package com.google.android.apps.gmm.startpage.cache;

import f.meta.a_2;

import java.io.Serializable;

/**
 * Uniquely identifies an object in a given app runtime.
 */
public final class UniqueId implements Serializable {

  public static final UniqueId ZERO = new UniqueId(0);

  private static int nextId = 1;

  private final int value;

  private UniqueId(int value) {
    this.value = value;
  }

  /**
   * Synchronized on the class, so concurrent calls never read the same nextId: the first call
   * yields 1 and the next yields 2, so while the count stays positive none of them equals ZERO.
   */
  public static synchronized UniqueId create() {
    return new UniqueId(nextId++);
  }

  @Override
  public boolean equals(@a_2 Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj == null || obj.getClass() != getClass()) {
      return false;
    }
    UniqueId other = (UniqueId) obj;
    return other.value == value;
  }

  @Override
  public int hashCode() {
    return value;
  }
}
