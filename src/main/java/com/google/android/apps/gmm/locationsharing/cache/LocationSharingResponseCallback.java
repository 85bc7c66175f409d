/*
 * Completes one refresh on the UI thread once its request future is done. It reads the Boolean
 * result and treats true as success, cancellation as neither success nor failure, and any other
 * outcome as failure, logging only unexpected causes. It then reports the outcome to the sharer
 * registry and drops the account from inFlightRequests. Unless the request was cancelled, it bumps
 * failureCount on failure and schedules the next refresh. Finally it appends a HistoricalRecord
 * and completes the caller's future with the success flag.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.requests.ErrorCodeException;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.a.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.common.util.concurrent.UncheckedExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

final class LocationSharingResponseCallback implements Runnable {
    private final LocationShareRefresher manager;
    private final ListenableFuture<Boolean> future;
    private final AccountId account;
    private final org.b.a.u time;
    private final boolean fromCache;
    private final SettableFuture<Boolean> callback;

    LocationSharingResponseCallback(LocationShareRefresher manager,
                                    ListenableFuture<Boolean> future,
                                    AccountId account, org.b.a.u time, boolean fromCache,
                                    SettableFuture<Boolean> callback) {
        this.manager = manager;
        this.future = future;
        this.account = account;
        this.time = time;
        this.fromCache = fromCache;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean success = false;
        boolean cancelled = false;
        LocationShareRefresher locationShareRefresher = this.manager;
        ListenableFuture listenableFuture = this.future;
        AccountId accountId = this.account;
        org.b.a.u requestTime = this.time;
        boolean fromCache = this.fromCache;
        SettableFuture<Boolean> settableFuture = this.callback;
        // Enforces the UI thread before the refresher's shared collections and counters are
        // touched.
        ThreadType.UI_THREAD.checkThread(true);
        try {
            try {
                // Example: a true result resets failureCount to 0 and later sets the caller's
                // future to true, while a false result leaves success false, so failureCount is
                // incremented below.
                if ((Boolean) Futures.getUnchecked(listenableFuture)) {
                    success = true;
                    locationShareRefresher.sessionFor(accountId).failureCount = 0;
                }
            } catch (CancellationException cancelException) {
                cancelled = true;
            } catch (UncheckedExecutionException executionException) {
                Throwable th = executionException.getCause();
                // Expected request failures are not reported.
                if (!(th instanceof ErrorCodeException) && !(th instanceof TimeoutException)) {
                    // Logging is posted to the executor instead of being reported inline.
                    locationShareRefresher.executorProvider.get().execute(new ExceptionLogRunnable(executionException));
                }
            }
        } finally {
            // The finally block still runs if some other exception escapes the catches, but then
            // the record and the set below are skipped.
            locationShareRefresher.sharerRegistry.update(success, accountId);
            locationShareRefresher.inFlightRequests.remove(accountId);
            // A cancelled request is neither counted as a failure nor followed by a new schedule.
            if (!cancelled) {
                if (!success) {
                    locationShareRefresher.sessionFor(accountId).failureCount++;
                }
                locationShareRefresher.scheduleRefresh();
            }
        }

        locationShareRefresher.pendingQueue.add(new HistoricalRecord(accountId, requestTime,
                new org.b.a.u(locationShareRefresher.clock.nowMillis()), success, cancelled, fromCache));
        // Cancelled and failed requests both complete with false, and only the record tells them
        // apart.
        settableFuture.set(Boolean.valueOf(success));
    }
}
