package com.google.android.libraries.curvular.f;

/** A group of nodes under the short package name. */
public class l extends com.google.android.libraries.curvular.node.l {
  public l(com.google.android.libraries.curvular.node.m... children) {
    super(children);
  }
}
