package com.google.android.libraries.curvular.node;

/** Marks where the children of a view model list are spliced into a view: the index of the view. */
public final class IndexedSpacer implements Node {
  public final int index;

  public IndexedSpacer(int index) {
    this.index = index;
  }
}
