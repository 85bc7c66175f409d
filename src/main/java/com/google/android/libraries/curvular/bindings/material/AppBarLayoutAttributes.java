package com.google.android.libraries.curvular.bindings.material;

import android.support.design.widget.AppBarLayout;

import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

/**
 * Static helpers for building {@link AppBarLayout} nodes.
 */
public final class AppBarLayoutAttributes {

  /**
   * Creates a {@link PropertyNode} with a given set of nodes that transform into an
   * {@link AppBarLayout}.
   */
  public static PropertyNode create(Node... nodes) {
    // Returned as a PropertyNode; the view class is fixed to AppBarLayout and the given nodes are
    // passed on unchanged.
    return new ViewTypeNode(AppBarLayout.class, nodes);
  }
}
