// Stand-in for the maker's utility library: what a search of a sorted list gives when the key is present.
package com.google.common.c;

import java.util.Comparator;
import java.util.List;

public enum pb {
  /** Any index of an equal element. */
  ANY_PRESENT {
    @Override
    public <E> int a(Comparator<? super E> comparator, E key, List<? extends E> list, int foundIndex) {
      return foundIndex;
    }
  };

  /** The index to give, from the index at which an equal element was found. */
  public abstract <E> int a(Comparator<? super E> comparator, E key, List<? extends E> list, int foundIndex);
}
