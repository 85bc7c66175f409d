/*
 * On any scroll-state change of the filter list, marks the fragment's current close header as
 * scrolled and passes it to ed.a. The next config built from that header then shows its toolbar.
 * onScroll does nothing.
 */
package com.google.android.apps.gmm.search.refinements.filters;

import android.widget.AbsListView;

import com.google.android.libraries.curvular.ed;

final class ListScrollListener implements AbsListView.OnScrollListener {
  private final RefinementsFilterFragment fragment;

  ListScrollListener(RefinementsFilterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onScrollStateChanged(AbsListView view, int scrollState) {
    CloseHeaderModel closeHeader = fragment.filterModel.closeHeader;
    // Set on every state change, never cleared here, so the header stays marked from the first
    // change on.
    closeHeader.scrolled = true;
    ed.a(closeHeader);
  }

  @Override
  public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}
}
