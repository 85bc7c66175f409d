/*
 * Plain immutable record of three final fields set once in the constructor; with no equals or
 * hashCode override, instances compare by identity.
 */
package com.google.android.apps.gmm.localstream.library.area;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

@PerformanceMonitored
public class PlaceItem {
  public final boolean selected;
  public final int index;
  public final long timestamp;

  public PlaceItem(boolean selected, int index, long timestamp) {
    this.selected = selected;
    this.index = index;
    this.timestamp = timestamp;
  }
}
