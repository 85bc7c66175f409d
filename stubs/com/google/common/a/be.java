// Stand-in for the maker's utility library: a pair of two values.
package com.google.common.a;

public class be<A, B> {
  public final A a;
  public final B b;

  public be(A first, B second) {
    this.a = first;
    this.b = second;
  }

  public static <A, B> be<A, B> a(A first, B second) {
    return new be<A, B>(first, second);
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof be) {
      be<?, ?> that = (be<?, ?>) object;
      return ba.a(a, that.a) && ba.a(b, that.b);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return (a == null ? 0 : a.hashCode()) * 31 + (b == null ? 0 : b.hashCode());
  }

  @Override
  public String toString() {
    return "(" + a + ", " + b + ")";
  }
}
