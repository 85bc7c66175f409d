package com.google.android.libraries.curvular.node;

/** The short name of a view node, as layouts written against the short names return it. */
public abstract class h_2 extends ViewNode {
  /** A node that adds nothing, for slots that layouts leave empty. */
  public static final Node e = Node.NONE;

  /** The children and their count when the node was built (see PropertyContainer). */
  public final Node[] c;
  public final int d;

  /** The style of the node, made by {@link #c()} on first use; the same as its getStyle. */
  @f.a.a_2 public com.google.android.libraries.curvular.ck b;

  public h_2(Node... children) {
    super(children);
    this.c = this.children;
    this.d = this.childCount;
  }

  /** The style of the node, made on first use. */
  public final com.google.android.libraries.curvular.ck c() {
    return (com.google.android.libraries.curvular.ck) createStyle();
  }

  @Override
  public com.google.android.libraries.curvular.Placeholder createStyle() {
    if (b == null) {
      b = new com.google.android.libraries.curvular.ck();
    }
    return b;
  }

  /** The nodes given under the short name; each is a {@link Node}. */
  public static Node[] nodes(m... children) {
    Node[] result = new Node[children.length];
    for (int i = 0; i < children.length; i++) {
      result[i] = (Node) children[i];
    }
    return result;
  }
}
