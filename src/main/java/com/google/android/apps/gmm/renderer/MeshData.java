/*
 * Per-mesh state read by PolygonBatchRenderer.drawBatches: maxDepth feeds a uniform, and
 * indexCount or baseIndex counts the 4-int groups sent from one 64-int array.
 */
package com.google.android.apps.gmm.renderer;

public class MeshData {
  public boolean hasTexture;
  public final int[] cachedIndicesA;
  public final int[] cachedIndicesB;
  public int baseIndex;
  public int indexCount;
  public boolean visible;
  public float minDepth;
  public float maxDepth;

  public MeshData() {
    super();
    this.cachedIndicesA = new int[64];
    this.cachedIndicesB = new int[64];
    this.hasTexture = false;
    this.visible = false;
    this.minDepth = 0.0f;
    this.maxDepth = 0.0f;
  }
}
