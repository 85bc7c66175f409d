// Stand-in for the maker's utility library: the optional that holds a value, under its long name in this package.
package com.google.common.a;

public final class Present<T> extends Optional<T> {
  private final T reference;

  public Present(T reference) {
    this.reference = reference;
  }

  @Override
  public boolean a() {
    return true;
  }

  @Override
  public T b() {
    return reference;
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof Present && reference.equals(((Present<?>) object).reference);
  }

  @Override
  public int hashCode() {
    return 0x598df91c + reference.hashCode();
  }

  @Override
  public String toString() {
    return "Optional.of(" + reference + ")";
  }
}
