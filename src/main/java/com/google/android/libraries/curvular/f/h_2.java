package com.google.android.libraries.curvular.f;

import com.google.android.libraries.curvular.node.Node;

/** A view node under the short package name; the view nodes that layouts build are all one. */
public abstract class h_2 extends h {
  public h_2(Node... children) {
    super(children);
  }
}
