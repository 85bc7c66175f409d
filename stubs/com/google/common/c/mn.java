// Stand-in for the maker's utility library: a collection that counts how often it holds each element.
package com.google.common.c;

import java.util.Collection;

public interface mn<E> extends Collection<E> {
  /** How often the element is held; 0 when not. */
  int a(Object element);

  /** Sets how often the element is held; the count before. */
  int c(E element, int count);
}
