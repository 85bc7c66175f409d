// Stand-in for the maker's utility library: a range of comparable values between two cuts.
package com.google.common.c;

import com.google.common.a.ao;
import java.io.Serializable;

public final class nk<C extends Comparable> implements Serializable {
  /** The lower end. */
  public final ce<C> a;
  /** The upper end. */
  public final ce<C> b;

  nk(ce<C> lowerBound, ce<C> upperBound) {
    if (lowerBound.compareTo(upperBound) > 0 || lowerBound == ce.ABOVE_ALL || upperBound == ce.BELOW_ALL) {
      throw new IllegalArgumentException("Invalid range: " + lowerBound + ".." + upperBound);
    }
    this.a = lowerBound;
    this.b = upperBound;
  }

  /** The values strictly between lower and upper. */
  public static <C extends Comparable<?>> nk<C> a(C lower, C upper) {
    return new nk<C>(new ce.Above<C>(lower), new cg<C>(upper));
  }

  /** The values from lower to upper, both included. */
  public static <C extends Comparable<?>> nk<C> b(C lower, C upper) {
    return new nk<C>(new cg<C>(lower), new ce.Above<C>(upper));
  }

  /** The values from lower, included, to upper, excluded. */
  public static <C extends Comparable<?>> nk<C> c(C lower, C upper) {
    return new nk<C>(new cg<C>(lower), new cg<C>(upper));
  }

  /** The values below the endpoint. */
  @SuppressWarnings("unchecked")
  public static <C extends Comparable<?>> nk<C> a(C endpoint) {
    return new nk<C>(ce.BELOW_ALL, new cg<C>(endpoint));
  }

  /** The values from the endpoint up. */
  @SuppressWarnings("unchecked")
  public static <C extends Comparable<?>> nk<C> c(C endpoint) {
    return new nk<C>(new cg<C>(endpoint), ce.ABOVE_ALL);
  }

  /** The function that gives a range's lower end. */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public static ao a() {
    return (ao<nk, ce>) range -> range.a;
  }

  /** Whether the value lies in the range. */
  public boolean d(C value) {
    return a.a(value) && !b.a(value);
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof nk && a.equals(((nk<?>) object).a) && b.equals(((nk<?>) object).b);
  }

  @Override
  public int hashCode() {
    return a.hashCode() * 31 + b.hashCode();
  }

  @Override
  public String toString() {
    String lower = a == ce.BELOW_ALL ? "(-\u221e" : (a instanceof cg ? "[" : "(") + a.endpoint;
    String upper = b == ce.ABOVE_ALL ? "+\u221e)" : b.endpoint + (b instanceof cg ? ")" : "]");
    return lower + ".." + upper;
  }
}
