package com.google.android.apps.gmm.offline;

/**
 * Tells the region manager that the UI has started. onStart schedules it on the background
 * executor after startup fully completes.
 */
final class OfflineInitTask implements Runnable {
    private final OfflineMapsPresenter presenter;

    OfflineInitTask(OfflineMapsPresenter offlineMapsPresenter) {
        this.presenter = offlineMapsPresenter;
    }

    @Override
    public final void run() {
        this.presenter.offlineManagerProvider.get().onUiStarted();
    }
}
