package com.google.android.libraries.curvular.node;

import com.google.android.libraries.curvular.Placeholder;

/**
 * Tags the view of its node with a scope, so that code can find that view, or the views bound
 * inside it, again (see CurvularViews.findView).
 */
public final class ImageBindingNode implements Node {
  public final Placeholder scope;

  public ImageBindingNode(Placeholder scope) {
    this.scope = scope;
  }
}
