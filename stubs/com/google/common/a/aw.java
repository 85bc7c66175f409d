// Stand-in for the maker's utility library: a list of two values followed by an array of more.
package com.google.common.a;

import java.util.AbstractList;

public final class aw extends AbstractList<Object> {
  private final Object[] rest;
  private final Object first;
  private final Object second;

  public aw(Object[] rest, Object first, Object second) {
    this.rest = rest;
    this.first = first;
    this.second = second;
  }

  @Override
  public int size() {
    return rest.length + 2;
  }

  @Override
  public Object get(int index) {
    switch (index) {
      case 0:
        return first;
      case 1:
        return second;
      default:
        return rest[index - 2];
    }
  }
}
