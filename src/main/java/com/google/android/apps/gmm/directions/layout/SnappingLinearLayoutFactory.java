/*
 * Returns a new SnappingLinearLayoutManager on every createLayoutManager call without using the
 * Context; the constructor's varargs are only forwarded to LayoutManagerFactory.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.libraries.curvular.v7support.LayoutManagerFactory;

/** Layout manager factory that creates {@link SnappingLinearLayoutManager}s. */
final class SnappingLinearLayoutFactory extends LayoutManagerFactory {
  SnappingLinearLayoutFactory(Object... varArgs) {
    super(varArgs);
  }

  @Override
  public final android.support.v7.widget.el createLayoutManager(Context context) {
    return new SnappingLinearLayoutManager();
  }
}
