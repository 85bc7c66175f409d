// Stand-in for the maker's utility library: unchangeable sets of enum constants.
package com.google.common.c;

import java.util.EnumSet;

public final class el {
  private el() {}

  /** An unchangeable copy of the enum set, in declaration order. */
  public static <E extends Enum<E>> gb<E> a(EnumSet<E> set) {
    return gb.a(set);
  }
}
