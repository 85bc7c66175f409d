package com.google.android.apps.gmm.car.search;

import com.google.android.apps.gmm.car.search.presenter.RetryListener;

/**
 * Handles the retry control on the search screen's retry view model.
 */
final class SearchViewListener implements RetryListener {
    private final CarSearchPresenter searchScreen;

    SearchViewListener(CarSearchPresenter carSearchPresenter) {
        this.searchScreen = carSearchPresenter;
    }

    @Override
    public final void onRetry() {
        CarSearchPresenter carSearchPresenter = this.searchScreen;
        // The mode is reset before reloading, so a retry always runs in the default mode.
        carSearchPresenter.resultType = 0;
        carSearchPresenter.loadResults();
    }

    @Override
    public final void onRetryShown() {
        // Focus goes to the root view when retry appears, because any result rows have been
        // detached.
        this.searchScreen.layoutHolder.a.g.requestFocus();
    }
}
