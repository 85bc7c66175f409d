/*
 * Switches the manager's selected account. It resolves the given Account to an AccountId, creates
 * a request for it under the manager's current session, and, when the request's result is
 * non-null, stores the selection along with the current accounts and reports success to the
 * listener; otherwise it reports failure and the selection is left as it was.
 */
package com.google.android.apps.gmm.login;

import android.accounts.Account;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

final class AccountSwitchTask implements Runnable {

    private final AccountLoginManager manager;

    private final Account account;

    private final LoginListener listener;

    AccountSwitchTask(AccountLoginManager manager, Account account, LoginListener listener) {
        this.manager = manager;
        this.account = account;
        this.listener = listener;
    }

    @Override
    public final void run() {
        AccountLoginManager manager = this.manager;
        Account account = this.account;
        LoginListener listener = this.listener;
        AccountNameResolver accountResolver = manager.accountResolver;
        ThreadType.UI_THREAD.checkCurrentThread(false);
        AccountId accountId;
        if (account != null) {
            String id = accountResolver.resolve(account);
            accountId = new AccountId(id, account);
        } else {
            // A null account gives a null id, so a request is still made and a non-null result
            // stores a null selection.
            accountId = null;
        }
        if (manager.createRequest(accountId, manager.sessionId).getResult() != null) {
            manager.setSelectedAccount(accountId, manager.getAccounts());
            manager.notifyResult(listener, true);
        } else {
            manager.notifyResult(listener, false);
        }
    }
}
