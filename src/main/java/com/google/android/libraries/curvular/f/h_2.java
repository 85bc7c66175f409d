package com.google.android.libraries.curvular.f;

import com.google.android.libraries.curvular.node.Node;

/** A view node under the short package name; the view nodes that layouts build are all one. */
public abstract class h_2 extends h {
  public h_2(Node... children) {
    super(children);
  }

  /** Adds the nodes as children and returns this view node. */
  @Override
  public h_2 a(com.google.android.libraries.curvular.node.m... nodes) {
    super.a(nodes);
    return this;
  }

  @Override
  public h_2 addAll(Node... properties) {
    super.addAll(properties);
    return this;
  }

  @Override
  public h_2 withChildren(Node... properties) {
    super.withChildren(properties);
    return this;
  }
}
