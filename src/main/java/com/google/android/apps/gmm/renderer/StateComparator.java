package com.google.android.apps.gmm.renderer;

import java.util.Comparator;

/** Groups nodes by material, so that state changes are fewest, then by draw order. */
final class StateComparator implements Comparator<RenderNode> {
  @Override
  public int compare(RenderNode a, RenderNode b) {
    int result = MaterialComparator.compareMaterials(a.getMaterial(), b.getMaterial());
    return result != 0 ? result : Transform.compare(a.getTransform(), b.getTransform());
  }
}
