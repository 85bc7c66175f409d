/*
 * Last step of the update-shares chain. It records each parsed share against the account through
 * SharingActions and then schedules a single share update for the activity. ShareUpdateRunnable2
 * passes this task to the sharing client's readyFuture() with the provider's executor, instead of
 * running it directly. If the handler's request id is still listed in the intent builder's pending
 * request codes, the task does nothing at all.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.app.Activity;

import com.google.android.apps.gmm.locationsharing.cache.SharingActions;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.maps.offering.detail.StorageEntry;

/* package */ final class ShareSendRunnable implements Runnable {
    private final UpdateSharesResultHandler owner;
    private final LocationShareIntentBuilder filter;
    private final ShareRequestResult result;
    private final SharingActions shareClient;
    private final AccountId account;
    private final ShareUpdater shareController;
    private final Activity activity;

    /* package */ ShareSendRunnable(
            UpdateSharesResultHandler owner,
            LocationShareIntentBuilder filter,
            ShareRequestResult result,
            SharingActions shareClient,
            AccountId account,
            ShareUpdater shareController,
            Activity activity) {
        this.owner = owner;
        this.filter = filter;
        this.result = result;
        this.shareClient = shareClient;
        this.account = account;
        this.shareController = shareController;
        this.activity = activity;
    }

@Override
    public final void run() {
        UpdateSharesResultHandler updateSharesResultHandler = owner;
        LocationShareIntentBuilder locationShareIntentBuilder = filter;
        ShareRequestResult shareRequestResult = result;
        SharingActions sharingActions = shareClient;
        AccountId accountId = account;
        ShareUpdater shareUpdater = shareController;
        Activity activity = this.activity;
        // A shareRequestId found in pendingRequestCodes skips both the share writes and the
        // update; neither is done in part.
        if (!locationShareIntentBuilder.pendingRequestCodes.contains(updateSharesResultHandler.shareRequestId)) {
            // setSharedWith is called once per entry, in iteration order; an empty share list
            // makes no calls but still reaches the update below.
            for (StorageEntry sendShare : shareRequestResult.shares) {
                sharingActions.setSharedWith(accountId, sendShare);
            }
            // Called once after all shares are written, not once per share.
            shareUpdater.scheduleUpdate(accountId, activity);
        }
    }
}
