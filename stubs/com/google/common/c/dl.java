// Stand-in for the maker's utility library: makes the row maps of a table, in insertion order.
package com.google.common.c;

import com.google.common.a.cu;
import java.util.LinkedHashMap;
import java.util.Map;

public final class dl<C, V> implements cu<Map<C, V>> {
  @Override
  public Map<C, V> a() {
    return new LinkedHashMap<>();
  }
}
