/*
 * Reports tile count, byte size, latitude bounds, minimum longitude, and start and end times.
 */
package com.google.android.apps.gmm.map.internal.store;

public interface TileStatistics {
  int getTileCount();

  long getByteSize();

  double getMinLat();

  double getMaxLat();

  double getMinLng();

  long getStartTime();

  long getEndTime();
}
