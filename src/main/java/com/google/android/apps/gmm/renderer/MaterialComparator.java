package com.google.android.apps.gmm.renderer;

import java.util.Comparator;

/** Groups nodes with the same material together; nodes without one come first. */
final class MaterialComparator implements Comparator<RenderNode> {
  @Override
  public int compare(RenderNode a, RenderNode b) {
    return compareMaterials(a.getMaterial(), b.getMaterial());
  }

  static int compareMaterials(@f.a.a_2 Material a, @f.a.a_2 Material b) {
    if (a == b) {
      return 0;
    }
    if (a == null || b == null) {
      return a == null ? -1 : 1;
    }
    return Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
  }
}
