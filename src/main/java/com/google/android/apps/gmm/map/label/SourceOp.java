package com.google.android.apps.gmm.map.label;

/**
 * Wrapper for any source operation, so it can be added to list and pooled.
 */
public class SourceOp {

  public PlacementListener source;
  /**
   * 1 add, 2 remove, 3 update; 0 once reset for the pool.
   */
  public int opType;

  SourceOp() {}
}
