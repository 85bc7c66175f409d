/*
 * Layout manager factory that returns a new GridLayoutManager on each createLayoutManager call,
 * built from the given context and the span count fixed at construction.
 */
package com.google.android.libraries.curvular.v7support;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.el;

public final class GridLayoutManagerProvider extends LayoutManagerFactory {
  private final int spanCount;

  public GridLayoutManagerProvider(Object[] listenerClasses, int spanCount) {
    super(listenerClasses);
    this.spanCount = spanCount;
  }

  @Override
  public final el createLayoutManager(Context context) {
    return new GridLayoutManager(context, spanCount);
  }
}
