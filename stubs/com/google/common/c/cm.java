// Stand-in for the maker's utility library: the empty list multimap.
package com.google.common.c;

import java.util.Collections;

public final class cm extends et<Object, Object> {
  public static final cm a = new cm();

  private cm() {
    super(Collections.<Object, en<Object>>emptyMap());
  }
}
