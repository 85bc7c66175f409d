package com.google.android.libraries.curvular.node;

/** Puts a view in the keyboard tab order of its layout: its position. */
public final class TabStopNode implements Node {
  public final int index;

  public TabStopNode(int index) {
    this.index = index;
  }
}
