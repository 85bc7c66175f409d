package com.google.android.libraries.curvular.f;

import com.google.android.libraries.curvular.node.Node;

/** A view node under a second short name; the view nodes that layouts build are all one. */
public abstract class h extends com.google.android.libraries.curvular.node.h_2 {
  public h(Node... children) {
    super(children);
  }
}
