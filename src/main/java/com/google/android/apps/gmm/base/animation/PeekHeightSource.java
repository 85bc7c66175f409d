/*
 * Supplies a sheet's peek height on demand as an int.
 */
package com.google.android.apps.gmm.base.animation;

public interface PeekHeightSource {
  int getPeekHeight();
}
