package com.google.android.libraries.curvular.nodes;

import com.google.android.libraries.curvular.node.Node;

/** The name some views give the node that builds them and binds their view model; see {@link ViewNode}. */
public abstract class ViewModelNode extends LayoutNode {
  public ViewModelNode(Node... children) {
    super(children);
  }
}
