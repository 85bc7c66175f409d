/*
 * Reports three height bounds for a sheet: minimum, maximum and default.
 */
package com.google.android.apps.gmm.base.animation;

public interface HeightLimits {
  int getMinHeight();

  int getMaxHeight();

  int getDefaultHeight();
}
