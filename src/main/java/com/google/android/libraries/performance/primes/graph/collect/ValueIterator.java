package com.google.android.libraries.performance.primes.graph.collect;

/**
 * Implementations here advance in hasNext, so call it once before each next.
 */
public interface ValueIterator<E> {
  
  boolean hasNext();

  /**
   * Either returns the next value or {@code null} if {@linkplain #hasNext()}
   * returns false.
   */
  E next();
}
