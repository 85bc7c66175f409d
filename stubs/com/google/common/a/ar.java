// Stand-in for the maker's utility library: the function that gives back its input.
package com.google.common.a;

public enum ar implements ao<Object, Object> {
  INSTANCE;

  @Override
  public Object a(Object o) {
    return o;
  }
}
