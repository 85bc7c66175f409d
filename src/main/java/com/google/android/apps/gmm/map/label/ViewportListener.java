/*
 * Callbacks for camera changes: new visible bounds given as a center and two corner vectors, zoom
 * changes with rotation and pitch, and a clear.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

interface ViewportListener {
  void onBoundsChanged(WorldPoint center, Vector2 topLeft,
      Vector2 topRight);

  void onZoomChanged(Vector2 zoomFeatherDistance, double zoomLevel, float rotation,
      float pitch);

  void onClear();
}
