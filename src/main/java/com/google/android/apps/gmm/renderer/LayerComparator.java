/*
 * Sorts render nodes by comparing their layers' primary, then secondary, then tertiary keys as
 * signed longs, each consulted only when the earlier keys tie.
 */
package com.google.android.apps.gmm.renderer;

import java.util.Comparator;

/** Orders nodes by their layer's keys, most significant first. */
final class LayerComparator implements Comparator<RenderNode> {
  @Override
  public int compare(RenderNode a, RenderNode b) {
    Camera2 x = a.getLayer();
    Camera2 y = b.getLayer();
    int result = Long.compare(x.primaryKey, y.primaryKey);
    if (result == 0) {
      result = Long.compare(x.secondaryKey, y.secondaryKey);
    }
    return result != 0 ? result : Long.compare(x.tertiaryKey, y.tertiaryKey);
  }
}
