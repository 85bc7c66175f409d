/*
 * Forwards carousel RecyclerView scroll callbacks to a scroll handler that wraps the presenter's
 * carousel presenter. After each scroll it also asks the presenter to scroll to its first item.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.base.placecarousel.CarouselScrollHandler;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;

final class CarouselScrollListener extends BindingItemAnimator {
  private final ReportMapIssueFragment2 presenter;

  CarouselScrollListener(ReportMapIssueFragment2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
    // A new handler is built for each callback, so this listener keeps no scroll state between
    // calls.
    new CarouselScrollHandler(this.presenter.carouselPresenter).onScrollStateChanged(recyclerView, i);
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int i, int j) {
    new CarouselScrollHandler(this.presenter.carouselPresenter).onScrolled(recyclerView, i, j);
    this.presenter.scrollToFirstItem();
  }
}
