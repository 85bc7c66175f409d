package com.google.android.libraries.curvular.node;

/** Several nodes given where one is expected; they apply to the owning node as if listed there. */
public final class NodeGroup extends CompositeProperty {
  public NodeGroup(Node[] children) {
    super(children);
  }
}
