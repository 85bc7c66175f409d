package com.google.android.apps.gmm.map.internal.style;

/**
 * Holds an object and an int.
 * 
 */
public final class ObjectIntPair {
  /**
   * The reference is final, but the object it points to may still change.
   */
  public final Object value;
  public final int index;
  
  public ObjectIntPair(Object value, int index) {
    this.value = value;
    this.index = index;
  }
}
