package com.google.android.libraries.curvular.node;

/** As IndexedSpacer, for a second list of the same view: the index of the view. */
public final class SecondaryIndexedSpacer implements Node {
  public final int index;

  public SecondaryIndexedSpacer(int index) {
    this.index = index;
  }
}
