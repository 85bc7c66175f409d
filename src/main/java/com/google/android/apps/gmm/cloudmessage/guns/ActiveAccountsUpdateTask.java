/*
 * Hands a fresh account list to CloudMessageRegistrar and re-checks registrations without forcing;
 * RegistrationSetupTask runs it on the UI thread.
 */
package com.google.android.apps.gmm.cloudmessage.guns;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.c.en;

final class ActiveAccountsUpdateTask implements Runnable {
    private final CloudMessageRegistrar registrar;
    private final en<AccountId> accounts;

    ActiveAccountsUpdateTask(CloudMessageRegistrar cloudMessageRegistrar, en<AccountId> accounts) {
        this.registrar = cloudMessageRegistrar;
        this.accounts = accounts;
    }

    @Override
    public final void run() {
        CloudMessageRegistrar cloudMessageRegistrar = this.registrar;
        // The list is assigned before the update, so the loop in updateRegistrations walks the new
        // accounts.
        cloudMessageRegistrar.accounts = this.accounts;
        cloudMessageRegistrar.updateRegistrations(false);
    }
}
