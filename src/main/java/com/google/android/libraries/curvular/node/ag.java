package com.google.android.libraries.curvular.node;

/** Nodes shown while a condition holds; see {@link ConditionalNode}. */
public class ag extends ConditionalNode {
  public ag(Boolean condition, boolean useVisibility, m... children) {
    super(condition, useVisibility, h_2.nodes(children));
  }
}
