// Stand-in for the maker's utility library: collection helpers.
package com.google.common.c;

import java.util.Collection;

public final class bg {
  private bg() {}

  /** Whether the collection holds the object; a collection that rejects the object's type or null says no. */
  public static boolean a(Collection<?> collection, Object object) {
    try {
      return collection.contains(object);
    } catch (ClassCastException | NullPointerException e) {
      return false;
    }
  }
}
