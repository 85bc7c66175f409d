/*
 * Layout choices for a vertex component; each kind set to MODE_EXPLICIT adds four bytes to
 * BufferedVertexDataBuilder's stride.
 */
package com.google.android.apps.gmm.map.internal.vector.gl;

public final class ComponentFlags {

  public static final int MODE_DEFAULT = 1;
  public static final int MODE_EXPLICIT = 2;

  static {
    // All values, in declaration order.
    int[] values = {1, 2};
  }

  private ComponentFlags() {
  }
}
