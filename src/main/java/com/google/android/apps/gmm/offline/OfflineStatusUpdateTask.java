package com.google.android.apps.gmm.offline;

/**
 * Runs the offline manager's work for a scheduled resource and hands the result to the owner.
 */
final class OfflineStatusUpdateTask implements Runnable {
    private final ServiceBundle owner;
    private final long resourceId;

    /**
     * Drops the earliest scheduled expiry before processing this resource. On an empty queue the
     * poll does nothing.
     */
    @Override
    public final void run() {
        this.owner.quotaProvider.get().pollExpiry();
        ServiceBundle owner = this.owner;
        owner.handleResult(owner.offlineManager.processResource(this.resourceId));
    }

    public OfflineStatusUpdateTask(ServiceBundle owner, long resourceId) {
        this.owner = owner;
        this.resourceId = resourceId;
    }
}
