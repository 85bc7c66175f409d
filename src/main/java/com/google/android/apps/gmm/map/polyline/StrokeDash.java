/*
 * Both constructor arguments are discarded, so every instance carries no state.
 */
package com.google.android.apps.gmm.map.polyline;

public class StrokeDash {
  public StrokeDash(int i, int i2) {}
}
