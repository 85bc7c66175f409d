package com.google.android.libraries.curvular.nodes;

import com.google.android.libraries.curvular.node.Node;

/** The name some layouts give a node that builds a view: a {@link com.google.android.libraries.curvular.node.PropertyNode}. */
public abstract class LayoutNode extends com.google.android.libraries.curvular.node.LayoutNode {
  public LayoutNode(Node... children) {
    super(children);
  }
}
