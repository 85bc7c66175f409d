/*
 * Prunes login state for accounts missing from a given array. Under the manager's lock it walks
 * the token cache, invalidates each cached token of an account not in the array, and removes that
 * entry. Then, if the selected account is missing too, it sets the login step to ACCOUNT_REMOVED,
 * and in every case that gets this far it syncs account preferences.
 */
package com.google.android.apps.gmm.login;

import android.accounts.Account;

import com.google.android.apps.gmm.login.api.LoginState;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.AuthTokenSource;
import com.google.common.c.kc;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class AccountRemovalTask implements Runnable {

    private final AccountLoginManager manager;

    private final Account[] accounts;

    AccountRemovalTask(AccountLoginManager manager, Account[] accounts) {
        this.manager = manager;
        this.accounts = accounts;
    }

    @Override
    public final void run() {
        AccountLoginManager manager = this.manager;
        Account[] accounts = this.accounts;
        int length = accounts.length;
        // Copying the array into a set turns each membership test below into a hash lookup, and
        // duplicate accounts in the array collapse to one entry.
        Set hashSet = new HashSet(kc.a(length));
        Collections.addAll(hashSet, accounts);
        // Holding the manager's lock keeps other code that synchronizes on it, such as
        // ProfileResponseListener, out while the cache is walked; removal goes through the
        // iterator so the walk stays valid.
        synchronized (manager) {
            Iterator<Map.Entry<AccountId, Map<String, AuthTokenSource>>> entryIterator =
                    manager.requestCache.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry<AccountId, Map<String, AuthTokenSource>> entry = entryIterator.next();
                Account account = entry.getKey().account;
                if (account != null) {
                    // Accounts no longer on the device lose their cached tokens.
                    if (!hashSet.contains(account)) {
                        for (AuthTokenSource token : entry.getValue().values()) {
                            token.invalidateToken(token.getToken());
                        }
                        entryIterator.remove();
                    }
                } else {
                    // An id with no Account stops the task here, after earlier entries have
                    // already been pruned, and skips the selection check and the preference sync.
                    throw new UnsupportedOperationException();
                }
            }
        }
        // The selected account is checked after the lock is released; a null selection leaves the
        // login step unchanged.
        AccountId selectedAccount = manager.getSelectedAccount();
        if (selectedAccount != null) {
            Account account2 = selectedAccount.account;
            if (account2 != null) {
                if (!hashSet.contains(account2)) {
                    manager.setLoginStep(LoginState.ACCOUNT_REMOVED);
                }
            } else {
                throw new UnsupportedOperationException();
            }
        }
        manager.syncAccountPrefs();
    }
}
