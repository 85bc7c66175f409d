// Stand-in for the maker's utility library: a two-way conversion between A and B.
package com.google.common.a;

public abstract class ah<A, B> implements ao<A, B> {
  private ah<B, A> reverse;

  protected ah() {}

  /** Converts forward; never sees null. */
  protected abstract B b(A a);

  /** Converts backward; never sees null. */
  protected abstract A c(B b);

  /** Converts a; null stays null. */
  public final B d(A a) {
    return a == null ? null : b(a);
  }

  @Override
  public final B a(A a) {
    return d(a);
  }

  /** The converter that runs the other way. */
  public ah<B, A> b() {
    ah<B, A> result = reverse;
    if (result == null) {
      final ah<A, B> original = this;
      result = new ah<B, A>() {
        @Override
        protected A b(B b) {
          return original.c(b);
        }

        @Override
        protected B c(A a) {
          return original.b(a);
        }

        @Override
        public ah<A, B> b() {
          return original;
        }
      };
      reverse = result;
    }
    return result;
  }
}
