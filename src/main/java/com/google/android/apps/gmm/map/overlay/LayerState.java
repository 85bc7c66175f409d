package com.google.android.apps.gmm.map.overlay;

import android.util.SparseArray;

import com.google.android.apps.gmm.map.internal.vector.gl.TextureKey;

/**
 * Dash parameters, per-layer weights and texture keys for one rendering pass.
 *
 */
public final class LayerState {
  /**
   * cellStyles maps texture unit to key; weights holds one stroke width per layer, up to 8.
   */
  public final SparseArray<TextureKey> cellStyles;
  public final float[] weights;
  public float stride;
  public float scale;

  public LayerState() {
    cellStyles = new SparseArray<>();
    weights = new float[8];
  }
}
