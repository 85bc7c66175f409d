/*
 * Loads the next page while the list scrolls, but only in SUCCESS_HAS_MORE_PAGES and only with a
 * cu layout manager. Setting FETCHING before calling loadPage makes later scroll events fail the
 * first check until something sets that state back.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.cu;
import android.support.v7.widget.ea;
import android.support.v7.widget.el;

import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

final class PagingScrollListener extends BindingItemAnimator {
  // With uploads enabled, the next page is fetched this many items before the end of the list.
  private static final int FETCH_REMAINING_THRESHOLD = 20;

  private final PhotoContributionPresenter fragment;

  PagingScrollListener(PhotoContributionPresenter fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (fragment.state == PhotoLoadState.SUCCESS_HAS_MORE_PAGES) {
      el layoutManager = recyclerView.y;
      if (layoutManager instanceof cu) {
        cu linearLayoutManager = (cu) layoutManager;
        int last;
        int count;
        if (fragment.isUploadEnabled()) {
          // Example: with a() at 60 the test needs last >= 59, which j() reaches at 39 with
          // uploads enabled but only at 59 without.
          last = linearLayoutManager.j() + FETCH_REMAINING_THRESHOLD;
          RecyclerView recyclerView2 = linearLayoutManager.r;
          ea adapter = recyclerView2 != null ? recyclerView2.g : null;
          // A missing RecyclerView or adapter gives a count of 0, so the test becomes last >= -1.
          count = adapter != null ? adapter.a() : 0;
        } else {
          last = linearLayoutManager.j();
          RecyclerView recyclerView3 = linearLayoutManager.r;
          ea adapter = recyclerView3 != null ? recyclerView3.g : null;
          count = adapter != null ? adapter.a() : 0;
        }
        if (last >= count - 1) {
          fragment.state = PhotoLoadState.FETCHING;
          ChartRenderer controller = fragment.controller;
          controller.loadPage(false, controller.nextPageToken);
          // requestedPageToken is assigned after loadPage returns, reading nextPageToken again at
          // that point.
          controller.requestedPageToken = controller.nextPageToken;
        }
      }
    }
  }
}
