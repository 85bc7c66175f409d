package com.google.android.libraries.performance.primes.graph;

/**
 * Consumer for pairs of ints.
 */
public interface IndexPairConsumer {
  
  /**
   * Accepts the pair (prevX, prevY).
   */
  void accept(int prevX, int prevY);
}
