package com.google.android.libraries.curvular.f;

/** Nodes shown while a condition holds, under the short package name. */
public class ag extends com.google.android.libraries.curvular.node.ag {
  public ag(Boolean condition, boolean useVisibility,
      com.google.android.libraries.curvular.node.m... children) {
    super(condition, useVisibility, children);
  }
}
