package com.google.android.apps.gmm.base.fragments;

import android.view.View;

import com.google.android.libraries.curvular.ed;

import java.util.concurrent.Callable;

/**
 * Returns the height of the container view of an {@link ExpandingScrollFragment}, or 0 when that
 * view is not there.
 */
final class ViewHeightCallable implements Callable {
  private final ExpandingScrollFragment fragment;

  ViewHeightCallable(ExpandingScrollFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Runs on every height query, so it follows the current layout; a view that has not been laid
   * out reports 0 from getHeight().
   */
  @Override
  public final Object call() {
    View container = ed.a(fragment.view, ExpandingScrollFragment.factory);
    if (container == null) {
      return 0;
    }
    return container.getHeight();
  }
}
