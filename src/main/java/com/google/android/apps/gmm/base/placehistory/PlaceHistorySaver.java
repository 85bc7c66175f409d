/*
 * Runnable that PlaceHistoryCache queues after each change. It prunes expired entries first, so
 * the write to PLACE_HISTORY never includes them.
 */
package com.google.android.apps.gmm.base.placehistory;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.EventType;
import com.google.android.apps.gmm.shared.account.AccountId;

final class PlaceHistorySaver implements Runnable {
    private final PlaceHistoryCache historyCache;

    PlaceHistorySaver(PlaceHistoryCache history) {
        this.historyCache = history;
    }

    @Override
    public final void run() {
        PlaceHistoryCache history = this.historyCache;
        history.removeExpiredEntries();
        ClockProvider clockProvider = history.cache;
        EventType eventType = EventType.PLACE_HISTORY;
        // The key comes from the account selected when run() executes, in the hashCode-string form
        // loadStoredHistory reads. No selected account throws NullPointerException, and a null
        // rawId throws UnsupportedOperationException.
        AccountId account = history.accountManagerProvider.get().getSelectedAccount();
        if (account != null) {
            String accountKey = account.rawId;
            if (accountKey == null) {
                throw new UnsupportedOperationException();
            }
            clockProvider.write(eventType, Integer.toString(accountKey.hashCode()), history.state);
            return;
        }
        throw new NullPointerException();
    }
}
