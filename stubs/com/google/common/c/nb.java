// Stand-in for the maker's utility library: the natural ordering of comparable values.
package com.google.common.c;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class nb extends nh<Comparable> {
  public static final nb a = new nb();

  private nb() {}

  @Override
  public int compare(Comparable left, Comparable right) {
    if (left == null || right == null) {
      throw new NullPointerException();
    }
    return left.compareTo(right);
  }

  @Override
  public String toString() {
    return "Ordering.natural()";
  }
}
