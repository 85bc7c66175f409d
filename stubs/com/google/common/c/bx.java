// Stand-in for the maker's utility library: a chain of comparisons that stops at the first difference.
package com.google.common.c;

import java.util.Comparator;

public abstract class bx {
  /** The start of a chain. */
  public static final bx a = new Active();

  bx() {}

  public abstract bx a(Comparable<?> left, Comparable<?> right);

  public abstract <T> bx a(T left, T right, Comparator<T> comparator);

  public abstract bx a(int left, int right);

  public abstract bx a(long left, long right);

  public abstract bx a(float left, float right);

  public abstract bx a(double left, double right);

  /** Compares so that false comes before true. */
  public abstract bx b(boolean left, boolean right);

  /** The result: negative, zero or positive. */
  public abstract int a();

  private static final class Active extends bx {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public bx a(Comparable left, Comparable right) { return classify(left.compareTo(right)); }
    @Override public <T> bx a(T left, T right, Comparator<T> comparator) { return classify(comparator.compare(left, right)); }
    @Override public bx a(int left, int right) { return classify(Integer.compare(left, right)); }
    @Override public bx a(long left, long right) { return classify(Long.compare(left, right)); }
    @Override public bx a(float left, float right) { return classify(Float.compare(left, right)); }
    @Override public bx a(double left, double right) { return classify(Double.compare(left, right)); }
    @Override public bx b(boolean left, boolean right) { return classify(Boolean.compare(left, right)); }
    @Override public int a() { return 0; }

    private bx classify(int result) {
      return result < 0 ? LESS : result > 0 ? GREATER : a;
    }
  }

  private static final bx LESS = new Inactive(-1);
  private static final bx GREATER = new Inactive(1);

  private static final class Inactive extends bx {
    private final int result;

    Inactive(int result) {
      this.result = result;
    }

    @Override public bx a(Comparable<?> left, Comparable<?> right) { return this; }
    @Override public <T> bx a(T left, T right, Comparator<T> comparator) { return this; }
    @Override public bx a(int left, int right) { return this; }
    @Override public bx a(long left, long right) { return this; }
    @Override public bx a(float left, float right) { return this; }
    @Override public bx a(double left, double right) { return this; }
    @Override public bx b(boolean left, boolean right) { return this; }
    @Override public int a() { return result; }
  }
}
