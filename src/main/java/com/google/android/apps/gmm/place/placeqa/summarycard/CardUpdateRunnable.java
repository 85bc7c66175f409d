/*
 * Deferred refresh action that the presenter stores when a new place loads; running it asks the
 * presenter's question requester to load questions with the place callback saved here.
 */
package com.google.android.apps.gmm.place.placeqa.summarycard;

import com.google.android.apps.gmm.cache.ResultCallback;

final class CardUpdateRunnable implements Runnable {
    private final ResultCallback update;

    @Override
    public final void run() {
        this.presenter.updatePublisher.loadQuestions(this.update);
    }

    CardUpdateRunnable(SummaryCardPresenter presenter, ResultCallback resultCallback) {
        this.presenter = presenter;
        this.update = resultCallback;
    }

    private final SummaryCardPresenter presenter;
}
