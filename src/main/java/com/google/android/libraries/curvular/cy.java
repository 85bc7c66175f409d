package com.google.android.libraries.curvular;

import android.view.View;

/**
 * The bound state of one view under the short names; every {@link ViewProperties} is one:
 * {@link #g} is the view and {@link #a} the spec that binds it.
 */
public abstract class cy<V> {
  public final View g;
  public final ViewBinderBase a;

  protected cy(View view, ViewBinderBase spec) {
    this.g = view;
    this.a = spec;
  }

  /** Same as ViewProperties.onHolderAttached. */
  public final void a(ViewModelHolder<?> holder) {
    attachHolder(holder);
  }

  abstract void attachHolder(ViewModelHolder<?> holder);
}
