package com.google.android.apps.gmm.renderer;

import android.opengl.Matrix;

/**
 * Where a node draws: its model matrix, and its place in draw order (order, then rank, then
 * sub-rank), by which nodes of one bucket are sorted back to front.
 */
public final class Transform {
  public static final Transform DEFAULT = new Transform(0, 0, 0);

  public final int order;
  public final int rank;
  public final int subRank;
  public final float[] matrix = new float[16];
  /** True while matrix is the identity, so it can be skipped. */
  public boolean identity = true;

  public Transform() {
    this(0, 0, 0);
  }

  public Transform(int order, int rank, int subRank) {
    this.order = order;
    this.rank = rank;
    this.subRank = subRank;
    Matrix.setIdentityM(matrix, 0);
  }

  /** Orders by order, then rank, then sub-rank. */
  public static int compare(Transform a, Transform b) {
    int result = Integer.compare(a.order, b.order);
    if (result == 0) {
      result = Integer.compare(a.rank, b.rank);
    }
    return result != 0 ? result : Integer.compare(a.subRank, b.subRank);
  }
}
