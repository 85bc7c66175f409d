package com.google.android.libraries.curvular.node;

/** A {@link PropertyNode} that stands for one view of a layout, with its attributes as children. */
public abstract class ViewNode extends PropertyNode {
  public ViewNode(Node... children) {
    super(children);
  }
}
