/*
 * Immutable Triple holding three values. Its constructor does no null checks, and the caller in
 * TripleBuilderImpl.build passes only values its setters have already checked for null.
 */
package com.google.android.apps.gmm.place.timeline.labeling;

final class Triplet<A> extends Triple<A> {

  private final A first;
  private final A second;
  private final A third;

  Triplet(A first, A second, A third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final A first() {
    return first;
  }

  @Override
  public final A second() {
    return second;
  }

  @Override
  public final A third() {
    return third;
  }

  @Override
  public final String toString() {
    return "Triplet{first=" + first
        + ", second=" + second
        + ", third=" + third
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Triple with equal elements in the same positions is equal, whatever its implementation.
    if (o instanceof Triple) {
      Triple<?> that = (Triple<?>) o;
      return first.equals(that.first())
          && second.equals(that.second())
          && third.equals(that.third());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Position matters: the multiply before each XOR makes swapped elements usually hash
    // differently.
    int h = 1;
    h *= 1000003;
    h ^= first.hashCode();
    h *= 1000003;
    h ^= second.hashCode();
    h *= 1000003;
    h ^= third.hashCode();
    return h;
  }
}
