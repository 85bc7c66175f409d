package com.google.android.apps.gmm.place.timeline.engine;

/**
 * Builder for {@link Either}.
 *
 */
abstract class EitherBuilder<A, B> {

  /**
   * Sets the {@link Either} to the first option.
   */
  abstract EitherBuilder<A, B> setFirst(A value);

  /**
   * Sets the {@link Either} to the second option.
   */
  abstract EitherBuilder<A, B> setSecond(B value);

  /**
   * Either's factories call this after setting one side, then check the result.
   */
  abstract Either<A, B> build();
}
