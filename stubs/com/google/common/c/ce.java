// Stand-in for the maker's utility library: one end of a range, a cut just below or just above a value, or past all values.
package com.google.common.c;

import java.io.Serializable;

public abstract class ce<C extends Comparable> implements Comparable<ce<C>>, Serializable {
  final C endpoint;

  ce(C endpoint) {
    this.endpoint = endpoint;
  }

  /** Whether the cut lies below the value. */
  public abstract boolean a(C value);

  /** The value the cut lies beside; the cuts past all values have none. */
  public C a() {
    if (endpoint == null) {
      throw new IllegalStateException("range unbounded on this side");
    }
    return endpoint;
  }

  /** 0 for a cut below its value, 1 for one above it. */
  abstract int side();

  @SuppressWarnings("unchecked")
  @Override
  public int compareTo(ce<C> that) {
    if (that == BELOW_ALL || this == ABOVE_ALL) {
      return this == that ? 0 : 1;
    }
    if (that == ABOVE_ALL || this == BELOW_ALL) {
      return this == that ? 0 : -1;
    }
    int result = endpoint.compareTo(that.endpoint);
    return result != 0 ? result : Integer.compare(side(), that.side());
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof ce && compareTo((ce<C>) object) == 0;
  }

  @Override
  public int hashCode() {
    return endpoint == null ? side() : endpoint.hashCode() * 2 + side();
  }

  @SuppressWarnings("rawtypes")
  static final ce BELOW_ALL = new ce<Comparable>(null) {
    @Override public boolean a(Comparable value) { return true; }
    @Override int side() { return 0; }
    @Override public String toString() { return "-\u221e"; }
  };

  @SuppressWarnings("rawtypes")
  static final ce ABOVE_ALL = new ce<Comparable>(null) {
    @Override public boolean a(Comparable value) { return false; }
    @Override int side() { return 1; }
    @Override public String toString() { return "+\u221e"; }
  };

  /** The cut just above a value. */
  static final class Above<C extends Comparable> extends ce<C> {
    Above(C endpoint) {
      super(endpoint);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean a(C value) {
      return endpoint.compareTo(value) < 0;
    }

    @Override
    int side() {
      return 1;
    }

    @Override
    public String toString() {
      return "/" + endpoint + "\\";
    }
  }
}
