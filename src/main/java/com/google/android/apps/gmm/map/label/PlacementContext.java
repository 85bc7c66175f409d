/*
 * Bundles preallocated geometry objects that placement code can reuse instead of allocating them
 * per label. The fields are final, but the objects they hold are mutable. Nothing here resets
 * them, so a caller must overwrite a slot before reading it.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.camera.LabelAnchor2;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.path.PolylinePath;

/**
 * Reusable scratch objects for label placement.
 */
public class PlacementContext {
  public final Vector2 firstLabel = new Vector2();
  public final Vector2 secondLabel = new Vector2();
  public final Vector2 thirdLabel = new Vector2();
  public final Vector2 fourthLabel = new Vector2();
  public final WorldPoint layout = new WorldPoint();
  public final LabelAnchor2 scratch = new LabelAnchor2();
  /** Four corners as x, y pairs. */
  public final float[] corners = new float[8];
  public final PolylinePath matrix = new PolylinePath();
  public final LabelPlacement bounds = new LabelPlacement();
}
