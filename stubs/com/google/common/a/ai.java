// Stand-in for the maker's utility library: a converter made of two functions.
package com.google.common.a;

public final class ai<A, B> extends ah<A, B> {
  private final ao<? super A, ? extends B> forward;
  private final ao<? super B, ? extends A> backward;

  public ai(ao<? super A, ? extends B> forward, ao<? super B, ? extends A> backward) {
    if (forward == null || backward == null) {
      throw new NullPointerException();
    }
    this.forward = forward;
    this.backward = backward;
  }

  @Override
  protected B b(A a) {
    return forward.a(a);
  }

  @Override
  protected A c(B b) {
    return backward.a(b);
  }
}
