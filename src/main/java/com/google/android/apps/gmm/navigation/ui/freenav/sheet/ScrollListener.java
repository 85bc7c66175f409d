/*
 * Extends m and overrides a, which receives a RecyclerView with dx and dy. It ignores both deltas
 * and passes the view to updateScrollState, which reads the scroll position itself.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.sheet;

final class ScrollListener extends com.google.android.libraries.curvular.v7support.m {

  private final com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavSheetPresenter presenter;

  ScrollListener(com.google.android.apps.gmm.navigation.ui.freenav.sheet.FreeNavSheetPresenter presenter) {

    this.presenter = presenter;
  }

  @Override
  public final void a(android.support.v7.widget.RecyclerView recycler, int dx, int dy) {

    presenter.updateScrollState(recycler);
  }
}
