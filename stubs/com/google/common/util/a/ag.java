// Stand-in for the maker's utility library: runs a step function (aj) for a closing future step.
package com.google.common.util.a;

public final class ag<T, U> implements ad<T, U> {
  private final ae<?> step;
  private final aj<? super T, U> function;

  public ag(ae<?> step, aj<? super T, U> function) {
    this.step = step;
    this.function = function;
  }

  @Override
  public cc<U> a(T input) throws Exception {
    ak newCloseables = new ak();
    try {
      ae<U> next = function.a(newCloseables.closer, input);
      next.becomeSubsumedInto(newCloseables);
      return next.b;
    } finally {
      step.a.b(newCloseables, ax.INSTANCE);
    }
  }
}
