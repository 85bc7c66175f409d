/*
 * Mutable entry whose end key and scale range become a LabelAnchor stored under its start key.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.model.camera.Polyline;

final class PendingTile {
  public Polyline startKey;
  public Polyline endKey;
  public float minScale;
  public float maxScale;
}
