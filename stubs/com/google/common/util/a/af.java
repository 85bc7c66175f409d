// Stand-in for the maker's utility library: runs a value function (al) for a closing future step.
package com.google.common.util.a;

public final class af<T, U> implements ad<T, U> {
  private final ae<?> step;
  private final al<? super T, U> function;

  public af(ae<?> step, al<? super T, U> function) {
    this.step = step;
    this.function = function;
  }

  @Override
  public cc<U> a(T input) throws Exception {
    ak newCloseables = new ak();
    try {
      return new bz<U>(function.a(newCloseables.closer, input));
    } finally {
      step.a.b(newCloseables, ax.INSTANCE);
    }
  }
}
