/*
 * Four mutable integer edge offsets, all zero after construction.
 */
package com.google.android.apps.gmm.map.label;

/** Four integer insets. */
public final class Insets {

  public int top;
  public int right;
  public int bottom;
  public int left;

  Insets() {}
}
