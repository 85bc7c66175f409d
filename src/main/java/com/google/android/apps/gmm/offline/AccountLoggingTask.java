/*
 * Sends one counter value through the owner's eventSender under a label for the account it belongs
 * to: "disabled" for the DISABLED instance, "notLoggedInAccount" when the instance has no account,
 * and otherwise the account's raw id.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.maps.gmm.proto3.SyncCounter;

/**
 * Sends a counter value, labelled with the kind of account it was recorded for.
 */
final class AccountLoggingTask implements Runnable {
    private final ServiceBundle owner;
    private final OfflineInstanceId account;
    private final SyncCounter event;

    @Override
    public final void run() {

        ServiceBundle handle2 = this.owner;
        OfflineInstanceId accountId = this.account;
        SyncCounter entryRecord = this.event;
        String s;
        // The DISABLED test runs first, so a disabled instance is labelled "disabled" whatever
        // getAccount would return.
        if (accountId.equals(OfflineInstanceId.DISABLED)) {
            s = "disabled";
        } else if (accountId.getAccount() == null) {
            s = "notLoggedInAccount";
        } else {
            s = AccountId.getRawId(accountId.getAccount());
        }
        // Only the chosen label and event.count are passed on.
        handle2.eventSender.send(s, entryRecord.count);
    }

    AccountLoggingTask(ServiceBundle owner,
        OfflineInstanceId cache, SyncCounter markerHeader) {
        this.owner = owner;
        this.account = cache;
        this.event = markerHeader;
    }
}
