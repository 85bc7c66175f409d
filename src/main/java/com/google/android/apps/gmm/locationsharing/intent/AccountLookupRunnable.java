/*
 * Checks that the account recorded by an update-shares result handler still exists, and passes the
 * parsed share result to the next step of the chain. UpdateSharesResultHandler.onResult builds
 * this task on a successful result and schedules it with ThreadType.BACKGROUND_THREADPOOL. The
 * task then holds the same collaborators and forwards them unchanged. When the account resolves,
 * the work continues in ShareUpdateRunnable2, which is scheduled with ThreadType.UI_THREAD. When
 * it does not resolve, the chain stops with a log message.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.app.Activity;

import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.locationsharing.settings.LocationSharingSettingsManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

/* package */ final class AccountLookupRunnable implements Runnable {
    /**
     * Supplies the account name resolved in run, and is handed on so later steps can read its
     * shareRequestId.
     */
    private final UpdateSharesResultHandler owner;
    private final AccountManager2 accountManager;
    private final ExecutorProvider executor;
    /**
     * Shares parsed from the returned Intent; this task passes them on without reading them.
     */
    private final ShareRequestResult result;
    private final LocationSharingSettingsManager settings;
    private final SharingActions shareClient;
    private final LocationShareIntentBuilder filter;
    private final ShareUpdater shareController;
    private final Activity activity;
    private final AnalyticsLogger eventLogger;

    /* package */ AccountLookupRunnable(
            UpdateSharesResultHandler owner,
            AccountManager2 accountManager,
            ExecutorProvider executor,
            ShareRequestResult result,
            LocationSharingSettingsManager settings,
            SharingActions shareClient,
            LocationShareIntentBuilder filter,
            ShareUpdater shareController,
            Activity activity,
            AnalyticsLogger eventLogger) {
        this.owner = owner;
        this.accountManager = accountManager;
        this.executor = executor;
        this.result = result;
        this.settings = settings;
        this.shareClient = shareClient;
        this.filter = filter;
        this.shareController = shareController;
        this.activity = activity;
        this.eventLogger = eventLogger;
    }

@Override
    public final void run() {
        UpdateSharesResultHandler updateSharesResultHandler = owner;
        AccountManager2 accountManager2 = accountManager;
        ExecutorProvider executorProvider = executor;
        ShareRequestResult shareRequestResult = result;
        LocationSharingSettingsManager locationSharingSettingsManager = settings;
        SharingActions sharingActions = shareClient;
        LocationShareIntentBuilder locationShareIntentBuilder = filter;
        ShareUpdater shareUpdater = shareController;
        Activity activity2 = activity;
        AnalyticsLogger analyticsLogger = eventLogger;
        // The account is looked up again from the stored name instead of reusing the AccountId
        // given to the handler's constructor, so an account that has since gone away is noticed
        // here.
        AccountId account = accountManager2.getAccount(updateSharesResultHandler.accountName);
        // A null account ends the whole chain: no reporting change, no shares recorded and no
        // update scheduled, only the log line.
        if (account == null) {
            Logger.logMessage("Gmm account was lost after returning from create share screen.");
        } else {
            // Scheduled with ThreadType.UI_THREAD; the resolved AccountId replaces the name for
            // every later step.
            executorProvider.execute(new ShareUpdateRunnable2(updateSharesResultHandler, shareRequestResult, locationSharingSettingsManager, account, sharingActions, locationShareIntentBuilder, shareUpdater, activity2, executorProvider, analyticsLogger), ThreadType.UI_THREAD);
        }
    }
}
