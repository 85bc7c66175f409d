// Stand-in for the maker's utility library: the composition of two functions, g applied to what f gives.
package com.google.common.a;

public final class aq<A, B, C> implements ao<A, C> {
  private final ao<? super B, ? extends C> g;
  private final ao<? super A, ? extends B> f;

  public aq(ao<? super B, ? extends C> g, ao<? super A, ? extends B> f) {
    this.g = g;
    this.f = f;
  }

  @Override
  public C a(A input) {
    return g.a(f.a(input));
  }
}
