/*
 * Immutable value holding three ints, compared field by field.
 */
package com.google.android.apps.gmm.base.views.datepicker;

import java.util.Arrays;

/**
 * Represents a triple of ints.
 */
public final class IntTriple {

  public final int first;
  public final int second;
  public final int third;

  /**
   * The no-argument instance has all three fields set to zero.
   */
  public IntTriple() {
    this.first = 0;
    this.second = 0;
    this.third = 0;
  }

  public IntTriple(int a, int b, int c) {
    this.first = a;
    this.second = b;
    this.third = c;
  }

  @Override
  public boolean equals(@f.meta.RuntimeMarker Object o) {
    if (o == this) {
      return true;
    }
    // Null or any object that is not an IntTriple compares unequal.
    IntTriple other = o instanceof IntTriple ? (IntTriple) o : null;
    return other != null && first == other.first
        && second == other.second && third == other.third;
  }

  @Override
  public int hashCode() {
    // Boxes the three fields into an array, so triples that are equal under equals also get equal
    // hash codes.
    return Arrays.hashCode(new Object[] {first, second, third});
  }
}
