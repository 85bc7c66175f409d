/*
 * Performs the debounced refresh by calling onAccountChanged with the current account as both the
 * old and the new value. It then clears pendingUpdate so the next update can schedule another
 * flush.
 */
package com.google.android.apps.gmm.locationsharing.avatar;

import com.google.android.apps.gmm.shared.account.AccountId;

final class DebounceFlush implements Runnable {
    private final DebouncedUpdater updater;

    DebounceFlush(DebouncedUpdater debouncedUpdater) {
        this.updater = debouncedUpdater;
    }

    @Override
    public final void run() {
        AccountTracker accountTracker = this.updater.owner;
        AccountId accountId = accountTracker.account;
        accountTracker.onAccountChanged(accountId, accountId);
        this.updater.pendingUpdate = null;
    }
}
