/*
 * When called, reads the current height of the child with viewId under the held view. It returns 0
 * if the view or that child is missing. Since getHeight is 0 before layout, the result depends on
 * when call() runs.
 */
package com.google.android.apps.gmm.base.animation;

import android.view.View;

import java.util.concurrent.Callable;

final class ViewHeightCallable implements Callable {
  private final View view;
  private final int viewId;

  ViewHeightCallable(View view, int viewId) {
    this.view = view;
    this.viewId = viewId;
  }

  public Object call() {
    View view = this.view != null ? this.view.findViewById(this.viewId) : null;
    return view != null ? view.getHeight() : 0;
  }
}
