// Stand-in for the maker's utility library: the cut just below a value.
package com.google.common.c;

public final class cg<C extends Comparable> extends ce<C> {
  public cg(C endpoint) {
    super(endpoint);
    if (endpoint == null) {
      throw new NullPointerException();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean a(C value) {
    return endpoint.compareTo(value) <= 0;
  }

  @Override
  int side() {
    return 0;
  }

  @Override
  public String toString() {
    return "\\" + endpoint + "/";
  }
}
