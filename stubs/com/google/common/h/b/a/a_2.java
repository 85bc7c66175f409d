// Stand-in for the maker's logging library: a backend base that holds its logger's name.
package com.google.common.h.b.a;

public abstract class a_2 extends com.google.common.h.b.l {
  private final String name;

  protected a_2(String name) {
    this.name = name;
  }

  @Override
  public final String a() {
    return name;
  }
}
