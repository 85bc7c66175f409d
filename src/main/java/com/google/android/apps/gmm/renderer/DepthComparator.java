package com.google.android.apps.gmm.renderer;

import java.util.Comparator;

/** Orders nodes back to front by their transforms' draw order. */
final class DepthComparator implements Comparator<RenderNode> {
  @Override
  public int compare(RenderNode a, RenderNode b) {
    return Transform.compare(a.getTransform(), b.getTransform());
  }
}
