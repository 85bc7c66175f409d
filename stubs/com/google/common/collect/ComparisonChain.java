// Stand-in for Guava's com.google.common.collect.ComparisonChain (the maker's utility library, full name).
package com.google.common.collect;

/**
 * Compares pairs until one differs: ACTIVE is handed back while pairs are equal, then LESS or
 * GREATER takes over and ignores every later pair; only the int, long and Comparable overloads
 * exist here, fewer than Guava offers.
 */
public abstract class ComparisonChain {
  private ComparisonChain() {}

  /** A chain that compares until the first difference. */
  public static ComparisonChain start() {
    return ACTIVE;
  }

  public abstract ComparisonChain compare(Comparable<?> left, Comparable<?> right);

  public abstract ComparisonChain compare(int left, int right);

  public abstract ComparisonChain compare(long left, long right);

  /** 0 when all compared pairs were equal, else the sign of the first difference. */
  public abstract int result();

  private static final ComparisonChain ACTIVE = new ComparisonChain() {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public ComparisonChain compare(Comparable left, Comparable right) {
      return classify(left.compareTo(right));
    }

    @Override
    public ComparisonChain compare(int left, int right) {
      return classify(Integer.compare(left, right));
    }

    @Override
    public ComparisonChain compare(long left, long right) {
      return classify(Long.compare(left, right));
    }

    ComparisonChain classify(int result) {
      return result < 0 ? LESS : result > 0 ? GREATER : ACTIVE;
    }

    @Override
    public int result() {
      return 0;
    }
  };

  private static final ComparisonChain LESS = new Inactive(-1);
  private static final ComparisonChain GREATER = new Inactive(1);

  private static final class Inactive extends ComparisonChain {
    final int result;

    Inactive(int result) {
      this.result = result;
    }

    @Override
    public ComparisonChain compare(Comparable<?> left, Comparable<?> right) {
      return this;
    }

    @Override
    public ComparisonChain compare(int left, int right) {
      return this;
    }

    @Override
    public ComparisonChain compare(long left, long right) {
      return this;
    }

    @Override
    public int result() {
      return result;
    }
  }
}
