/*
 * Wraps a call to requestCards(true) on the presenter so it can be scheduled.
 */
package com.google.android.apps.gmm.startpage;

final class RefreshRunnable implements Runnable {
    private final BaseOdelayContentPresenter page;

    RefreshRunnable(BaseOdelayContentPresenter page) {
        this.page = page;
    }

    @Override
    public final void run() {
        this.page.requestCards(true);
    }
}
