package com.google.android.apps.gmm.offline;

/**
 * Runs the offline manager's pending work and hands the result to the owner.
 */
final class OfflineRefreshTask implements Runnable {

    private final ServiceBundle owner;

    /**
     * Moves one download from waiting to paused before processing; finishActive then lowers the
     * paused count.
     */
    @Override
    public final void run() {

        this.owner.quotaProvider.get().startWaiting();
        ServiceBundle owner = this.owner;
        owner.handleResult(owner.offlineManager.processPending());
        this.owner.quotaProvider.get().finishActive();
    }

    OfflineRefreshTask(ServiceBundle owner) {
        this.owner = owner;
    }
}
