package com.google.android.apps.gmm.map.shader;

import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;

/**
 * Internal constants for the line shader library.
 */
public final class LineShaderConstants {
  public static final int[] SEGMENT_SIZES;

  /** Number of cap shape textures. */
  public static final int CAP_TEXTURE_COUNT = 14;

  /** The maximum miter length divided into 255 steps. */
  public static final double MITER_SCALE =
      GeometryUtil.MAX_MITER_LENGTH / 255.0;

  /** Width, in texels, of each row of the stroke color texture. */
  public static final int TEXTURE_SIZE = 32;

  static {
    SEGMENT_SIZES = new int[]{ 0, 2, 2, 2, 0, 1, 2, 1, 0, 0, 2, 0, 1, 0};
  }
}
