package com.google.android.libraries.curvular;

import android.view.View;

/** Names another view of the same layout by its scope, for attributes that point at a view. */
public final class ViewRef {
  public final Placeholder scope;

  public ViewRef(Placeholder scope) {
    this.scope = scope;
  }

  /** The view with the scope in the tree that holds {@code from}, or null. */
  @f.a.a_2
  public final View resolve(View from) {
    return CurvularViews.findView(from.getRootView(), scope);
  }
}
