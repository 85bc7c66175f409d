package com.google.android.apps.gmm.offline;

/**
 * Tells the region manager that the UI has stopped. onStop schedules it on the background executor
 * after startup fully completes.
 */
final class OfflineResumeTask implements Runnable {
    private final OfflineMapsPresenter presenter;

    OfflineResumeTask(OfflineMapsPresenter offlineMapsPresenter) {
        this.presenter = offlineMapsPresenter;
    }

    @Override
    public final void run() {
        this.presenter.offlineManagerProvider.get().onUiStopped();
    }
}
