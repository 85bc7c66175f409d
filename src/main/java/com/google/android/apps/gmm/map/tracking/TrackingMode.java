/*
 * Three tracking states; their ordinals follow declaration order: OFF 0, TRACKING 1, COMPASS 2.
 */
package com.google.android.apps.gmm.map.tracking;

public enum TrackingMode {
  OFF,
  TRACKING,
  COMPASS
}
