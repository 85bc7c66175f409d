/*
 * Retries applying the presenter's route summary as the navigation view's search query. While
 * applySearchQuery returns false, it reposts the presenter's refreshRunnable on the main handler
 * every 250 ms.
 */
package com.google.android.apps.gmm.car.navigation.search;

final class DelayedRefreshRunnable implements Runnable {
  private final SearchResultsPresenter presenter;

  @Override
  public final void run()
  {
    if (!this.presenter.navigationUiController.applySearchQuery(this.presenter.queryProvider)) {
      this.presenter.mainHandler.postDelayed(this.presenter.refreshRunnable, 250L);
    }
  }

  DelayedRefreshRunnable(SearchResultsPresenter paramSearchResultsPresenter) {
    this.presenter = paramSearchResultsPresenter;
  }
}
