package com.google.android.libraries.curvular.node;

/** A group of nodes, such as a style's attributes, that apply as if listed in its place. */
public class l extends CompositeProperty {
  public l(m... children) {
    super(h_2.nodes(children));
  }
}
