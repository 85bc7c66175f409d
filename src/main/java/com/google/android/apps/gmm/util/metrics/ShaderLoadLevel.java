package com.google.android.apps.gmm.util.metrics;

/**
 * Shader load levels as int constants from 1 to 4.
 */
public final class ShaderLoadLevel {

  private static final int ONE = 1;
  public static final int TWO = 2;
  public static final int THREE = 3;
  public static final int FOUR = 4;

  private static final int[] VALUES = { ONE, TWO, THREE, FOUR };

  /**
   * @param shaderLoadLevel a shader load level constant.
   * @return the zero-based index of the provided level.
   * @throws NullPointerException if the level is zero.
   */
  public static int toIndex(int shaderLoadLevel) {
    // Only zero is rejected. Other values pass through without a range check.
    if (shaderLoadLevel == 0) {
      throw new NullPointerException();
    }
    // FOUR gives index 3.
    return shaderLoadLevel - 1;
  }
}
