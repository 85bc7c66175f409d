package com.google.android.libraries.performance.primes.graph.collect;

/**
 * Two parallel int arrays with a fixed capacity and position state.
 */
public final class IndexedArrays {
  
  public final int[] values;
  
  public final int[] keys;
  
  public final int capacity;
  
  public int cursor;
  
  public int mark;
  
  public int depth;

  public IndexedArrays(int[] staticX, int[] staticY, int capacity) {
    this.keys = staticX;
    this.values = staticY;
    this.capacity = capacity;
  }
}
