/*
 * Applies a parsed share result on the UI thread once the account is known. It turns on location
 * reporting when any share has a recognised persistence type. It then passes ShareSendRunnable,
 * together with the provider's executor, to the sharing client's readyFuture(), so the shares are
 * not written during this run. Last, it records how many shares the result held in the
 * locationShareNumPeople metric. The reporting decision is made before the send is queued, and the
 * metric is recorded after it.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.app.Activity;

import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.locationsharing.settings.LocationSharingSettingsManager;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.LocationSharingMetrics;
import com.google.android.gms.clearcut.i_2;
import com.google.maps.offering.detail.PersistenceType;
import com.google.maps.offering.detail.StorageEntry;

import java.util.Collection;

/* package */ final class ShareUpdateRunnable2 implements Runnable {
    private final UpdateSharesResultHandler owner;
    private final ShareRequestResult result;
    private final LocationSharingSettingsManager settings;
    private final AccountId account;
    private final SharingActions shareClient;
    private final LocationShareIntentBuilder filter;
    private final ShareUpdater shareController;
    private final Activity activity;
    private final ExecutorProvider executor;
    private final AnalyticsLogger eventLogger;

    /* package */ ShareUpdateRunnable2(
            UpdateSharesResultHandler owner,
            ShareRequestResult result,
            LocationSharingSettingsManager settings,
            AccountId account,
            SharingActions shareClient,
            LocationShareIntentBuilder filter,
            ShareUpdater shareController,
            Activity activity,
            ExecutorProvider executor,
            AnalyticsLogger eventLogger) {
        this.owner = owner;
        this.result = result;
        this.settings = settings;
        this.account = account;
        this.shareClient = shareClient;
        this.filter = filter;
        this.shareController = shareController;
        this.activity = activity;
        this.executor = executor;
        this.eventLogger = eventLogger;
    }

@Override
    public final void run() {
        UpdateSharesResultHandler updateSharesResultHandler = owner;
        ShareRequestResult shareRequestResult = result;
        LocationSharingSettingsManager locationSharingSettingsManager = settings;
        AccountId account = this.account;
        SharingActions sharingActions = shareClient;
        LocationShareIntentBuilder locationShareIntentBuilder = filter;
        ShareUpdater shareUpdater = shareController;
        Activity activity = this.activity;
        ExecutorProvider executorProvider = executor;
        AnalyticsLogger analyticsLogger = eventLogger;
        // The loop stops at the first share whose count maps to a known persistence type, so
        // enableReporting is called at most once per run. Example: if the counts map to UNKNOWN,
        // then a known type, then another known type, reporting is enabled at the second entry and
        // the third is never read.
        for (StorageEntry storageEntry : shareRequestResult.shares) {
            // A null from fromNumber is treated as UNKNOWN_PERSISTENCE, so numbers that fromNumber
            // does not map never turn reporting on.
            PersistenceType persistenceType = PersistenceType.fromNumber(storageEntry.count);
            if (persistenceType == null) {
                persistenceType = PersistenceType.UNKNOWN_PERSISTENCE;
            }
            if (persistenceType != PersistenceType.UNKNOWN_PERSISTENCE) {
                // The account is checked for null only when reporting is about to be enabled; with
                // no known persistence type, a null account passes through to ShareSendRunnable.
                if (account == null) {
                    throw new NullPointerException();
                }
                locationSharingSettingsManager.enableReporting(account);
                break;
            }
        }
        // ShareSendRunnable is not called here; it goes to readyFuture() with
        // executorProvider.getExecutor().
        sharingActions.readyFuture().a(new ShareSendRunnable(updateSharesResultHandler, locationShareIntentBuilder, shareRequestResult, sharingActions, account, shareUpdater, activity), executorProvider.getExecutor());
        if (analyticsLogger == null) {
            throw new NullPointerException();
        }
        // The metric is cast to ClearcutCounter; a metric object of any other type makes this
        // throw ClassCastException after the send has already been queued.
        ClearcutCounter counter = (ClearcutCounter) analyticsLogger.getMetric(LocationSharingMetrics.locationShareNumPeople);
        Iterable<StorageEntry> shares = shareRequestResult.shares;
        int size;
        // A Collection reports its size directly; any other Iterable is counted by walking it
        // once.
        if (shares instanceof Collection) {
            size = ((Collection<?>) shares).size();
        } else {
            // Count by iterating, clamping the result to the int range.
            long count = 0L;
            for (Object share : shares) {
                count += 1L;
            }
            // The count only grows from zero, so in practice only the upper clamp can apply.
            // Example: 3,000,000,000 entries gives Integer.MAX_VALUE, while 5 entries gives 5.
            size = count <= 2147483647L ? count >= -2147483648L ? (int) count : Integer.MIN_VALUE : Integer.MAX_VALUE;
        }
        i_2 histogram = counter.counter;
        // A null counter field means the share count is not recorded; nothing else in this method
        // depends on it.
        if (histogram != null) {
            histogram.a(size, 1L);
        }
    }
}
