/*
 * Per-feature data that applyCounterfactual gathers: the placement index, the ranking tag whose
 * ids pick layers, the match mode, and whether any text is visible.
 */
package com.google.android.apps.gmm.map.label;

import com.google.maps.rendering.Tag;

final class Candidate {
  public final int index;
  public final Tag matchList;
  @f.a.a_2
  public final int mode;
  public final boolean anyVisible;

  Candidate(int idx, Tag tag, @f.a.a_2 int mode, boolean anyTextStyle) {
    this.index = idx;
    this.matchList = tag;
    this.mode = mode;
    this.anyVisible = anyTextStyle;
  }
}
