/*
 * Caches account tokens by account name and fetches missing ones from the AccountAuthClient that a
 * subclass supplies. getToken checks the map first, then asks tokenSource(). Only successful
 * results are cached, so a failed lookup is retried on the next call.
 */
package com.google.android.libraries.social.logging.token;

import android.os.Looper;

import com.google.android.libraries.gcoreclient.auth.AccountAuthClient;
import com.google.android.libraries.gcoreclient.auth.GcoreException;
import com.google.android.libraries.social.affinity.Account2;
import com.google.android.libraries.social.people.affinity.BasicAccount;
import com.google.android.libraries.social.autocomplete.affinity.LoginStatus;
import com.google.common.base.Strings;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

abstract class AbstractTokenCache implements TokenCache {
    /**
     * Keyed by account name. Holds only accounts that passed the check in cacheToken, and its
     * ConcurrentHashMap allows calls from several background threads.
     */
    private final Map<String, Account2> tokenCache = new ConcurrentHashMap<>();

    AbstractTokenCache(String tag) {}

    @Override
    public void cacheToken(Account2 account) {
        // Only successful logins that carry a token are cached.
        if (account.getLoginStatus() == LoginStatus.SUCCESS_LOGGED_IN && !Strings.isNullOrEmpty(account.getToken())) {
            this.tokenCache.put(account.getAccountName(), account);
        }
    }

    @Override
    public Account2 getToken(String accountName) {

        // Rejects the main looper thread before any lookup, so even a cache hit there throws
        // IllegalStateException.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            String str = "This method should not be called on a UI thread.";
            throw new IllegalStateException(String.valueOf(str));
        }
        Account2 localAccount = tokenCache.get(accountName);
        if (localAccount == null) {
            String str = null;
            try {
                str = tokenSource().getToken(accountName);
            } catch (IOException|GcoreException e) {
                str = null;
            }
            LoginStatus status;
            if (str != null) {
                status = LoginStatus.SUCCESS_LOGGED_IN;
                localAccount = new BasicAccount(accountName, status, str);
                cacheToken(localAccount);
            } else {
                status = LoginStatus.FAILED_NOT_LOGGED_IN;
                // The failed account is returned but not cached, so the next call for this name
                // fetches again.
                localAccount = new BasicAccount(accountName, status, null);
            }
        }
        return localAccount;
    }

    abstract AccountAuthClient tokenSource();
}
