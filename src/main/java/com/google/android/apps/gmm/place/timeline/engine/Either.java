/*
 * Holds exactly one of two values; the factory methods enforce this after building through
 * EitherBuilderImpl.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.base.Optional;

/**
 * A type holding one of two possible options.
 *
 */
abstract class Either<A, B> {

  static <A, B> Either<A, B> ofFirst(A first) {
    Either<A, B> instance = new EitherBuilderImpl<A, B>().setFirst(first).build();
    // This is the exclusive-or of the two presence checks, so exactly one side must be present. A
    // build that yields both sides or neither throws IllegalStateException.
    if (!(instance.getFirst().isPresent() ^ instance.getSecond().isPresent())) {
      throw new IllegalStateException();
    }
    return instance;
  }

  static <A, B> Either<A, B> ofSecond(B second) {
    Either<A, B> instance = new EitherBuilderImpl<A, B>().setSecond(second).build();
    if (!(instance.getFirst().isPresent() ^ instance.getSecond().isPresent())) {
      throw new IllegalStateException();
    }
    return instance;
  }

  abstract Optional<A> getFirst();

  abstract Optional<B> getSecond();
}
