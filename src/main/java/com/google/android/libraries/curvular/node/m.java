package com.google.android.libraries.curvular.node;

/** The short name of a layout node; every {@link Node} is one. */
public interface m {
  /** A node that adds nothing; see {@link Node#NONE}. */
  Node e = Node.NONE;
}
