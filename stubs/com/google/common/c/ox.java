// Stand-in for the maker's utility library: what a search of a sorted list gives when the key is absent.
package com.google.common.c;

public enum ox {
  /** The index of the next lower element, or -1. */
  NEXT_LOWER {
    @Override
    public int a(int higherIndex) {
      return higherIndex - 1;
    }
  };

  /** The index to give, from the index of the first higher element. */
  public abstract int a(int higherIndex);
}
