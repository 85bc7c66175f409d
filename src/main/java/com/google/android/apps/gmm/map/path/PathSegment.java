package com.google.android.apps.gmm.map.path;

import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * A segment of a path.
 */
public final class PathSegment {
  /**
   * The origin of the segment.
   */
  public final WorldPoint origin;

  /**
   * The segment index.
   */
  public final int segmentIndex;

  /**
   * The vertices in the segment.
   */
  public final Polyline vertices;

  /**
   * The indices in the segment.
   */
  public final PathIndices indices;

  /**
   * General index data relevant to the segment.
   */
  public final int[] indexData;

  /**
   * The start offset of the segment.
   */
  public float startOffset = 0;

  /**
   * The end offset of the segment.
   */
  public float endOffset = 0;

  /**
   * Stores the given objects as is, with no copy made here. startOffset and endOffset stay 0 until
   * a caller sets them.
   */
  public PathSegment(WorldPoint origin, int segmentIndex, Polyline vertices,
                     PathIndices pathIndices, int[] indexData) {
    this.origin = origin;
    this.segmentIndex = segmentIndex;
    this.vertices = vertices;
    this.indices = pathIndices;
    this.indexData = indexData;
  }
}
