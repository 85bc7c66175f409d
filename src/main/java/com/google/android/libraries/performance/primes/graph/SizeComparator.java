/*
 * Orders HeapNodes by subtracting retained sizes, so nodes still at -1, before computeSizes has
 * run, sort ahead of sized ones.
 */
package com.google.android.libraries.performance.primes.graph;

import java.util.Comparator;

/** Orders nodes by retained size, smallest first. */
public final class SizeComparator implements Comparator {

  @Override
  public int compare(Object obj1, Object obj2) {
    HeapNode c1 = (HeapNode) obj1;
    HeapNode c2 = (HeapNode) obj2;
    return c1.retainedSize - c2.retainedSize;
  }

}
