package com.google.android.apps.gmm.car.search.presenter;

import com.google.android.libraries.curvular.ed;

/**
 * Runnable that switches the {@link SearchRetryItem} from its loading state to showing the retry
 * option, and notifies its listener.
 */
final class ShowRetryTask implements Runnable {
  private final SearchRetryItem presenter;

  ShowRetryTask(SearchRetryItem presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void run() {
    SearchRetryItem presenter = this.presenter;
    // State is updated before onRetryShown is called, so the listener sees showRetry true and
    // loading false.
    presenter.visible = true;
    presenter.showRetry = true;
    presenter.loading = false;
    ed.a(presenter);
    this.presenter.listener.onRetryShown();
  }
}
