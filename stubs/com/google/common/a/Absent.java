// Stand-in for the maker's utility library: the optional that holds nothing, under its long name in this package.
package com.google.common.a;

public final class Absent<T> extends Optional<T> {
  public static final Absent<Object> a = new Absent<Object>();
  public static final Absent<Object> INSTANCE = a;

  private Absent() {}

  @Override
  public boolean a() {
    return false;
  }

  @Override
  public T b() {
    throw new IllegalStateException("Optional.get() cannot be called on an absent value");
  }

  @Override
  public boolean equals(Object object) {
    return object == this;
  }

  @Override
  public int hashCode() {
    return 0x79a31aac;
  }

  @Override
  public String toString() {
    return "Optional.absent()";
  }
}
