package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.a.bb;
import com.google.common.a.bv;

/** Builder for {@link Either}: each side is absent until it is set. */
final class EitherBuilderImpl<A, B> extends EitherBuilder<A, B> {
  @SuppressWarnings("unchecked")
  private bb<A> first = (bb<A>) (bb) com.google.common.a.a_2.a;

  @SuppressWarnings("unchecked")
  private bb<B> second = (bb<B>) (bb) com.google.common.a.a_2.a;

  @Override
  EitherBuilder<A, B> setFirst(A value) {
    first = new bv<>(value);
    return this;
  }

  @Override
  EitherBuilder<A, B> setSecond(B value) {
    second = new bv<>(value);
    return this;
  }

  @Override
  Either<A, B> build() {
    return new Value<>(first, second);
  }

  /** The built value: equal when both sides are equal. */
  private static final class Value<A, B> extends Either<A, B> {
    private final bb<A> first;
    private final bb<B> second;

    Value(bb<A> first, bb<B> second) {
      this.first = first;
      this.second = second;
    }

    @Override
    bb<A> getFirst() {
      return first;
    }

    @Override
    bb<B> getSecond() {
      return second;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof Either)) {
        return false;
      }
      Either<?, ?> that = (Either<?, ?>) o;
      return first.equals(that.getFirst()) && second.equals(that.getSecond());
    }

    @Override
    public int hashCode() {
      return (first.hashCode() * 1000003) ^ second.hashCode();
    }

    @Override
    public String toString() {
      return "Either{first=" + first + ", second=" + second + "}";
    }
  }
}
