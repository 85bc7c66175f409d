/*
 * ActionCallback decorator that records each result code with its account and the time from the
 * log's clock, then passes the code on to the next callback.
 */
package com.google.android.apps.gmm.locationsharing.model;

import com.google.android.apps.gmm.shared.account.AccountId;

public final class TimestampingEventListener implements ActionCallback {
    private final AccountId account;
    private final ActionCallback next;
    private final LocationLog store;

    public TimestampingEventListener(LocationLog store, AccountId account, ActionCallback next) {
        this.store = store;
        this.account = account;
        this.next = next;
    }

    @Override
    public final void onResult(int resultCode) {
        // Logging comes before forwarding, so the entry is kept even if the next callback throws;
        // next must not be null.
        this.store.entries.add(new ResultLogEntry(this.account, this.store.clock.currentTimeMillis(), resultCode));
        this.next.onResult(resultCode);
    }
}
