/*
 * Decides, on the UI thread, whether a share request can go ahead with the currently selected
 * account or needs a sign-in first. It captures the values that ShareActions.startShare was given
 * and reads the account that is selected when it runs. It strips any "accountId=" prefix from that
 * account's raw id and passes the result, with the requested id, to ba.a. A null requested id, or
 * a true result from ba.a, hands off to ShareActions.shareAfterAccountCheck. Otherwise the login
 * view is asked to show a notification, and a SignInShareCallbacks instance picks the share up
 * again after sign-in.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.ba;
import com.google.common.base.Optional;

final class AccountCheckRunnable implements Runnable {
    private final ShareActions actions;
    private final String accountId;
    private final String name;
    private final Optional profile;
    private final boolean flag;

    AccountCheckRunnable(ShareActions actions, String accountId, String name, Optional profile, boolean flag) {
        this.actions = actions;
        this.accountId = accountId;
        this.name = name;
        this.profile = profile;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ShareActions actions = this.actions;
        String accountId = this.accountId;
        String name = this.name;
        Optional profile = this.profile;
        boolean flag = this.flag;
        ThreadType.UI_THREAD.verifyOnThread(true);
        AccountId activeAccount = actions.loginProvider.a().getSelectedAccount();
        // Stays null when no account is selected or its id is a placeholder, so in both cases null
        // is what reaches ba.a.
        String currentAccountId = null;
        boolean matches = false;
        if (activeAccount != null) {
            String str = activeAccount.rawId;
            // A selected account with a null raw id is treated as an error, not as "no account".
            if (str == null) {
                throw new UnsupportedOperationException();
            } else if (!AccountId.isPlaceholderId(str)) {
                String selectedId = activeAccount.rawId;
                if (selectedId == null) {
                    throw new UnsupportedOperationException();
                }
                // Example: a raw id of "accountId=123" becomes "123", because substring(10) drops
                // exactly the ten characters of the prefix.
                if (selectedId.startsWith("accountId=")) {
                    selectedId = selectedId.substring(10);
                }
                currentAccountId = selectedId;
            }
            if (ba.a(currentAccountId, accountId)) {
                matches = true;
            }
        }
        // A null accountId means no particular account was asked for, so the share proceeds with
        // whatever is selected, even no account.
        if (accountId == null || matches) {
            actions.shareAfterAccountCheck(activeAccount, name, profile, flag);
            return;
        }
        LoginListener signInShareCallbacks = new SignInShareCallbacks(actions, name, profile, flag, accountId);
        actions.loginManager.showNotification(accountId, signInShareCallbacks);
    }
}
