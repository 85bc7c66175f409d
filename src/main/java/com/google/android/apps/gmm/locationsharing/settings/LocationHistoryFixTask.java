/*
 * Runs on the background pool after the location-history dialog returns. It resolves the dialog's
 * stored account name to an AccountId through AccountManager2 and, if found, posts
 * onLocationHistoryFixed for that account to the UI thread. A name that no longer resolves is only
 * logged, and nothing is posted.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class LocationHistoryFixTask implements Runnable {

    private final LocationHistoryFixDialog dialog;
    private final AccountManager2 accountManager;
    private final ExecutorProvider executor;
    private final LocationSharingSettingsManager callback;

    LocationHistoryFixTask(LocationHistoryFixDialog dialog, AccountManager2 accountManager2,
                           ExecutorProvider executorProvider, LocationSharingSettingsManager locationSharingSettingsManager) {
        this.dialog = dialog;
        this.accountManager = accountManager2;
        this.executor = executorProvider;
        this.callback = locationSharingSettingsManager;
    }

    @Override
    public final void run() {
        LocationHistoryFixDialog locationHistoryFixDialog = this.dialog;
        AccountManager2 accountManager2 = this.accountManager;
        ExecutorProvider executorProvider = this.executor;
        LocationSharingSettingsManager locationSharingSettingsManager = this.callback;
        // getAccount may give null for the stored name; that case logs instead of notifying the
        // settings manager.
        AccountId accountFromAccountName = accountManager2.getAccount(locationHistoryFixDialog.accountName);
        if (accountFromAccountName == null) {
            Logger.logMessage("Gmm account was lost after fixing location history.");
        } else {
            // The callback is posted to UI_THREAD, because this run executes on
            // BACKGROUND_THREADPOOL as the dialog schedules it.
            executorProvider.execute(() -> locationSharingSettingsManager.onLocationHistoryFixed(accountFromAccountName), ThreadType.UI_THREAD);
        }
    }
}
