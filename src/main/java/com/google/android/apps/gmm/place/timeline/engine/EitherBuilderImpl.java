/*
 * Builds Either values from up to two optional sides and gives them value equality. setFirst and
 * setSecond each wrap their argument in Optional.of and return the builder, and build() passes the
 * current pair to a new Value. The builder sets no limit on how many sides are set, so both, one
 * or neither may be present.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.base.Optional;

/** Builder for {@link Either}: each side is absent until it is set. */
final class EitherBuilderImpl<A, B> extends EitherBuilder<A, B> {
  /**
   * Starts absent, so a side that is never set reads as Optional.absent() in the built value.
   */
  @SuppressWarnings("unchecked")
  private Optional<A> first = (Optional<A>) (Optional) Optional.absent();

  @SuppressWarnings("unchecked")
  private Optional<B> second = (Optional<B>) (Optional) Optional.absent();

  @Override
  EitherBuilder<A, B> setFirst(A value) {
    // Optional.of throws NullPointerException on null, so a side can be absent or hold a value,
    // never null.
    first = Optional.of(value);
    return this;
  }

  @Override
  EitherBuilder<A, B> setSecond(B value) {
    second = Optional.of(value);
    return this;
  }

  @Override
  Either<A, B> build() {
    return new Value<>(first, second);
  }

  /** The built value: equal when both sides are equal. */
  private static final class Value<A, B> extends Either<A, B> {
    private final Optional<A> first;
    private final Optional<B> second;

    Value(Optional<A> first, Optional<B> second) {
      this.first = first;
      this.second = second;
    }

    @Override
    Optional<A> getFirst() {
      return first;
    }

    @Override
    Optional<B> getSecond() {
      return second;
    }

    @Override
    public boolean equals(Object o) {
      // Accepts any Either, not only this Value class, and compares through its getters.
      if (!(o instanceof Either)) {
        return false;
      }
      Either<?, ?> that = (Either<?, ?>) o;
      return first.equals(that.getFirst()) && second.equals(that.getSecond());
    }

    @Override
    public int hashCode() {
      // The hash uses the same two sides that equals compares, so equal values hash alike.
      return (first.hashCode() * 1000003) ^ second.hashCode();
    }

    @Override
    public String toString() {
      return "Either{first=" + first + ", second=" + second + "}";
    }
  }
}
