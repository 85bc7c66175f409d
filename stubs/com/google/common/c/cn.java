// Stand-in for the maker's utility library: the empty set multimap.
package com.google.common.c;

import java.util.Collections;

public final class cn extends ge<Object, Object> {
  public static final cn a = new cn();

  private cn() {
    super(Collections.<Object, gb<Object>>emptyMap());
  }
}
