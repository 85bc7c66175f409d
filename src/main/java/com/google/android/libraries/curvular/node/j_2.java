package com.google.android.libraries.curvular.node;

/** A node with children under the short names; every {@link PropertyContainer} is one. */
public abstract class j_2<T extends Node> implements Node {
  /** The style among the first {@code count} nodes, searched from the last; see PropertyContainer. */
  @f.a.a_2
  public static com.google.android.libraries.curvular.ck a(m[] nodes, int count) {
    return (com.google.android.libraries.curvular.ck) PropertyContainer.findStyle(h_2.nodes(nodes), count);
  }

  /** Adds the nodes as children; see PropertyContainer.addAll. */
  @SuppressWarnings("unchecked")
  public T a(m... nodes) {
    return (T) ((PropertyContainer<?>) this).addAll(h_2.nodes(nodes));
  }
}
