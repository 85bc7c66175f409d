package com.google.android.apps.gmm.renderer;

import com.google.android.apps.gmm.renderer.mesh.PartGroup;

/** A model placed on the map, drawn by the overlay pass. */
public interface MeshInstance {
  PartGroup getMeshData();

  /** Brings the transform up to date before it is read. */
  void updateTransform();

  /** The 4x4 model matrix. */
  float[] getTransform();
}
