package com.google.android.libraries.curvular.v7support;

import android.content.Context;
import android.support.v7.widget.el;

import com.google.android.libraries.curvular.drawable.TrackedValue;

/**
 * Template wrapper that provides construction of layout managers for a
 * {@link android.support.v7.widget.RecyclerView}.
 */
public abstract class LayoutManagerFactory
    extends TrackedValue {
  /**
   * Subclasses build the layout manager for the given context; props go to TrackedValue.
   */
  public abstract el createLayoutManager(Context context);

  public LayoutManagerFactory(Object... props) {
    super(props);
  }
}
