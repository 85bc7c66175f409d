package com.google.android.libraries.curvular.node;

/** The name some layouts give a node that builds a view: a {@link PropertyNode}. */
public abstract class LayoutNode extends PropertyNode {
  public LayoutNode(Node... children) {
    super(children);
  }
}
