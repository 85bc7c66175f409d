// Stand-in for the maker's utility library: told of a future's value or failure.
package com.google.common.util.a;

public interface bj<V> extends FutureCallback<V> {
  /** The future succeeded with the result. */
  void a_(V result);

  /** The future failed. */
  void a(Throwable t);

  @Override
  default void onSuccess(V result) {
    a_(result);
  }

  @Override
  default void onFailure(Throwable t) {
    a(t);
  }
}
